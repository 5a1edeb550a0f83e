/*
 * Connects UserFragment's four view fields to views in a given root and disconnects them again on
 * unbind.
 */
package com.jz.food.books.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;
    /**
     * Each field is found by id and cast; findRequiredViewAsType throws when a view is absent or
     * of another class, so the layout must contain all four ids, ad_container included.
     */
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;
        target.my_feedback = Utils.findRequiredViewAsType(source, R.id.my_feedback, "field 'my_feedback'", RelativeLayout.class);
        target.my_about_us = Utils.findRequiredViewAsType(source, R.id.my_about_us, "field 'my_about_us'", RelativeLayout.class);
        target.my_help = Utils.findRequiredViewAsType(source, R.id.my_help, "field 'my_help'", RelativeLayout.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    }

    /**
     * Nulling target first makes a repeated unbind fail with IllegalStateException; after a normal
     * unbind the fragment holds no references to the four views.
     */
    @Override
    public void unbind() {
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.my_feedback = null;
        target.my_about_us = null;
        target.my_help = null;
        target.adContainer = null;
    }
}
