/*
 * Opens a URL in an AgentWeb view placed inside a bound LinearLayout under a fixed toolbar title.
 * initData takes the URL from saved state or the "url" Intent extra, processLogic builds the web
 * view and loads it, and onSaveInstanceState saves it again. Key presses go to the web view first,
 * so it can act on them before the activity does.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.jz.food.books.R;
import com.jz.food.books.ui.base.BaseActivity;
import com.jz.food.books.utils.SystemBarUtils;

public class WebDetailActivity extends BaseActivity {
    private static final String TAG = "WebDetailActivity";
    /**
     * From saved state the missing-key default is the empty string, but from the Intent a missing
     * extra leaves this null; either value is passed to go() as is.
     */
    private String urlTag;
    private AgentWeb mAgentWeb;
    @BindView(R.id.ly_detail_web)
    LinearLayout ly_detail_web;

    @Override
    protected void processLogic() {

        // The web view fills the container in both directions. This uses the urlTag read in
        // initData.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ly_detail_web,new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(urlTag);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            urlTag = savedInstanceState.getString("url","");
        }else{
            urlTag = getIntent().getStringExtra("url");
        }
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setTitle("");
        TextView mTvTitle = toolbar.findViewById(R.id.tv_title);
        mTvTitle.setText("资讯详情");
        SystemBarUtils.transparentStatusBar(this);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url",urlTag);
    }


    /**
     * Depends on processLogic having created mAgentWeb; when AgentWeb consumes the key, such as
     * back with page history, the activity's own handling is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_detai_web;
    }

}
