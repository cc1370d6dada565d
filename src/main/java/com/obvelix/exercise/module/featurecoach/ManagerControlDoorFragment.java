/*
 * Fragment with six action buttons and a summary line. Buttons 1 to 4 call presenter.executeBtn
 * with their number, buttons 5 and 6 call presenter.clearUser, and the summary is requested
 * through getShopOnlineInfo as soon as the view is built. Each reply comes back to onResult. There
 * a JSON status decides what happens next: return to login, a busy toast, or success handled by
 * request code. Code 216 fills the summary text, and 217 requests the summary again before
 * confirming.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.ShopOnlineEntity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

public class ManagerControlDoorFragment extends BaseFragment implements ManagerView {
    Button btnOption1;
    Button btnOption2;
    Button btnOption3;
    Button btnOption4;
    Button btnOption5;
    Button btnOption6;
    TextView tvSummary;
    private FeatureCoachPresenter presenter;

    public static ManagerControlDoorFragment newInstance() {
        return new ManagerControlDoorFragment();
    }

    /**
     * Runs only from onCreateView after rootView is inflated, because every lookup here searches
     * rootView.
     */
    protected void initView() {
        btnOption1 = (Button)rootView.findViewById(R.id.btn_option1);
        btnOption2 = (Button)rootView.findViewById(R.id.btn_option2);
        // With sdkTag "4" the second button is hidden, though its click listener is still attached
        // below.
        if(App.sdkTag.equals("4")) {
            btnOption2.setVisibility(View.GONE);
        }
        btnOption3 = (Button)rootView.findViewById(R.id.btn_option3);
        btnOption4 = (Button)rootView.findViewById(R.id.btn_option4);
        btnOption5 = (Button)rootView.findViewById(R.id.btn_option5);
        btnOption6 = (Button)rootView.findViewById(R.id.btn_option6);
        tvSummary = (TextView)rootView.findViewById(R.id.tv_summary);
        // The presenter takes this fragment as its callback, so results arrive in onResult. It
        // must exist before the listeners below can fire.
        presenter = new FeatureCoachPresenter(this);
        btnOption1.setOnClickListener(v -> presenter.executeBtn(1));
        btnOption2.setOnClickListener(v -> presenter.executeBtn(2));
        btnOption3.setOnClickListener(v -> presenter.executeBtn(3));
        btnOption4.setOnClickListener(v -> presenter.executeBtn(4));
        // Button 6 maps to clearUser(2) and button 5 to clearUser(1); the argument is not the
        // button number.
        btnOption6.setOnClickListener(v -> presenter.clearUser(2));
        btnOption5.setOnClickListener(v -> presenter.clearUser(1));
        presenter.getShopOnlineInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across calls, so inflation and initView happen once and later calls
        // return the same view with its listeners already set.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_manager_controldoor, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // The body is read as one JSON object. A body that is not JSON, or has no "status",
            // throws and only reaches the catch below.
            JSONObject object = new JSONObject(response.string());
            // Session expired: back to login
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            // Statuses "-99", "-98" and "-96" show the busy toast and stop handling.
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Every other status is read as an int and only 1 is acted on, so a value such as 0
            // does nothing visible. A non-numeric status throws into the catch.
            int code = object.getInt("status");
            if (code == 1) {
                if (requestCode == 216) {
                    ShopOnlineEntity.Data order = JsonUtils.parseObject(object.getString("data"), ShopOnlineEntity.Data.class);
                    // feature_summary is formatted with getT1() as its first argument and getT2()
                    // as its second, so its placeholders must accept them in that order.
                    String summaryContent = String.format(getResources().getString(R.string.feature_summary), order.getT1(), order.getT2());
                    tvSummary.setText(summaryContent);
                } else if(requestCode == 217) {
                    // Reload the summary after the operation
                    presenter.getShopOnlineInfo();
                    ToastUtils.show(activity, "操作成功！");
                } else {
                    ToastUtils.show(activity, "操作成功！");
                }

            }
        } catch (Exception ex) {
            // Read and parse failures are only logged; nothing is shown to the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // Shows the loading indicator; onStart2 below dismisses it.
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onProgress(int progress) {

    }
}
