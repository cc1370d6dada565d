/*
 * Keeps navigation inside the same WebView: each requested URL is loaded into the current view,
 * and returning true stops the system from handling it elsewhere.
 */
package com.obvelix.exercise.module.setting;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TextWebViewClient extends WebViewClient {
	final TextActivity activity;

	TextWebViewClient(TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d("RealNmae"," url:"+url);

		view.loadUrl(url); //在当前的webview中跳转到新的url

		return true;
	}
}
