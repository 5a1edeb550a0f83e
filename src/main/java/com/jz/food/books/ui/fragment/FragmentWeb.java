/*
 * One tab page that loads a variant of Constants.HOME_URL in a WebView. onViewCreated reads the
 * page's tab position from its arguments, configures the WebView, and fills the "&POS&"
 * placeholder in the URL with a code chosen by that position. Links whose URL ends in "chk=1" stay
 * in this WebView, while any other link opens in WebViewActivity.
 */
package com.jz.food.books.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.jz.food.books.Constants;
import com.jz.food.books.R;
import com.jz.food.books.ui.activity.WebViewActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

public class FragmentWeb extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmet_video, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The position comes from arguments set up by the SmartTabLayout pager adapter in
        // HomeFragment, where it equals the tab index.
        int position = FragmentPagerItem.getPosition(getArguments());
        WebView webView = view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 设置地理位置
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);    //flash支持
        // LOAD_NO_CACHE fetches from the network and never serves from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不允许使用缓存
        webSettings.setBlockNetworkImage(false);//允许显示网络图片

        // Consuming the long click stops the WebView's default long-press handling, such as text
        // selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //禁止长按，就可以禁止拖放操作
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the URL suffix is checked. For example, a link ending in "?id=5&chk=1"
                // loads here, while one ending in "chk=10" goes to WebViewActivity.
                if (url.endsWith("chk=1")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
                // Returning true in both branches means the WebView itself never starts the
                // navigation.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                }
                super.onPageFinished(view, url);
            }


        });
        String url = Constants.HOME_URL;
        // Positions 0 to 3 each get their own code; any other position leaves "&POS&" in the URL
        // unchanged. replaceAll treats the pattern as a regex, which works here because the
        // pattern contains no special characters.
        switch (position) {
            case 0:
                url = url.replaceAll("&POS&", "1022");
                break;
            case 1:
                url = url.replaceAll("&POS&", "1080");
                break;
            case 2:
                url = url.replaceAll("&POS&", "1043");
                break;
            case 3:
                url = url.replaceAll("&POS&", "1042");
                break;
        }
        webView.loadUrl(url);
    }
}
