/*
 * Two sort orders for list queries, each pairing a Chinese label for display with the token sent
 * as the server's sortType (UserFunsPresenter passes getNetName).
 */
package com.jz.food.books.model.flag;

/**
 * 分类列表的排序方式
 */
public enum BookSortListType implements BookConvert {
    HOT("热门", "hot"),
    NEW("最新", "new");

    private String typeName;
    private String netName;

    BookSortListType(String typeName, String netName) {
        this.typeName = typeName;
        this.netName = netName;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public String getNetName() {
        return netName;
    }
}
