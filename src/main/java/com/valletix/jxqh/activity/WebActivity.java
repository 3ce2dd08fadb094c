/*
 * Loads the page named by the WEB_URL intent extra in a WebView, with JavaScript enabled.
 */
package com.valletix.jxqh.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;

/**
 * 打开 WEB_URL 指定的网页
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}
