/*
 * Row holder for MyMessageDataBean in the item_user_message layout. It fills the nickname, content
 * and creation time text, loads the photo with Glide, and shows or hides the thumbs icon from the
 * item type.
 */
package com.jz.food.books.ui.adapter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jz.food.books.R;
import com.jz.food.books.model.bean.MyMessageDataBean;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserMessageHolder extends ViewHolderImpl<MyMessageDataBean> {
    private RoundedImageView mIvPortrait;
    private TextView mTvTitle;
    private ImageView mesage_image;
    private ImageView mesage_zan;
    private TextView message_desc;
    private TextView message_house;

    @Override
    public void initView() {
        mIvPortrait = findById(R.id.message_user_icon);
        mTvTitle = findById(R.id.message_title);
        message_desc = findById(R.id.message_desc);
        message_house = findById(R.id.message_house);
        mesage_image = findById(R.id.mesage_image);
        mesage_zan = findById(R.id.mesage_zan);
    }

    @Override
    public void onBind(MyMessageDataBean data, int position) {
        // The same photo URL is loaded twice, into the round sender icon and into mesage_image.
        Glide.with(getContext())
                .load(data.getPhoto())
                .into(mIvPortrait);
        mTvTitle.setText(data.getNickname());
        message_desc.setText(data.getContent());
        message_house.setText(data.getCreateTimeSec());
        Glide.with(getContext())
                .load(data.getPhoto())
                .into(mesage_image);

        // The constant goes first, so a null item type does not throw. Type "1" hides the thumbs
        // icon, and anything else, null included, shows it.
        if("1".equals(data.getItype())){
            mesage_zan.setVisibility(View.GONE);
        }else{
            mesage_zan.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_user_message;
    }
}
