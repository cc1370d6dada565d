/*
 * Fragment that shows a web page in a WebView it creates in code and places inside a FrameLayout
 * of its own layout. onCreateView inflates the layout and calls initWebView(). initWebView() reads
 * the URL from the arguments, sets up the WebView (no file access, no zoom, DOM storage,
 * geolocation, no mixed content), exposes a JavaScript bridge and loads the page. onPause and
 * onResume pause and resume the WebView by reflection, and webViewPaused ensures a resume only
 * follows a pause that succeeded. onDestroy stops loading and destroys the view.
 */
package com.obvelix.exercise.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.utils.BrowserChromeClient;
import com.obvelix.exercise.utils.WebJsBridge;

import java.lang.reflect.Method;

public class WebViewFragment extends BaseFragment {
  @BindView(R.id.webLayout)
  FrameLayout webLayout;
  private String url;
  private WebView webView;
  private boolean webViewPaused = false;

  /**
   * The boolean is stored as the string "true" or "false" under "type", beside the URL.
   */
  public static WebViewFragment newInstance(String url, boolean isWallet) {
    WebViewFragment fragment = new WebViewFragment();
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("type", String.valueOf(isWallet));
    fragment.setArguments(bundle);
    return fragment;
  }

  @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface" })
  protected void initWebView() {
    // Returns when the fragment is not attached, because getActivity() and getArguments() are used
    // below; webView then stays null.
    if (!isAdded()) {
      return;
    }

    // The container is taken straight from the inflated rootView.
    webLayout=rootView.findViewById(R.id.webLayout);
    // The WebView is created with the application context, not the activity's, and is added to the
    // container in code.
    webView = new WebView(App.getAppContext());
    webLayout.addView(webView);
    Bundle arguments = getArguments();
    url = arguments.getString("url");
    String type = arguments.getString("type");
    webView.setWebChromeClient(new BrowserChromeClient(getActivity(), webView));
    WebSettings settings = webView.getSettings();
    settings.setAllowFileAccess(false);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setAppCacheEnabled(true);

    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    // Passing false turns off both file-URL access settings, to match setAllowFileAccess(false)
    // above.
    configureFileAccess(settings,false);

    //缩放操作
    settings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
    settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
    settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
    settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
    settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

    //其他细节操作
    settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
    settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
    settings.setLoadsImagesAutomatically(true); //支持自动加载图片
    settings.setDefaultTextEncodingName("utf-8");//设置编码格式

    settings.setGeolocationEnabled(true);
    // getDir creates the app-private "database" directory if it does not exist; its path holds the
    // geolocation database.
    settings.setGeolocationDatabasePath(getActivity().getDir("database",Context.MODE_PRIVATE).getPath());

    // setMixedContentMode exists only from Lollipop onward, so older devices skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      // 禁止https中加载http资源
    }

    settings.setJavaScriptEnabled(true);
    WebJsBridge webJsBridge = new WebJsBridge(getActivity());
    // Page scripts reach the bridge object under the name "jsInter".
    webView.addJavascriptInterface(webJsBridge, "jsInter");

    // The page loads only after all settings and the bridge are in place, so the first page sees
    // them.
    webView.loadUrl(url);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // rootView must be set before initWebView(), which looks up the container in it.
    rootView = inflater.inflate(R.layout.fragment_webview, container, false);
    ButterKnife.bind(getActivity());
    initWebView();

    return rootView;
  }

  @SuppressLint("NewApi")
  protected void configureFileAccess(WebSettings webSettings, boolean enabled) {
    // Both settings take the same flag; with false, pages loaded from file URLs cannot read other
    // files or other origins.
    webSettings.setAllowFileAccessFromFileURLs(enabled);
    webSettings.setAllowUniversalAccessFromFileURLs(enabled);
  }

  @Override public void loadData() {

  }

  @Override public void onDestroy() {
    super.onDestroy();
    try {
      // An exception from stopLoading is ignored so that destroy() below still runs.
      webView.stopLoading();
    }catch (Exception e){}

    webView.destroy();
  }


  @Override public void onPause() {
    super.onPause();
    try {
      if (webView != null) {
        // The method is looked up and called by reflection; any failure is ignored, and in that
        // case webViewPaused stays false.
        Method onPause = webView.getClass().getMethod("onPause");
        onPause.invoke(webView);
        webViewPaused = true;
      }
    } catch (Exception e) {
    }
  }

  @Override public void onResume() {
    super.onResume();
    try {
      // The WebView is resumed only after a pause that succeeded, and the flag is cleared so a
      // second onResume does nothing.
      if (webViewPaused) {
        if (webView != null) {
          Method onResume = webView.getClass().getMethod("onResume");
          onResume.invoke(webView);
        }
        webViewPaused = false;
      }
    } catch (Exception e) {
    }
  }
}
