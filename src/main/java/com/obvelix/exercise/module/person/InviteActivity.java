/*
 * Runs the invite and share screen. onCreate binds the views, registers on EventBus and calls
 * initView, which builds a PersonPresenter and requests the share data. Responses return through
 * onResult as a body plus a request code, and handleResponse checks the status. For code 78 it
 * stores the MyShare object and image path that the share buttons and the gift popup later read.
 * Until then share is null, so both share buttons only show a toast.
 */
package com.obvelix.exercise.module.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MyShare;
import com.obvelix.exercise.model.ShareEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteActivity extends BaseActivity implements InviteView  {
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_context)
    TextView tv_context;

    private PersonPresenter presenter;
    WXShareUtils shareUtils;
    Activity activity2;
    private boolean isBackground;
    private boolean isResumed;//该Activity是否是onResume状态
    private MyShare share;
    String imageUrl;

    /**
     * Reads the whole body as a string and parses it; any exception from reading, parsing or
     * handleResponse is printed and dropped, so the screen stays unchanged.
     */
    @Override
    public void onResult(ResponseBody httpResponse, int code) {
        try {
            JSONObject object=new JSONObject(httpResponse.string());
            Log.d("mainperson",  "requestSuccess: "+object);
            handleResponse(object,code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart2() {

    }

    /**
     * The presenter observers call this with their request code when a request fails; it is empty
     * here, so a failed request shows nothing.
     */
    @Override
    public void onProgress(int p) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
    /**
     * Dims this window to alpha 0.4 behind a centered, focusable popup that loads imageUrl, which
     * is null until a code-78 response sets it.
     */
    public void showGiftPopup() {
        WindowManager.LayoutParams lp = activity2.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity2.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity2.getWindow().setAttributes(lp);

        View popupView = LayoutInflater.from(activity2).inflate(R.layout.card_replace_popup, null);

        // The width is the screen width less popup_padding, so 1080 px less 80 px gives 1000 px;
        // the same sizes are passed again to setupPopup.
        final PopupWindow popWindow = new PopupWindow(popupView,
                (int) (WindowUtils.getScreenWidth(activity2) - getResources().getDimension(R.dimen.popup_padding)),
                (int) getResources().getDimension(R.dimen.weight_sign_popup_height), true);
        WindowUtils.setupPopup(popWindow, (int) (WindowUtils.getScreenWidth(activity2) - getResources().getDimension(R.dimen.popup_padding)),
                (int) getResources().getDimension(R.dimen.weight_sign_popup_height), popupView, activity2);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        LinearLayout llBackground = popupView.findViewById(R.id.ll_background);
        llBackground.setBackgroundColor(getResources().getColor(R.color.transparent));

        ImageView ivImage = popupView.findViewById(R.id.iv_image);
        TextView tvCopy = popupView.findViewById(R.id.tv_copy);
        tvCopy.setVisibility(View.GONE);
        loadImage(activity2, imageUrl, ivImage);
        tvCopy.setOnClickListener(new InvitePopupReplacedCopyClickListener(this, popWindow));
        ivImage.setOnClickListener(new InvitePopupImageClickListener(this, popWindow));
        tvCopy.setOnClickListener(new InvitePopupCopyListener(this, popWindow));
        popWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    protected void initView() {
        // Most methods here use activity2 as their context, so it is set before anything else in
        // initView.
        activity2 = this;
        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on right after.
        tvIntegral.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvIntegral.getPaint().setAntiAlias(true);
        tvGift.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGift.getPaint().setAntiAlias(true);
        shareUtils = new WXShareUtils(activity2);
        presenter = new PersonPresenter(this);
        // The answer arrives asynchronously; clicks made before it comes back still see share as
        // null.
        presenter.getMyShare();
    }

    @OnClick({R.id.tv_hint, R.id.share_wxchat, R.id.share_wxchat_moment, R.id.tv_title_back,
            R.id.tv_integral, R.id.iv_gift, R.id.tv_gift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gift:
                launchActivity(GiftActivity.class);
                break;
            case R.id.tv_hint:
                startActivity(new Intent(activity2, SecInviteActivity.class));
                break;
            case R.id.share_wxchat:
                // Sharing needs the parsed share data and an installed WeChat client; shareSuccess
                // is reported to the presenter before shareWeb runs.
                if (share != null) {
                    if (WXShareUtils.isWeChatInstalled(activity2)) {
                        presenter.shareSuccess();
                        // The last argument is 0 here and 1 for the moments button, and it is the
                        // only difference between the two share cases.
                        shareUtils.shareWeb(activity2, share.getUrl(), share.getTitle(), share.getImage(), share.getText(), 0);
                    } else {
                        ToastUtils.show(activity2, "您还未安装微信客户端");
                    }
                } else {
                    ToastUtils.show(this, "您当前暂未购买会员卡，不可分享");
                }
                break;
            case R.id.share_wxchat_moment:
                if (share != null) {
                    if (WXShareUtils.isWeChatInstalled(activity2)) {
                        presenter.shareSuccess();
                        shareUtils.shareWeb(activity2, share.getUrl(), share.getTitle(), share.getImage(), share.getText(), 1);
                    } else {
                        ToastUtils.show(activity2, "您还未安装微信客户端");
                    }
                } else {
                    ToastUtils.show(this, "您当前暂未购买会员卡，不可分享");
                }
                break;
            case R.id.tv_fetch:
                if (share.getCount() != 0) {
                    presenter.receiveShare();
                }else {
                    ToastUtils.show(this, "暂无可领取次数");
                }
                break;
            case R.id.tv_integral:
                launchActivity(IntegralActivity.class);
                break;
            case R.id.tv_gift:
                showGiftPopup();
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and the bind before initView, because
        // initView writes to the bound tvIntegral and tvGift.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_invition);
        ButterKnife.bind(this);
        EventBusUtils.registerIfAbsent(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initView never ran, and this guard stops onDestroy from throwing in
        // that case.
        if (presenter != null) {
            presenter.clearView();
        }
        EventBusUtils.unregisterIfRegistered(this);
        Log.e("WXEntryActivity12", "onDestroy: ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ShareEvent msg) {
        String message = msg.getMessage();
        Log.e("mainpersonf", "onEventThread: "+message);
        if (!StringUtils.isBlank((CharSequence) message)) {
            if (message.equals("ok")) {

            }else {

            }
        }


    }

    //每次从该Activity跳出去后，isResumed都为false
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("WXEntryActivity12", "onPause: ");
        isResumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("WXEntryActivity12", "onRestart: ");
        Log.i("TAG", "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("WXEntryActivity12", "onResume: ");
        isBackground = false;
        isResumed = true; //true为在运行状态
    }


    /**
     * Example: {"status":"-97"} shows a login-expired toast, opens LoginActivity and finishes this
     * screen, while "-99", "-98" or "-96" only show a busy toast.
     */
    private void handleResponse(JSONObject jsonObject, int requestCode) {
        Log.e("mainpersonf", "setData: "+jsonObject);
        if (jsonObject == null) {
            return;
        }
        try {
            // A missing status key makes getString throw JSONException, which the catch below
            // prints and ignores.
            if (jsonObject.getString("status").equals("-97")) {//登录过期
                ToastUtils.show(this.activity2, "您的登录已过期，请重新登录");
                startActivity(new Intent(this.activity2, LoginActivity.class));
                activity2.finish();

            } else if(jsonObject.getString("status").equals("-99")
                    ||jsonObject.getString("status").equals("-98")
                    ||jsonObject.getString("status").equals("-96")){
                ToastUtils.show(this.activity2, "服务器繁忙，请稍后再试");
            } else if (jsonObject.getInt("status") == 1) {//正常返回
                if (requestCode == 78) {//获取文案接口
                    // This matches "share" only as a key of the object.
                    if (jsonObject.has("share")) {
                        share = JsonUtils.parseObject(jsonObject.getString("share"), MyShare.class);
                        // The rule text carries literal backslash-n pairs, and each becomes two
                        // real newlines, so a\nb renders as "a", a blank line, then "b".
                        tv_context.setText(jsonObject.getString("rule").replace("\\n", "\n\n"));
                    }
                    // This is read even when there is no "share" key; if "image" is missing, the
                    // JSONException skips it, but share and the rule text are already set.
                    imageUrl = jsonObject.getString("image");
                } else if (requestCode == 79) {
                    // Assumes a code-78 response has already set share; only the count on the
                    // existing object is updated.
                    share.setCount(jsonObject.getInt("count"));
                } else if (requestCode == 80) {
                    ToastUtils.show(this, jsonObject.getString("msg"));
                }

            } else {
                // Any other status shows the server's msg, but only when that key is present.
                if(jsonObject.has("msg"))
                    ToastUtils.show(this, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the cached user's domain when it is non-blank, so domain D and path p load D + p;
     * with no cached user or a blank domain, the path is loaded as given.
     */
    private void loadImage(Context context, String imageUrl, final ImageView ivImage) {
        String image = imageUrl;
        User user = ModelCacheUtils.loadUser();
        if (user != null
                && !StringUtils.isBlank((CharSequence) user.getDomain())) {

            image = user.getDomain() + imageUrl;
        }

        RoundedCornersTransform transform = new RoundedCornersTransform(activity2, activity2.getResources().getDimension(R.dimen.radius_5));
        transform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(transform);

        // Glide is tied to activity2, so the request follows this activity's lifecycle.
        Glide.with(activity2)
                .load(image)
                .apply(options)

                .into( ivImage);
    }

}
