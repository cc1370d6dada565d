/*
 * Shows the user's body-test records as a paged list with pull-to-refresh and load-more, starts a
 * new test, and deletes records on request. initView, run after ButterKnife.bind in onCreate,
 * wires the adapter and refresh layout and asks HomePresenter for page 1. The presenter answers
 * through the HomeView callbacks, where onResult parses the JSON reply and branches on its status
 * and request code. allItems and page are the list state that onResult updates; onEventThread
 * reads allItems to turn a position into a record id.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.BodyTest;
import com.obvelix.exercise.module.buy.BuyEvent;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.BodyTestAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import okhttp3.ResponseBody;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 体测报告 Activity
 * A simple {@link BaseActivity} subclass.
 */
public class BodyTestActivity extends BaseActivity implements HomeView {
    /**
     * Mirrors the rows given to the adapter, in the same order, so a list position from an event
     * can be mapped to a record id.
     */
    List<BodyTest> allItems;
    HomePresenter presenter;
    /**
     * Number of the next page to request; starts at 1 and advances only after a full page of 5 or
     * more rows, so a short load-more leaves it unchanged.
     */
    int page = 1;
    BodyTestAdapter adapter;

    private List<BodyTest> pageData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_body)
    RecyclerView rvBody;
    @BindView(R.id.ptr_test)
    PtrClassicFrameLayout ptrTest;
    @BindView(R.id.tv_test)
    TextView tvTest;
    CustomDialog testDialog;
    /**
     * Set false when a page brings fewer than 5 rows or none, true when a full page arrives.
     */
    boolean hasMore = true;

    /**
     * Builds the dialog on first use and reuses it afterwards; its OK button goes to
     * BodyTestConfirmClickListener.
     */
    private void showTestDialog() {
        if (testDialog == null) {
            testDialog = new CustomDialog(this);
            testDialog.setTitleText("提示");
            testDialog.setContentText("正在进行体适能测试，待体测仪显示结果后，点击确定可查看体测数据");
            testDialog.setOKOnClickListener(new BodyTestConfirmClickListener(this));
        }
        testDialog.show();
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind; the presenter is created before
     * the first getTestData call, which loads page 1.
     */
    protected void initView() {
        setTitleText("体测报告记录");
        presenter = new HomePresenter(this);
        allItems = new ArrayList<>();
        adapter = new BodyTestAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvBody.setLayoutManager(layoutManager);
        rvBody.setAdapter(adapter);
        adapter.setOnItemClickListener(new BodyTestItemClick(this));
        adapter.setOnItemLongClickListener(new BodyTestItemLongClick(this));
        adapter.setOnLoadMoreListener(new BodyTestLoadMoreListener(this), rvBody);
        rvBody.setOnClickListener(new BodyTestResetClickListener(this));
        ptrTest.setLastUpdateTimeRelateObject(this);
        // Resistance 阻力
        ptrTest.setResistance(1.7f);
        // The header must be pulled to 1.2 times its height to trigger a refresh;
        // setPullToRefresh(false) below makes the refresh start on release, and the header stays
        // visible while it runs.
        ptrTest.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrTest.setDurationToClose(200);
        ptrTest.setDurationToCloseHeader(1000);
        ptrTest.setPullToRefresh(false);
        ptrTest.setKeepHeaderWhenRefresh(true);
        ptrTest.setPtrHandler(new BodyTestPtrHandler(this));
        presenter.getTestData(page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_body_test);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned in initView, so the null check covers a destroy before that point.
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Runs on the main thread; a blank type is ignored, and for "testClear" the position must be a
     * valid index into allItems, since it selects the id of the record to delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(BuyEvent event) {
        String type = event.getType();
        int position = event.getPosition();
        if (StringUtils.isBlank(type)) {
            return;
        }
        if (type.equals("testClear")) {
            presenter.deleteTestData("" + allItems.get(position).getId());
        }
    }

    @OnClick(R.id.tv_test)
    public void onViewClicked() {
        // Stays disabled until onProgress or onResult re-enables it, so repeated taps do not start
        // several tests.
        tvTest.setClickable(false);
        presenter.beginTest();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int requestCode) {
        tvTest.setClickable(true);
        // For the list request a failure also ends the pull-to-refresh and marks load-more as
        // failed; for other codes only the button is re-enabled.
        if (requestCode == 48) {
            //体测数据获取失败
            ptrTest.refreshComplete();
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    // 处理请求结果：48 体测记录列表，47 开始体测，153 重新加载第一页
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        // The loading state (load-more only for the list request 48) and the button are reset
        // before parsing, so this happens even when parsing throws or status reports an error.
        if (requestCode == 48) {
            adapter.loadMoreEnd();
        }
        ptrTest.refreshComplete();
        tvTest.setClickable(true);
        JSONObject object;
        try {
            object = new JSONObject(response.string());
            // Status is read as a string first for the session and busy codes, each of which
            // returns early; a reply without a status key throws JSONException, caught below, and
            // nothing is shown.
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if ((object.getString("status").equals("-99")) || (object.getString("status").equals("-98")) || (object.getString("status").equals("-96"))) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Read again as an int for the remaining codes; any value not listed falls to default
            // and does nothing.
            switch (object.getInt("status")) {
                case -1:
                    if (requestCode == 47) {
                        //没有进店
                        ToastUtils.show(activity, "还未进店，请先进店");
                    }
                    break;
                case -2:
                    //服务器繁忙
                    ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                    break;
                case -3:
                    //没有完善资料
                    ToastUtils.show(activity, "资料没有完善，请完善资料");
                    break;
                case 1:
                    if (requestCode == 48) {
                        // A null or empty parse on page 1 shows the no-data view; on a later page
                        // it ends load-more.
                        pageData = JsonUtils.parseArray(object.getString("data"), BodyTest.class);
                        if (page == 1) {
                            //第一页
                            allItems.clear();
                            if (pageData != null && pageData.size() > 0) {
                                allItems.addAll(pageData);
                                rvBody.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                adapter.replaceData(pageData);
                                // Fewer than 5 rows marks the last page: with 3 rows page stays 1
                                // and load-more ends, with 5 rows page becomes 2 and load-more
                                // stays open.
                                if (pageData.size() < 5) {
                                    hasMore = false;
                                    adapter.loadMoreEnd();
                                } else {
                                    hasMore = true;
                                    page++;
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                rvBody.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //加载更多
                            if (pageData != null && pageData.size() > 0) {
                                allItems.addAll(pageData);
                                adapter.addData(pageData);
                                if (pageData.size() < 5) {
                                    hasMore = false;
                                    adapter.loadMoreEnd();
                                } else {
                                    hasMore = true;
                                    page++;
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                hasMore = false;
                                adapter.loadMoreEnd();
                            }
                        }
                    } else if (requestCode == 47) {
                        //已经进店
                        showTestDialog();
                    } else if (requestCode == 153) {
                        //重新加载第一页
                        page = 1;
                        // page was just reset to 1, so this reply goes through the page-1 branch
                        // above and replaces the list.
                        presenter.getTestData(page);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Parse or read failures are only printed; loading state and button were already reset
            // at the top.
            e.printStackTrace();
        }
    }
}
