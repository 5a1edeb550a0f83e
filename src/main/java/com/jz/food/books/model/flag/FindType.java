/*
 * Four find-section categories, each pairing a display string with an icon resource id. The string
 * is looked up through App.getContext when the enum class initializes, so first use must come
 * after App.onCreate or the constructor throws NullPointerException.
 */
package com.jz.food.books.model.flag;

import com.jz.food.books.App;
import com.jz.food.books.R;

/**
 * 分类类型
 */

public enum FindType {
    TOP(R.string.nb_fragment_find_top, R.mipmap.ic_section_top),
    TOPIC(R.string.nb_fragment_find_topic, R.mipmap.ic_section_topic),
    SORT(R.string.nb_fragment_find_sort, R.mipmap.ic_section_sort),
    LISTEN(R.string.nb_fragment_find_listen, R.mipmap.ic_section_listen);

    /**
     * 类型名字
     */
    private String typeName;
    private int iconId;

    FindType(int nameId, int icon) {
        // Resolved only once, so later configuration changes do not update it.
        this.typeName = App.getContext().getResources().getString(nameId);
        this.iconId = icon;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getIconId() {
        return iconId;
    }
}
