package com.obvelix.exercise.module.home;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlWebViewClient extends WebViewClient {
  final UrlActivity activity;
  
  UrlWebViewClient(UrlActivity paramUrlActivity) {
    this.activity = paramUrlActivity;
  }
  
  @Override
  public void onPageFinished(WebView paramWebView, String paramString) {
    // Posted rather than called directly, so btn() runs on the UI thread after this callback
    // returns.
    this.activity.webView.post(new WebViewLoadButtonRunnable(this));
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
    Log.d("url", "url=" + paramString);
    // This only logs the URL. The default returns false, so the WebView still loads every URL
    // itself.
    return super.shouldOverrideUrlLoading(paramWebView, paramString);
  }
}
