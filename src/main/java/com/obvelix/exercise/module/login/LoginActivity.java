/*
 * Password login screen. It checks the phone number and password, sends them through
 * LoginPresenter, and reads the JSON status in the reply. On success it caches the user and opens
 * identity choice, the main screen or profile setup; on failure it shows an error toast. It can
 * also switch to an SMS-code login page held in a WebViewFragment inside the frame layout, start a
 * WeChat authorization request, and show cached WeChat profile data on resume. onCreate must bind
 * views through ButterKnife before initView runs, because initView reads the bound widgets.
 */
package com.obvelix.exercise.module.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.R;
import com.obvelix.exercise.manager.ActivityStack;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.background.BackgroundService;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.WebViewFragment;
import com.obvelix.exercise.module.person.PersonDataActivity;
import com.obvelix.exercise.utils.ClickableLinkSpan;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SetPswView for LoginPresenter: onFinish and onStart2 show and hide loading, and
 * onResult receives the login reply.
 */
public class LoginActivity extends BaseActivity implements SetPswView {

    @BindView(R.id.et_login_account)
    EditText etLoginAccount;
    @BindView(R.id.et_login_psw)
    EditText etLoginPsw;
    @BindView(R.id.iv_setpaw)
    ImageView ivSetpaw;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.fram_layout)
    FrameLayout framLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_ystk)
    TextView tv_ystk;
    @BindView(R.id.ck_islogin)
    CheckBox ck_islogin;

    private final String TAG = "LoginActivity";
    /**
     * Read from the "sid" intent extra and copied into the User that is cached after a successful
     * login.
     */
    private String sid = null;
    private String phone = null;
    private String password = null;
    private boolean passwordVisible = false;
    /**
     * True while the password form is shown; each tv_code_login click flips it after swapping the
     * visible page.
     */
    private boolean isPasswordMode = true;
    boolean agreementChecked = false;
    private LoginPresenter presenter;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackTime;
    /**
     * Begun once in initView and committed only the first time the code page is added; later swaps
     * use a fresh transaction from the fragment manager.
     */
    FragmentTransaction transaction;
    /**
     * Tells the code-login switch whether webFragment still has to be added to fram_layout or can
     * be replaced.
     */
    private boolean fragmentAdded;
    private List<User.Identity> identities;

    /**
     * Static, so it is shared by every instance; each onCreate resets it to "false".
     */
    public static String loginFlag = "false";


    /**
     * The presenter calls this before it sends most requests; the loading shown here is dismissed
     * in onStart2.
     */
    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * One handler for all seven clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_register, R.id.iv_clear_account, R.id.iv_setpaw,
            R.id.iv_wx, R.id.tv_code_login, R.id.tv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_account:
                etLoginAccount.setText("");
                break;
            case R.id.iv_setpaw:
                // Swaps the input type between visible-password and password text and changes the
                // eye icon to match. The state flag flips only after both branches.
                if (!passwordVisible) {
                    etLoginPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivSetpaw.setImageDrawable(getResources().getDrawable(2131233079));
                } else {
                    etLoginPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivSetpaw.setImageDrawable(getResources().getDrawable(2131233078));
                }
                // Puts the cursor back at the end of the text after the input type changes.
                etLoginPsw.setSelection(etLoginPsw.getText().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.tv_register:
                launchActivity(RegisterActivity.class);
                break;
            case R.id.iv_wx:
                wechatLogin();
                break;
            case R.id.tv_code_login:
                // In code mode, a click returns to the password form: the label is restored, the
                // web page is hidden and the frame is collapsed.
                if (!isPasswordMode) {
                    tvCodeLogin.setText(2131689551);
                    getSupportFragmentManager().beginTransaction().hide(webFragment).commit();
                    framLayout.setVisibility(View.GONE);
                } else {
                    // A new fragment is built on every switch so it gets the agreement checkbox's
                    // current state.
                    webFragment = WebViewFragment.newInstance(ApiClient.SERVER + "user/toSmsCodeLogin",ck_islogin.isChecked());
                    tvCodeLogin.setText(2131689676);
                    framLayout.setVisibility(View.VISIBLE);
                    // The first switch commits the transaction prepared in initView; later
                    // switches replace the fragment already in fram_layout.
                    if (!fragmentAdded) {
                        transaction.add(R.id.fram_layout, webFragment).show(webFragment).commit();
                        fragmentAdded = true;
                    } else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.fram_layout, webFragment).commit();
                    }
                }
                isPasswordMode = !isPasswordMode;
                break;
            case R.id.tv_login:
                // The checks run in order, and the first one that fails shows a toast and returns
                // without contacting the server: network, blank account, length 11, blank
                // password, agreement checkbox. For example, the 10-character "1381234567" passes
                // the blank check but fails the length check. Only the length is checked, not
                // whether the characters are digits.
                if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                    ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etLoginAccount))) {
                    ToastUtils.show(activity, "请输入您的手机号码");
                    return;
                }
                if (StringUtils.getTrimmedText(etLoginAccount).length() != 11) {
                    ToastUtils.show(activity, "请输入正确的手机号码");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etLoginPsw))) {
                    ToastUtils.show(activity, "请输入您的密码");
                    return;
                }
                if(!ck_islogin.isChecked()){
                    ToastUtils.show(activity,"请先阅读下方协议，并勾选同意");
                    return;
                }
                // The presenter calls onFinish and then posts the request; the reply comes back
                // through onResult.
                presenter.loginByPassword(StringUtils.getTrimmedText(etLoginAccount), StringUtils.getTrimmedText(etLoginPsw));
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Two back presses within 2000 ms close the app. Example: lastBackTime is 0 and a press at
     * 10000 gives a gap over 2000, so the hint shows and 10000 is stored. A press at 11500 gives a
     * gap of 1500, so this activity finishes and ActivityStack finishAll runs. A press at 12500
     * instead gives 2500 and shows the hint again.
     */
    public void exit() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            ToastUtils.show(activity, "再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityStack.getInstance().finishAll();
        }
    }
    WXShareUtils shareUtils;
    /**
     * Runs once from onCreate after view binding. It fills the form from the intent extras, sets
     * up the statement link, presenter, event bus, prebuilt code-login fragment and agreement
     * listeners, and creates the PhoneNumberAuthHelper.
     */
    protected void initView() {
        App.unbindPush((App) getApplicationContext());

        shareUtils=new WXShareUtils(activity);
        setTitleRes(2131689675);
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText(R.string.image_selector_back);
        sid = getIntent().getStringExtra("sid");
        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
        Log.e("LoginActivity",""+etLoginAccount);
        // A missing "phone" or "password" extra comes back as null here and is passed to setText.
        etLoginAccount.setText(phone);
        etLoginPsw.setText(password);
        String string = getResources().getString(2131689635);
        int length = string.length();
        SpannableString spannableString = new SpannableString(string);
        ClickableLinkSpan clickableSpan = new ClickableLinkSpan(this, 1, 7, getResources().getColor(2131099719));
        // Only the last six characters become clickable. For a 20-character statement the span
        // covers indices 14 to 20.
        spannableString.setSpan(clickableSpan, length - 6, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStatement.setText(spannableString);
        // LinkMovementMethod is needed for clicks on the span to reach ClickableLinkSpan.
        tvStatement.setMovementMethod(LinkMovementMethod.getInstance());
        // The presenter must exist before a tv_login click calls loginByPassword; onDestroy
        // detaches it.
        presenter = new LoginPresenter(this);
        // Registers for MessageEvent delivery to onEventThread; onDestroy unregisters.
        EventBusUtils.registerIfAbsent(this);
        etLoginPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        App.unbindPush((App) getApplicationContext());
        // Built up front so that onResume has a fragment to forward to before the user ever opens
        // the code page.
        webFragment = WebViewFragment.newInstance(ApiClient.SERVER + "user/toSmsCodeLogin",ck_islogin.isChecked());
        transaction = getSupportFragmentManager().beginTransaction();
        // Each of these three views gets its own listener object that holds this activity.
        ck_islogin.setOnClickListener(new LoginCheckClickListener(this));
        tv_xieyi.setOnClickListener(new LoginPrivacyClickListener(this));
        tv_ystk.setOnClickListener( new LoginServiceClauseClickListener(this));
        PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new LoginTokenListener(this));
        String operator = phoneNumberAuthHelper.getCurrentCarrierName();
        if(operator!=null)if (operator.equals("CUCC"))return;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView and the ButterKnife bind must both come before initView.
        setContentView(2131427404);
        ButterKnife.bind(this);
        initView();
        fragmentAdded = false;
        // fragmentAdded is reset only after initView, which does not add the fragment.
        loginFlag = "false";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView. Detaching the presenter makes its later request
        // methods return at their first check.
        EventBusUtils.unregisterIfRegistered(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Any MessageEvent with a non-blank message closes this screen, including the "close" event
     * that onResult posts after a successful login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        if (!StringUtils.isBlank(event.getMessage())) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is handled by exit and consumed; repeats of a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebViewFragment webFragment;

    /**
     * Takes the API object from the WXShareUtils built in initView. If it is null or WeChat is not
     * installed, a toast is shown. Otherwise a SendAuth request with the snsapi_userinfo scope is
     * sent. The authorization result does not come back through this method.
     */
    public void wechatLogin() {
        wxApi = shareUtils.api;
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxApi.sendReq(req);
        } else {
            Toast.makeText(LoginActivity.this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
    private IWXAPI wxApi;
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the "responseInfo" entry of the private "userInfo" preferences. The empty-string
        // default skips parsing.
        SharedPreferences userInfo = getSharedPreferences("userInfo", MODE_PRIVATE);
        String info = userInfo.getString("responseInfo", "");

        if (webFragment != null) {
            // Forwarded by hand, so the fragment's onResume runs even while it is hidden or not
            // yet added.
            webFragment.onResume();
        }
        if (!info.isEmpty()) {
            try {
                // Needs both "nickname" and "headimgurl". A missing key throws JSONException,
                // which is printed and nothing is shown.
                JSONObject responseObject = new JSONObject(info);
                String nickname = responseObject.getString("nickname");
                String headImgUrl = responseObject.getString("headimgurl");
                ToastUtils.show(activity, nickname+"   "+headImgUrl);
                ImageLoader.loadDefaultImage(activity, headImgUrl, ivWx);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The progress value is ignored; each call only shows the server-busy toast.
     */
    @Override
    public void onProgress(int progress) {
        ToastUtils.show(LoginActivity.this, "服务器繁忙，请稍后再试");
    }


    @Override
    public void onResult(okhttp3.ResponseBody apiResponse, int statusCode) {
        try {
            // The body is read once as a string. Bad JSON, a missing key or a parse failure below
            // lands in the catch at the end and is printed, so the user sees nothing.
            JSONObject jsonObject = new JSONObject(apiResponse.string());
            // Statuses "-99" and "-98" are compared as strings and caught before the integer
            // switch; both show the server-busy toast.
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // 1 is success, and -1, -2 and -3 show account-missing, locked and wrong-password
            // toasts. Any other status does nothing.
            switch (jsonObject.getInt("status")) {
                case 1:
                    // The parsed user is marked as logged in, given the sid from the intent, and
                    // cached before any navigation.
                    User userInfo = JsonUtils.parseObject(jsonObject.getString("data"), User.class);
                    identities = userInfo.getIdentity();
                    userInfo.setLogin(true);
                    userInfo.setSid(sid);
                    ModelCacheUtils.saveUser(userInfo);
                    // Routing example: two identities open ChoiceTypeActivity with the list under
                    // "data". One identity with sex 0 opens PersonDataActivity with type 1. One
                    // identity with sex above 0 opens MainActivity. The last two both store "user"
                    // as the identity.
                    if (identities != null && identities.size() > 1) {
                        //进入选择身份的页面
                        Bundle bundle = new Bundle();
                        // The raw cast needs the parsed list to be an ArrayList; any other List
                        // type throws here and falls into the catch.
                        bundle.putParcelableArrayList("data", (ArrayList) identities);
                        launchActivityWithBundle(ChoiceTypeActivity.class, bundle);
                    } else {
                        if (userInfo.getSex() > 0) {
                            //进入主页
                            SharedPrefsUtils.setUserIdentity(this, "user");
                            launchActivity(MainActivity.class);
                        } else {
                            //选择性别
                            Bundle bundle = new Bundle();
                            SharedPrefsUtils.setUserIdentity(this, "user");
                            bundle.putInt("type", 1);
                            launchActivityWithBundle(PersonDataActivity.class, bundle);
                        }
                    }
                    // These steps run after every success route: the "close" event is posted, push
                    // is bound, the background service is started and this screen finishes.
                    EventBusUtils.post(new MessageEvent("close"));
                    ToastUtils.show(activity, "登录成功");
                    App.bindPush((App) getApplicationContext());
                    BackgroundService.getInstance(this).start2();
                    finish();
                    break;

                case -1:
                    ToastUtils.show(activity, "该账号不存在");
                    break;
                case -2:
                    ToastUtils.show(activity, "账户已被锁定");
                    break;
                case -3:
                    ToastUtils.show(activity, "密码错误");
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog opened by onFinish.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }


}
