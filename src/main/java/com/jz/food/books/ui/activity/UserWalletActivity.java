/*
 * Wallet screen that shows the balance from a UserInfoData passed in the Intent, or restored from
 * saved state, and saves it back on recreation. The withdraw button goes to the phone-binding
 * screen when the user has no phone and the static isphone flag is false; otherwise it goes to
 * TiXianActivity. Both routes pass the same user data along. Another row opens RedHistoryActivity
 * with type "1".
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.UserInfoData;
import com.jz.food.books.ui.base.BaseActivity;
import com.jz.food.books.utils.StringUtils;
import com.jz.food.books.utils.SystemBarUtils;

public class UserWalletActivity extends BaseActivity {
    private static final String TAG = "UserWalletActivity";

    @BindView(R.id.tv_money)
    TextView tv_money;
    private UserInfoData data;
    @BindView(R.id.btn_tixian)
    Button btn_tixian;
    @BindView(R.id.rl_red_history)
    RelativeLayout rl_red_history;
    /**
     * Static, so its value is shared by all instances and outlives this activity; when true, the
     * withdraw button skips the phone check.
     */
    public static  boolean isphone;





    @Override
    protected void processLogic() {

    }

    /**
     * data must end up non-null, because initWidget and the click handler dereference it without a
     * check.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            data = (UserInfoData) savedInstanceState.getSerializable("userData");
        }else{
            data = (UserInfoData) getIntent().getSerializableExtra("userData");
        }
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setTitle("");
        TextView mTvTitle = toolbar.findViewById(R.id.tv_title);
        mTvTitle.setText("我的钱包");
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The balance is appended to a currency sign by string concatenation; for example, an
        // account value of 12.5 shows as "￥12.5".
        tv_money.setText("￥"+data.getAccountSec());
    }

    @Override
    protected void initClick() {
        super.initClick();
        btn_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions must hold to force phone binding: an empty phone combined with
                // isphone set to true still goes straight to TiXianActivity.
                if(StringUtils.isEmpty(data.getPhone())&&!isphone){
                    Intent intent = new Intent(UserWalletActivity.this, UpdatePhoneActivity.class);
                    intent.putExtra("select_value","2");
                    intent.putExtra("userData",data);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(UserWalletActivity.this,TiXianActivity.class);
                    intent.putExtra("userData",data);
                    startActivity(intent);
                }

            }
        });

        rl_red_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserWalletActivity.this,RedHistoryActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the Serializable user data under the same "userData" key that initData reads
        // back.
        outState.putSerializable("userData",data);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_wallet;
    }

}
