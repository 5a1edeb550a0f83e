/*
 * Hosts a full-page WebView that loads Constants.VIDEO_URL with JavaScript, DOM storage, database
 * and cache storage, zoom and autoplaying media switched on. onCreateView does all the setup in
 * one pass: view flags first, then WebSettings (several gated on the running API level), then a
 * WebViewClient that keeps link navigation inside this WebView, and finally the load. The
 * remaining fields hold the hidden state, an audio-focus manager released in onResume, and a
 * main-thread Handler that receives a delayed message posted right after the load.
 */
package com.jz.food.books.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.jz.food.books.Constants;
import com.jz.food.books.R;

public class FragmentVideo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmet_video, container, false);
        WebView webView = root.findViewById(R.id.webView);

        // White is used both as the drawing-cache background and as the view background, while the
        // drawing cache itself stays off.
        webView.setDrawingCacheBackgroundColor(Color.WHITE);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.setDrawingCacheEnabled(false);
        webView.setWillNotCacheDrawing(true);
        // setAlwaysDrawnWithCacheEnabled is only called up to API 22.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setAlwaysDrawnWithCacheEnabled(false);
        }
        webView.setBackgroundColor(Color.WHITE);
        webView.setScrollbarFadingEnabled(true);
        webView.setSaveEnabled(true);
        webView.setNetworkAvailable(true);


        WebSettings webSettings = webView.getSettings();
        /**
         * 将WebView的渲染优先级提高
         */
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        /**
         * 设置为false后，WebView将从网络中加载图像资源。
         */
        webSettings.setBlockNetworkImage(false);

        /**
         * 允许JavaScript自动打开窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        /**
         * 设置JavaScript是否执行
         */
        webSettings.setJavaScriptEnabled(true);

        /**
         * 设置是否使用WebView的缩放功能
         */
        webSettings.setSupportZoom(true);

        /**
         * 设置是否支持viewport宽度
         */
        webSettings.setUseWideViewPort(true);

        /**
         * 缩小内容以适应屏幕宽度
         */
        webSettings.setLoadWithOverviewMode(true);

        // DOM storage gives pages localStorage and sessionStorage.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        /**
         * 设置是否自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);

        /**
         * 配置是否可以访问本地文件
         */
        webSettings.setAllowFileAccess(true);

        /**
         *设置默认字符编码
         */
        webSettings.setDefaultTextEncodingName("UTF-8");

        /**
         * 设置数据库缓存是否可用
         */
        webSettings.setDatabaseEnabled(true);


        // Text zoom is pinned at 100 percent, so the system font-size setting does not rescale
        // page text.
        webSettings.setTextZoom(100);
        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons are hidden further down.
        webSettings.setBuiltInZoomControls(true);
        // LOAD_DEFAULT uses cached responses when the HTTP cache headers allow it, and the network
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The database files go under the app-private "db" directory. getContext() is non-null
        // here because onCreateView runs while the fragment is attached.
        webSettings.setDatabasePath(this.getContext().getDir("db", Context.MODE_PRIVATE).getPath());


        // Uses a hardware layer from KitKat on and a software layer on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webSettings.setDisplayZoomControls(false);
        /**
         * 启用或禁用通过“window.open（）”打开的多个窗口。
         */
        webSettings.setSupportMultipleWindows(false);
        // The app cache size cap is only set below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            /**
             * 设置应用缓存内容的最大值
             */
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setEnableSmoothTransition(true);
        }
        //允许无需用户手势即可播放多媒体。
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, under
        // WebView's own rules.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合内容使用兼容模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView that the load was handled here, so it does not also
                // start its own navigation for the same URL.
                view.loadUrl(url);
                return true;
            }

            // webview加载完成时候
            @Override
            public void onPageFinished(WebView view, String url) {
                if (getActivity() != null && !getActivity().isFinishing()) {

                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });


        // The page load starts here, and a message with what 256 is posted to mHandler to arrive
        // about two seconds later.
        webView.loadUrl(Constants.VIDEO_URL);
        mHandler.sendEmptyMessageDelayed(256, 2000);
        return root;
    }

    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * When an audio manager is held, its focus is abandoned for listener and the reference is
     * dropped, so this runs at most once per acquired manager.
     */
    @Override
    public void onResume() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden mirrors the latest hide or show from the fragment manager.
        isHidden = hidden;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    private boolean isHidden = false;

    /**
     * The Handler is bound to the main looper, so messages such as the one posted in onCreateView
     * are handled on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    private AudioManager audioManager;



}
