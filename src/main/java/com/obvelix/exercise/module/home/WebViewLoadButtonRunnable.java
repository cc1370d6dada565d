/*
 * Calls the page's JavaScript function btn() in UrlActivity's WebView through a javascript: URL,
 * reached via the client's activity.
 */
package com.obvelix.exercise.module.home;

class WebViewLoadButtonRunnable implements Runnable {

  final UrlWebViewClient client;

  WebViewLoadButtonRunnable(UrlWebViewClient client) {
    this.client = client;
  }
  
  @Override
  public void run() {
    this.client.activity.webView.loadUrl("javascript:btn()");
  }
}
