/*
 * Displays the web page from the "url" extra under the "title" extra, with a loading dialog and an
 * empty layout that reloads on tap. The WebView stays hidden while a page loads and is shown in
 * onPageFinished unless a main-frame error has switched to the empty layout. After each load a
 * script hides two page elements. Links tapped inside the page are not followed.
 */
package com.talviren.ttzc.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.net.WebLoadingDialog;

public class MyWebActivity extends BaseActivity {
    WebView webView;
    LinearLayout emptyLayout;
    WebLoadingDialog loadingDialog;
    String title = "";
    String url = "";

    @Override
    public void initViews() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitleText(title);
        webView = findViewById(R.id.wb_detail);
        emptyLayout = findViewById(R.id.ll_empty);
        // JavaScript is needed for the script run in onPageFinished. File and content access are
        // turned off for the page.
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // A new dialog is created and shown on each call, including reloads from the empty layout.
        loadingDialog = new WebLoadingDialog(this, true);
        loadingDialog.show();
        webView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hidden while loading so the page appears only after onPageFinished has run its
                // script.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 图片等子资源加载失败时仍显示页面
                if (!request.isForMainFrame()) return;
                webView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the body's third child and the element with id LikeArticle.
                String js = "javascript:function setTop(){" +
                        "document.querySelector('body > div:nth-child(3)').style.display=\"none\";" +
                        "document.querySelector('#LikeArticle').style.display=\"none\";" +
                        "}setTop();";
                view.loadUrl(js);
                // Stays hidden if onReceivedError has already shown the empty layout.
                if (emptyLayout.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            // Returning true cancels every navigation the page starts, so the WebView stays on the
            // first URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内跳转
                return true;
            }
        });
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web;
    }
}
