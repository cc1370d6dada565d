/*
 * Logs every URL the article WebView is asked to load. Once a page finishes, it posts
 * WebViewButtonRunnable to call into that page's script.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActicleItemDetaWebViewClient extends WebViewClient {

	final ActicleItemDetaActivity activity;

	ActicleItemDetaWebViewClient(ActicleItemDetaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView webView, String s) {
		// Posting puts the script call on the WebView's queue, so it runs after this callback has
		// returned.
		activity.webView.post(new WebViewButtonRunnable(this));
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		Log.d("url", (new StringBuilder()).append("url=").append(url).toString());
		// The default result leaves the load itself to the WebView.
		return super.shouldOverrideUrlLoading(webView, url);
	}
}
