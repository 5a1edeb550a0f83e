/*
 * Row holder for MyFunsDataBean in the item_user_funs layout. It shows the portrait loaded by
 * Glide, the nickname, and an icon chosen from the sex field.
 */
package com.jz.food.books.ui.adapter.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jz.food.books.R;
import com.jz.food.books.model.bean.MyFunsDataBean;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserFunsHolder extends ViewHolderImpl<MyFunsDataBean> {
    private RoundedImageView mIvPortrait;
    private TextView mTvTitle;
    private ImageView iv_sex;


    @Override
    public void initView() {
        mIvPortrait = findById(R.id.book_brief_iv_portrait);
        mTvTitle = findById(R.id.book_brief_tv_title);
        iv_sex = findById(R.id.iv_sex);
    }

    @Override
    public void onBind(MyFunsDataBean data, int position) {
        // Glide fetches the photo asynchronously into the rounded portrait view.
        Glide.with(getContext())
                .load(data.getPhoto())
                .into(mIvPortrait);
        mTvTitle.setText(data.getNickname());

        // getSex must be non-null, since equals is called on it. "1" selects the nan icon, and
        // every other value, empty included, selects nv.
        if(data.getSex().equals("1")){
            iv_sex.setImageResource(R.mipmap.nan);

        }else{
            iv_sex.setImageResource(R.mipmap.nv);

        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_user_funs;
    }
}
