package com.jz.food.books.model.flag;

/**
 * 书本转换 接口
 */
interface BookConvert {
    /**
     * 类型名字
     */
    String getTypeName();

    /**
     * 获取名字和文件名称的对应值
     */
    String getNetName();


}
