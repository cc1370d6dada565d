/*
 * Runs on the WebView's queue after a page finishes, calling a script function in the loaded page.
 */
package com.obvelix.exercise.module.home;

class WebViewButtonRunnable implements Runnable {

	final ActicleItemDetaWebViewClient owner;

	WebViewButtonRunnable(ActicleItemDetaWebViewClient owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// calls the page's btn() function
		owner.activity.webView.loadUrl("javascript:btn()");
	}
}
