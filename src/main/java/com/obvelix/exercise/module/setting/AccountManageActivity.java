/*
 * Account settings screen: it reads the stored user to show the phone number and collect
 * identities, opens the phone and password change screens, and opens ChoiceTypeActivity when more
 * than one identity exists. As a ChangePswContract view it receives presenter responses in
 * onResult, where a status of 1 replaces the cached user and moves to CoachMainActivity. The
 * SettingPresenter is created in initView and detached in onDestroy.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccountManageActivity extends BaseActivity implements ChangePswContract {

    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.tv_bind_sina)
    TextView tvBindSina;

    private SettingPresenter presenter;
    User user;

    List<User.Identity> identities;
    /**
     * Filled in initView with each identity's key, in list order.
     */
    List<String> identityKeys = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is only set at the end of initView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.rl_change_psw, R.id.rl_change_phone, R.id.rl_wx, R.id.rl_qq, R.id.rl_sina, R.id.rl_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three social rows accept clicks but do nothing.
            case R.id.rl_wx:
                break;
            case R.id.rl_qq:
                break;
            case R.id.rl_sina:
                break;

            case R.id.rl_change_phone:
                launchActivity(ChangePhoneActivity.class);
                break;

            case R.id.rl_change_psw:
                launchActivity(ChangePswActivity.class);
                break;

            case R.id.rl_identity:
                // Null or exactly one identity gives a toast; any other size, including 0,
                // launches ChoiceTypeActivity with the list.
                if (identities == null || identities.size() == 1) {
                    ToastUtils.show(activity, "暂无其他身份");
                } else {
                    Bundle bundle = new Bundle();
                    // The cast requires the runtime list to be an ArrayList of Parcelable
                    // identities.
                    bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) identities);
                    launchActivityWithBundle(ChoiceTypeActivity.class, bundle);
                }
                break;
        }
    }

    protected void initView() {
        setTitleRes(R.string.account_manage);

        // This stored user must exist, since its getIdentity() is called without a null check.
        user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        // The phone comes from ModelCacheUtils, not from the prefs user; without it the label
        // keeps its layout text.
        if(ModelCacheUtils.loadUser() != null && ModelCacheUtils.loadUser().getPhone() != null){
            tvMyPhone.setText(ModelCacheUtils.loadUser().getPhone());
        }
        identities = user.getIdentity();

        if (identities != null) {
            for (int i = 0; i < identities.size(); i++) {
                identityKeys.add(identities.get(i).getKey());
            }
        }

        Log.e("NINEEXERCISE", "initView: " + identities);

        presenter = new SettingPresenter(this);
    }

    @Override
    public void onProgress(int state) {
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int type) {
        // Any failure, including a missing status or a body that cannot be read, is caught and
        // only printed.
        try {
            // A ResponseBody can be read once, so the JSON is parsed straight from this single
            // string() call.
            JSONObject jsonObject = new JSONObject(result.string());
            // Special codes are matched as strings first; anything else goes through getInt, so
            // "1" and 1 both land on status 1.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                int status = jsonObject.getInt("status");
                if (status == -1) {
                    ToastUtils.show(this, "您还不是教练哦~");
                } else if (status == 1) {
                    // EventBusUtils.register receives a MessageEvent tagged "myclose" before the
                    // user switch.
                    EventBusUtils.register(new MessageEvent("myclose"));
                    User user = JsonUtils.parseObject(jsonObject.getString("data"), User.class);
                    user.setLogin(true);
                    // The auth value is carried over from the user already cached, which must
                    // therefore exist.
                    user.setAuth(ModelCacheUtils.loadUser().getAuth());
                    ModelCacheUtils.saveUser(user);
                    launchActivity(CoachMainActivity.class);
                    // Applied right after launchActivity so it affects that transition.
                    overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
