/*
 * Shows one web page inside an app screen: onCreate reads the address from the launching intent,
 * sets up a WebView with script, storage and zoom turned on, installs a WebViewClient and then
 * loads the address. Each link tap passes through shouldOverrideUrlLoading. HTTP or HTTPS links
 * whose path ends in .apk go to an outside activity, and all others load in place. A finished page
 * puts its title into the header text view. The back key walks page history before leaving, and
 * the static isOnShow flag tracks the lifecycle: create and resume set it, while pause, stop and
 * destroy clear it.
 */
package com.jz.food.books.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jz.food.books.R;
import com.jz.food.books.utils.SystemBarUtils;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Intent extra key under which callers pass the address to open; getIntentExtra reads it.
     */
    public static final String GET_URL = "url";//url

    private WebView webView;
    private TextView textTitle;

    /**
     * Address taken from the intent; it stays null when the intent lacks the extra.
     */
    private String loadUrl;
    //记录当前activity对象
    private Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        textTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        SystemBarUtils.transparentStatusBar(this);
        // Must run before initData, because initData hands loadUrl to the WebView.
        getIntentExtra();
        // onCreate and onResume set this flag to true; pause, stop and destroy all set it to false.
        isOnShow = true;
        initView();
        initData();
    }

    private void initView() {
        // Kept so the anonymous WebViewClient in initData can start an outside activity for .apk
        // links.
        activity = this;
        webView.setDrawingCacheBackgroundColor(Color.WHITE);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.setDrawingCacheEnabled(false);
        webView.setWillNotCacheDrawing(true);
        // This setter is called only up to Android 5.1.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setAlwaysDrawnWithCacheEnabled(false);
        }
        webView.setBackgroundColor(Color.WHITE);
        webView.setScrollbarFadingEnabled(true);
        webView.setSaveEnabled(true);
        webView.setNetworkAvailable(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDatabaseEnabled(true);
        // Pins text zoom at 100 percent.
        webSettings.setTextZoom(100);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden further down by
        // setDisplayZoomControls(false).
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The web database lives in an app-private directory named "db" that getDir creates if it
        // is missing.
        webSettings.setDatabasePath(getDir("db", MODE_PRIVATE).getPath());
        // Uses a hardware layer from KitKat on and a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // From Jelly Bean on, pages loaded from file URLs may not read other files or other
        // origins, even though file access itself is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        // The app cache size limit is set only below Jelly Bean MR2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setEnableSmoothTransition(true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // From Lollipop on, the WebView uses its compatibility mode for HTTP content inside HTTPS
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings
                        .MIXED_CONTENT_NEVER_ALLOW);
            }
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);


    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnShow = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnShow = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnShow = false;
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            loadUrl = intent.getStringExtra(GET_URL);
        }
    }

    protected void initData() {
        // The client is installed before the first loadUrl below, so it handles navigations from
        // the very first page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    String schem = it.getScheme();
                    if (schem.equalsIgnoreCase("HTTP") || schem.equalsIgnoreCase("HTTPS")) {
                        String path = url;
                        try {
                            // This cuts the query off. A URL ending "/app.apk?v=2" gives a path
                            // ending "/app.apk". With no "?", indexOf gives -1, substring throws,
                            // and path stays the whole URL.
                            path = url.substring(0, url.indexOf("?"));
                        } catch (Exception e) {
                        }
                        // Matching links are handed to whatever activity views the original URL,
                        // query included. The method then returns false, which leaves the URL to
                        // the WebView's own handling.
                        if (path.endsWith(".apk")) {
                            it.setAction(Intent.ACTION_VIEW);
                            it.setData(Uri.parse(url));
                            activity.startActivity(it);
                            return false;
                        }
                    }
                    view.loadUrl(url);
                    // A new WebChromeClientProgress is set on each intercepted link; the first
                    // page loads before any is set.
                    view.setWebChromeClient(new WebChromeClientProgress());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    view.getSettings().setBlockNetworkImage(false);
                    String title = view.getTitle();
                    // An empty title leaves the previous header text in place; any error here is
                    // swallowed.
                    if(!TextUtils.isEmpty(title)){
                        textTitle.setText(title);
                    }
                } catch (Throwable e) {

                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load instead of going on.
                handler.cancel();
            }

        });


        // Loads the intent's address once the client above is in place.
        webView.loadUrl(loadUrl);
    }


    /**
     * Chrome client that handles script prompts and file chooser requests itself.
     */
    private class WebChromeClientProgress extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // Returning true tells the WebView the prompt is handled, so no default prompt dialog
            // appears.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        }
        //5.0以上开启才能调用
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client takes the file request.
            return true;
        }

    }

    //标记页面是否处于显示状态
    public static volatile boolean isOnShow;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through the WebView's own history; only when there is none does the key
        // reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Script is turned off, page state cleared and the WebView detached and destroyed before
        // super.onDestroy; any error is swallowed.
        try {
            if (webView != null) {
                try {
                    // removeJavascriptInterface exists from API 11, hence the version check; three
                    // interfaces are removed by name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        webView.removeJavascriptInterface("searchBoxJavaBridge_");
                        webView.removeJavascriptInterface("accessibilityTraversal");
                        webView.removeJavascriptInterface("accessibility");
                    }
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.clearHistory();
                    webView.clearView();
                    webView.clearFormData();
                    webView.clearCache(true);
                    webView.clearSslPreferences();
                    // Child views are removed, then the WebView is detached from its parent. If it
                    // has no parent, the cast call throws, the inner catch swallows it and destroy
                    // below is skipped.
                    webView.removeAllViews();
                    ((ViewGroup) webView.getParent()).removeView(webView);
                    webView.destroy();

                } catch (Throwable throwable) {

                }
            }

            // Runs only after the WebView teardown above; the outer catch swallows any error it
            // throws.
            super.onDestroy();
        } catch (Throwable e) {

        }
        // Cleared even when super.onDestroy throws.
        isOnShow = false;
    }

}
