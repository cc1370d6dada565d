/*
 * Shows the invite shares and a count of coupons not yet claimed, and lets the user submit a
 * claim. onCreate sets the layout, binds the views, then creates a PersonPresenter that requests
 * the share info. Replies arrive in onResult, which parses the body as JSON and passes it to
 * handleResponse with the request code. Status is checked before any data is read: an expired
 * login goes to LoginActivity, and server-busy codes show a toast. On success, code 81 fills the
 * list and the pending count, or shows the empty layout. Any other successful code reloads the
 * share info and shows the server message.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ShareInfo;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.SecInviteAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享后邀请列表
 */
public class SecInviteActivity extends BaseActivity implements InviteView {
    @BindView(R.id.rv_cards)
    RecyclerView recyclerView;

    /**
     * Holds the pending coupon count text built in handleResponse.
     */
    @BindView(2131296668)
    TextView tvcontext;
    @BindView(R.id.tv_title_edit)
    TextView tv_edit;
    /**
     * Hidden together with the list when no shares come back.
     */
    @BindView(2131297347)
    RelativeLayout rel;
    /**
     * Empty-state layout, made visible only when the parsed share list is null or empty.
     */
    @BindView(2131297346)
    LinearLayout linearLayout;

    private PersonPresenter presenter;


    /**
     * Latest shares parsed from a code-81 reply; stays null until such a reply arrives.
     */
    private List<ShareInfo> shareList;

    SecInviteAdapter adapter;

    /**
     * Left empty, so calls to this hook before a result have no effect on this screen.
     */
    @Override
    public void onStart2() {

    }

    /**
     * The raw body is parsed as JSON; any parse or handling exception is logged and a busy
     * toast is shown.
     */
    @Override
    public void onResult(ResponseBody response, int requestWhat) {


        try {
            // ResponseBody.string() consumes the body, so it is read exactly once here and the
            // text is reused.
            JSONObject jsonResponse = new JSONObject(response.string());
            Log.d("mainperson", "requestSuccess: " + jsonResponse);
            handleResponse(jsonResponse, requestWhat);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }

    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound tv_edit and recyclerView.
     */
    protected void initView() {
        setTitleText("邀请列表");
        //设置编辑可见
        tv_edit.setVisibility(View.VISIBLE);
        presenter = new PersonPresenter(this);
        presenter.getShareInfo();
        adapter = new SecInviteAdapter(this);
        // A vertical, non-reversed list.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, because findRequiredView throws when a bound id
        // is missing from the view tree.
        setContentView(2131427847);
        ButterKnife.bind(this);


        initView();
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Guarded because presenter is only set once initView has run.
        if (presenter != null) presenter.clearView();
    }

    @Override
    public void onProgress(int progress) {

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
     * Both ids route here. With no network, a toast is shown and neither action runs.
     */
    @OnClick({R.id.btn_submit, R.id.tv_title_edit})

    public void onViewClicked(View view) {
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {

            case R.id.btn_submit:
                // Sends the claim with an empty argument. A successful reply with a code other
                // than 81 lands in the branch that reloads the share info.
                presenter.receiveShareInfo("");
                break;
            case R.id.tv_title_edit:

                if (shareList != null) {

                    if (shareList.size() > 0) {

                    }
                }
                break;
        }
    }

    /**
     * Compares status as a string first, because org.json returns the text form of a number; for
     * example, a status of -97 gives "-97". Codes -97, -99, -98 and -96 each return early. After
     * that, getInt also accepts a numeric string, and any status other than 1 shows the server's
     * msg.
     */
    private void handleResponse(JSONObject jsonResponse, int what) {

        Log.e("mainpersonf", "setData: " + jsonResponse);
        if (jsonResponse == null) return;
        try {
            if (jsonResponse.getString("status").equals("-97")) {    //登录时间过期
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                // Finishes this screen so it does not stay under the login screen.
                activity.finish();
                return;
            } else if (jsonResponse.getString("status").equals("-99") ||
                    jsonResponse.getString("status").equals("-98") ||
                    jsonResponse.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }


            if (jsonResponse.getInt("status") != 1) {
                ToastUtils.showToast(this, jsonResponse.getString("msg"));
            } else {
                if (what == 81) {

                    // parseArray may return null, and that case falls into the empty-state branch
                    // below.
                    shareList = JsonUtils.parseArray(jsonResponse.getString("data"), ShareInfo.class);
                    if (shareList != null && shareList.size() > 0) {
                        //显示数据--- 只填充分享列表的卡券，使用分享的列表数据
                        adapter.replaceData(shareList);
                        // Counts shares whose receive flag is 1. For example, flags 1, 0, 1 give a
                        // label reading 待领取抵用券2张.
                        int far = 0;
                        for (int f = 0; f < shareList.size(); f++) {
                            if (shareList.get(f).getReceive() == 1) {
                                far = far + 1;
                            }
                        }

                        tvcontext.setText("待领取抵用券" + far + "张");
                    }else {
                        rel.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);

                    }


                } else {
                    // Any other successful request reloads the share list so the list and count
                    // match the server.
                    presenter.getShareInfo();

                    ToastUtils.showToast(this, jsonResponse.getString("msg"));

                }
            }


        } catch (JSONException e) {
            // JSON errors here are caught and only printed, so onResult's busy toast does not
            // appear for them.
            e.printStackTrace();
        }

    }


}
