/*
 * Adds a horizontal ProgressBar as a child of the WebView and installs a WebChromeClient. The
 * client drives the bar from page load progress and forwards page titles to the TextView given
 * through settTitle. JavaScript is turned on for every page loaded here.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * WebView with a thin loading bar on top; settTitle shows the page title in the given view.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;
    private TextView titleView;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 6 px high, pinned at the top-left through the WebView's absolute layout
        // params.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden once loading reaches 100, and shown again when the next load reports
                // less.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive before settTitle is called are not shown.
                if (titleView != null) {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
    }

    public void settTitle(TextView titleView) {
        this.titleView = titleView;
    }
}
