/*
 * Shows the content passed in the intent extra "url" inside a ProgressWebView under a title bar
 * with a back button. onCreate binds the views with ButterKnife before initContent, which uses
 * them. A value containing "<html>" is rendered as markup through loadDataWithBaseURL; any other
 * non-empty value goes through configureWebView, which sets up the WebView and loads it as a URL.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.R;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.widget.ProgressWebView;

public class UrlActivity extends Activity {
  @BindView(R.id.wb_content) ProgressWebView webView;
  @BindView(R.id.tv_title_back) ImageView tvTitleBack;
  @BindView(R.id.tv_title) TextView tvTitle;

  String url;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_url);
    ButterKnife.bind(this);
    initContent();
  }

  protected void initContent() {
    url = getIntent().getStringExtra("url");

    if (!TextUtils.isEmpty(url)) {
      // A plain case-sensitive substring test: markup written as "<HTML>" or without that tag is
      // treated as a URL.
      if (url.contains("<html>")){
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
      }else {
        configureWebView(webView, url);
      }
    }

    // Runs whether or not anything was loaded above, including when the extra is missing or empty.
    webView.settTitle(tvTitle);
    tvTitleBack.setOnClickListener(new UrlCloseClickListener(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  // 配置WebView并加载页面
  private void configureWebView(WebView webView, final String url) {
    // A null WebView skips both the settings and the load, leaving the page blank.
    if (webView != null) {
      WebSettings webSettings = webView.getSettings();
      webSettings.setBuiltInZoomControls(true);
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setSavePassword(true);
      webSettings.setSaveFormData(true);
      webSettings.setJavaScriptEnabled(true);
      // enable navigator.geolocation
      webSettings.setGeolocationEnabled(true);
      webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
      // enable Web Storage: localStorage, sessionStorage
      webSettings.setDomStorageEnabled(true);
      // Installed before loadPage so the first navigation already goes through UrlWebViewClient.
      webView.setWebViewClient(new UrlWebViewClient(this));
      loadPage(url);
    }
  }

  /**
   * 这个方法用于重新加载页面，不需要重新设置其他选项
   *
   * @param url
   */

  public void loadPage(String url) {
    // Also reached from configureWebView; a null webView makes the call do nothing.
    if (this.webView != null) {
      this.webView.loadUrl(url);
      this.webView.reload();
    }
  }
}
