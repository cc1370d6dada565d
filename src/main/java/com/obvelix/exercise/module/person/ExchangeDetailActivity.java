/*
 * Lists exchange records fetched once in initView through PersonPresenter.getExchangeInfo.
 * onResult with what 156 replaces the adapter data and switches between the list and an
 * empty-state layout whose label is set at startup. Session and busy statuses are handled before
 * the data, and item taps go to ExchangeDetailItemClickListener.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExchangeInfo;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.ExchangeDetailAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class ExchangeDetailActivity extends BaseActivity implements InviteView {
    PersonPresenter presenter;
    @BindView(R.id.rv_integraldetail)
    RecyclerView rvIntegraldetail;
    ExchangeDetailAdapter adapter;
    /**
     * Last loaded records; each response replaces them whole and nothing is appended.
     */
    List<ExchangeInfo> records;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_reservie)
    TextView tvReservie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        setTitleText("兑换记录");
        // The empty-state label is set once and shown only when no records come back.
        tvReservie.setText("暂无兑换记录");
        presenter = new PersonPresenter(this);
        adapter = new ExchangeDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvIntegraldetail.setLayoutManager(layoutManager);
        rvIntegraldetail.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExchangeDetailItemClickListener(this));
        // Called after the adapter is attached to the RecyclerView.
        presenter.getExchangeInfo();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int what) {
        try {
            JSONObject res = new JSONObject(response.string());
            if (res.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (res.getString("status").equals("-99") || res.getString("status").equals("-98") || res.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Other status values or what codes leave both views as they were.
            if (res.getInt("status") == 1) {
                if (what == 156) {
                    records = JsonUtils.parseArray(res.getString("data"), ExchangeInfo.class);
                    // The data is replaced before the visibility is chosen.
                    adapter.replaceData(records);
                    // Null or empty shows ll_nodata and hides the list: data "[]" gives size 0 and
                    // the empty state.
                    if (records != null && records.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        rvIntegraldetail.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.VISIBLE);
                        rvIntegraldetail.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Parse and IO failures are only logged, and the views keep their state.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int what) {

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
}
