/*
 * Row holder for SectionBean that puts the bean's drawable resource into the icon view and its
 * name into the text view, using the item_section layout.
 */
package com.jz.food.books.ui.adapter.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.SectionBean;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;

public class SectionHolder extends ViewHolderImpl<SectionBean> {

    private ImageView mIvIcon;
    private TextView mTvName;

    @Override
    public void initView() {
        mIvIcon = findById(R.id.section_iv_icon);
        mTvName = findById(R.id.section_tv_name);
    }

    @Override
    public void onBind(SectionBean data, int position) {
        // getDrawableId must be a valid drawable resource id.
        mIvIcon.setImageResource(data.getDrawableId());
        mTvName.setText(data.getName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_section;
    }
}
