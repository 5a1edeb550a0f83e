/*
 * Fills RedHistoryFragment's two view fields from a root view and clears them on unbind.
 */
package com.jz.food.books.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;
import com.jz.food.books.widget.RefreshLayout;

public class RedHistoryFragment_ViewBinding implements Unbinder {

    private RedHistoryFragment target;

    /**
     * Each view is found by id and cast to the field's type; findRequiredViewAsType throws when
     * the id is absent or the class differs.
     */
    public RedHistoryFragment_ViewBinding(RedHistoryFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.refresh_rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    /**
     * target is nulled before the fields are cleared, so a second unbind throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        RedHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRvContent = null;
    }

}
