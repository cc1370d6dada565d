/*
 * Shows a paged list of ConSum records loaded through HomePresenter, with a pull-from-end refresh
 * handled by ConSumPullToRefreshListener. onResume clears the list and requests page 1, and
 * onResult with what 112 adds the page. Any other successful what is taken as the coach list for
 * the record at selectedPosition. A CouPonEvent tagged "ConSumAdapter" stores the tapped position
 * and asks PersonPresenter for that record's shop coaches, so selectedPosition links the request
 * to its response.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.ConSum;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.ConSumAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 消费记录
 */
public class ConSumActivity extends BaseActivity implements HomeView, InviteView {


    /**
     * Set true on the first response of any kind.
     */
    boolean requested;
    /**
     * Page to fetch, reset to 1 on resume; page 1 replaces the adapter data and later pages add to
     * it.
     */
    int page = 1;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.newcfd_frag_fir_pullscrollview)
    PullToRefreshScrollView newcfdFragFirPullscrollview;
    HomePresenter coachPresenter;
    /**
     * Holds every loaded page in order, so event positions index into it; it is cleared only on
     * resume.
     */
    private List<ConSum> consumList = new ArrayList<>();
    ConSumAdapter adapter;
    List<Coach> coaches;
    /**
     * Index into consumList of the record whose coaches were requested; it is read again when they
     * arrive.
     */
    private int selectedPosition;
    private PersonPresenter presenter;

    protected void initView() {
        // EventBus throws if a subscriber registers twice, so it registers only when absent.
        EventBusUtils.registerIfAbsent(this);
        setTitleText("消费记录");
        newcfdFragFirPullscrollview.onRefreshComplete();
        // Only a pull at the bottom triggers the refresh listener.
        newcfdFragFirPullscrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        initRefresh();
        coachPresenter = new HomePresenter(this);
        presenter = new PersonPresenter(this);
        adapter = new ConSumAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvSport.setLayoutManager(layoutManager);
        rvSport.setAdapter(adapter);
    }

    private void initRefresh() {
        newcfdFragFirPullscrollview.setOnRefreshListener(new ConSumPullToRefreshListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_sum);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs on the main thread because it reads consumList and starts a request for the screen.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        if (event.getMessage().equals("ConSumAdapter")) {
            selectedPosition = event.getPosition();
            // The position indexes consumList: if page 1 gave 10 records, position 12 is the third
            // record of page 2.
            presenter.userGetCoach(String.valueOf(consumList.get(event.getPosition()).getShop_id()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means a return to this screen reloads from page 1 and does not add the
        // same records again.
        consumList.clear();
        page = 1;
        coachPresenter.getConsumeItem(page);
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int what) {
        requested = true;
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
            if (res.getInt("status") == 1) {
                if (what == 112) {//获取列表
                    // Added to consumList first, so positions line up with the adapter.
                    consumList.addAll(JsonUtils.parseArray(res.getString("data"), ConSum.class));
                    // Later pages give addData a separate parse of the same data; page 1 hands
                    // over consumList whole.
                    if (page != 1) {
                        adapter.addData(JsonUtils.parseArray(res.getString("data"), ConSum.class));
                    } else {
                        adapter.replaceData(consumList);
                    }
                } else {//获取教练列表
                    coaches = JsonUtils.parseArray(res.getString("data"), Coach.class);
                    Bundle bundle = new Bundle();
                    // The record's id and its coaches go to NewSetAssessActivity together.
                    bundle.putString("id", consumList.get(selectedPosition).getId());
                    // Only the ArrayList part of the cast is checked at run time; any other List
                    // class throws ClassCastException, which the catch logs.
                    bundle.putParcelableArrayList("coach", (ArrayList<? extends Parcelable>) coaches);
                    launchActivityWithBundle(NewSetAssessActivity.class, bundle);
                }

            }
        } catch (Exception e) {
            // Failures, including an out-of-range selectedPosition, are only logged.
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
