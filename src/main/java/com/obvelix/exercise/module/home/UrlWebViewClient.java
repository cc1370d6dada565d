/*
 * Watches page loads in UrlActivity's WebView: after each finished page it queues
 * WebViewLoadButtonRunnable to call the page's btn() script, and it logs URLs passed to
 * shouldOverrideUrlLoading.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlWebViewClient extends WebViewClient {
  final UrlActivity activity;
  
  UrlWebViewClient(UrlActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPageFinished(WebView webView, String url) {
    // post queues the script call on the WebView's thread rather than running it inside this
    // callback.
    this.activity.webView.post(new WebViewLoadButtonRunnable(this));
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    Log.d("url", "url=" + url);
    // Deferring to the base class keeps the default loading decision after the log line.
    return super.shouldOverrideUrlLoading(webView, url);
  }
}
