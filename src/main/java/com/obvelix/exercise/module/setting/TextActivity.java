package com.obvelix.exercise.module.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WebJsBridge;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 文本类型的界面
 * 1平台会员协议
 * 2优惠券使用说明
 * 3运动风险自我评估
 * 4关于我们
 * 5服务条款
 * 6教练行为规范
 * 7隐私条款
 */
public class TextActivity extends BaseActivity implements ChangePswContract {
    /**
     * Created in initView rather than bound, so it is null until initView runs.
     */
    WebView webView;
    /**
     * Defaults to 1 when the intent carries no "type" extra.
     */
    int pageType = 1;
    /**
     * Detached in onDestroy if it was created.
     */
    SettingPresenter pageLoader = null;
    @BindView(R.id.web_container_about)
    FrameLayout webContainerAbout;
    @BindView(R.id.iv_black)
    ImageView ivBlack;

    /**
     * An empty string means there is no page to go back to; onTitlebarBack clears it after loading
     * it.
     */
    String pendingUrl = "";

    /**
     * On status 1, the response's "text" field replaces the page as HTML with a null base URL.
     * "-97" sends the user to login and finishes, while -99, -98 and -96 show a busy toast.
     * Exceptions are printed and ignored.
     */
    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else if (jsonObject.getInt("status") == 1) {
                webView.loadDataWithBaseURL(null, jsonObject.getString("text"), "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    protected void initView() {
        // Built with the application context and added to the bound container, so ButterKnife.bind
        // must have run first.
        webView = new WebView(App.getAppContext());
        webContainerAbout.addView(webView);
        WebSettings webViewSets = webView.getSettings();
        webViewSets.setJavaScriptEnabled(true);//支持js
        WebJsBridge b = new WebJsBridge(this);
        // Page scripts can call the bridge's exposed methods under the name "jsInter".
        webView.addJavascriptInterface(b, "jsInter");
        // Zoom controls are off and text zoom is fixed at 100 percent.
        webViewSets.setSupportZoom(false);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setBackgroundColor(0);              //设置背景为透明

        //加载数据
        pageLoader = new SettingPresenter(this);
        // Types 1 to 17 each set a title. Type 6 loads nothing, 8 and 9 share one server path, and
        // 15 and 16 load the "url" extra. Any other value leaves both the title and the page
        // unset.
        pageType = getIntent().getIntExtra("type", 1);
        if (pageType == 1) {
            setTitleText("平台会员协议");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getCardInfo");
        } else if (pageType == 2) {
            setTitleText("优惠券使用说明");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getCoupon");

        } else if (pageType == 3) {
            setTitleText("运动风险自我评估");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getAssess");

        } else if (pageType == 4) {
            setTitleText("关于我们");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getAbout");

        } else if (pageType == 5) {
            setTitleText("服务条款");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getServerInfo");

        } else if (pageType == 6) {
            setTitleText("教练行为规范管理");
        } else if (pageType == 7) {
            setTitleText("隐私条款");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getPrivacy");

        } else if (pageType == 8) {
            setTitleText("会员入会协议");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getMemberProtocol");
        } else if (pageType == 9) {
            setTitleText("会员协议");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getMemberProtocol");
        } else if (pageType == 10) {
            setTitleText("约课说明");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getReserve");
        } else if (pageType == 11) {
            setTitleText("用户手册");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getManual");
        } else if (pageType == 12) {
            setTitleText("门店预约规则");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getShopReserve");
        } else if (pageType == 13) {
            setTitleText("特色课程规则");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getInterimLesson");
        } else if (pageType == 14) {
            setTitleText("积分中心常见问题");
            webView.loadUrl(ApiClient.SERVER + "system/caluse/getIntegral");
        } else if (pageType == 15) {
            setTitleText("课后习题");
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        } else if (pageType == 16) {
            setTitleText("课件展示");
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        } else if (pageType == 17) {
            setTitleText("用户注册");
            webView.loadUrl(ApiClient.SERVER + "reg.jsp");
        }
        // Page navigation and chrome events go to TextWebViewClient and TextWebChromeClient, both
        // given this activity.
        webView.setWebViewClient(new TextWebViewClient(this));
        webView.setWebChromeClient(new TextWebChromeClient(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Binding comes before initView because initView adds the WebView to webContainerAbout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pageLoader != null) {
            pageLoader.detachView();
        }
    }

    @Override
    public void onTitlebarBack(View v) {
        Log.e("RealNmae111", "onTitlebarBack: ");
        if (pendingUrl.length() > 0 && pendingUrl.indexOf("http://") == 0) {
            webView.loadUrl(pendingUrl);
            pendingUrl = "";
        } else {
            finish();
        }
    }

    /**
     * Progress updates from the presenter contract are ignored.
     */
    @Override
    public void onProgress(int progress) {

    }
}
