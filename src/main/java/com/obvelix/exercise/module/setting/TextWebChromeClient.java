/*
 * Sends a JavaScript result back to TextActivity. When a page reports progress 100, it runs
 * alert(test()) in the activity's WebView. onJsAlert then stores the alert text in the activity's
 * pendingUrl instead of showing a dialog.
 */
package com.obvelix.exercise.module.setting;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TextWebChromeClient extends WebChromeClient {
	final TextActivity activity;

	TextWebChromeClient(TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		Log.d("RealNmae"," return:"+message);
		activity.pendingUrl=message;
		// Confirming the result and returning true tells WebView the alert was handled, so no
		// dialog appears and the script continues.
		result.confirm();
		return true;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress == 100)  {
			Log.d("RealNmae"," url:finish11111");

			//页面加载完成
			activity.webView.loadUrl("javascript:alert(test())");
		}
	}
}
