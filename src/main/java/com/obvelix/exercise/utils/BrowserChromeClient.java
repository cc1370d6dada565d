/*
 * WebChromeClient for embedded pages that answers every geolocation prompt with a grant instead of
 * asking the user.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the embedded pages: grants the page's location requests.
 */
public class BrowserChromeClient extends WebChromeClient {

    final Activity activity;
    final WebView webView;

    public BrowserChromeClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // allow is true and retain is false, so the grant is not remembered and each later request
        // comes back through this method.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
