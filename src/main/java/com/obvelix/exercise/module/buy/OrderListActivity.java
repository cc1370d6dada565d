/*
 * Shows the user's orders on two tabs: card orders in rvOrderList and coach orders in
 * rvOrderCoach, each inside its own pull-to-refresh scroll view. initView wires the adapters and
 * listeners, then a BuyPresenter with this activity as its view loads both lists. Every reply
 * comes back through onResult, which branches on resultCode to fill an adapter, start a WeChat or
 * Alipay payment, or reload. BuyEvent posts from EventBus ask the presenter to buy again or
 * delete, picking the order by its position in the orders field.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureOrder;
import com.obvelix.exercise.model.Order;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.buy.adapter.CoachOrderAdapter;
import com.obvelix.exercise.module.buy.adapter.OrderAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OrderListActivity extends BaseActivity implements BuyLoadingView {

    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_top1)
    TextView tvTop1;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.line_top1)
    LinearLayout lineTop1;
    @BindView(R.id.tv_top2)
    TextView tvTop2;
    @BindView(R.id.view_top2)
    View viewTop2;
    @BindView(R.id.line_top2)
    LinearLayout lineTop2;
    @BindView(R.id.scrollview1)
    PullToRefreshScrollView scrollview1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.rv_order_coach)
    RecyclerView rvOrderCoach;
    @BindView(R.id.scrollview2)
    PullToRefreshScrollView scrollview2;
    @BindView(R.id.tv_no_data1)
    TextView tvNoData1;
    @BindView(R.id.line2)
    LinearLayout line2;
    /**
     * Filled from the "type" intent extra in initView; null when the launching intent has no such
     * extra.
     */
    private String type = "";

    /**
     * Set only from a resultCode 18 reply and handed to orderAdapter, so event positions in
     * onEventThread index the same rows the user sees; null before that first reply.
     */
    List<Order> orders;
    /**
     * Starts empty so rvOrderCoach has data to bind before the resultCode 130 reply replaces both
     * this field and the adapter contents.
     */
    List<FeatureOrder> featureOrders = new ArrayList<>();

    OrderAdapter orderAdapter;
    CoachOrderAdapter coachOrderAdapter;
    BuyPresenter presenter;

    /**
     * Passed to presenter.payInBackground so the Alipay result arrives as a message handled by
     * OrderListPayResultHandler.
     */
    Handler mHandler = new OrderListPayResultHandler(OrderListActivity.this);

    private void setRefreshListeners() {
        scrollview1.setOnRefreshListener(new OrderListCardOrderRefreshListener(OrderListActivity.this));
        scrollview2.setOnRefreshListener(new OrderListCoachOrderRefreshListener(OrderListActivity.this));
    }

    /**
     * Puts both tabs in the unselected state, with grey text and the indicator and content pane
     * hidden, so each OnClick branch only needs to highlight its own tab.
     */
    private void resetTabs() {
        tvTop1.setTextColor(getResources().getColor(R.color.black_333));
        tvTop2.setTextColor(getResources().getColor(R.color.black_333));
        viewTop1.setVisibility(View.GONE);
        viewTop2.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
    }


    /**
     * The generated binding routes clicks on both tab containers here. For example, tapping
     * line_top2 first hides everything, then colours tvTop2 and shows viewTop2 and the coach pane
     * line2.
     */
    @OnClick({R.id.line_top1, R.id.line_top2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.line_top1:
                resetTabs();
                tvTop1.setTextColor(getResources().getColor(R.color.title_textColor));
                viewTop1.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                break;

            case R.id.line_top2:
                resetTabs();
                tvTop2.setTextColor(getResources().getColor(R.color.title_textColor));
                viewTop2.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    protected void initView() {
        setTitleText("我的订单");

        // Registration lets onEventThread receive BuyEvent posts; onDestroy undoes it.
        EventBusUtils.registerIfAbsent(this);

        type = getIntent().getStringExtra("type");

        orderAdapter = new OrderAdapter(activity, 1);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(manager);
        rvOrderList.setAdapter(orderAdapter);

        coachOrderAdapter = new CoachOrderAdapter(activity);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvOrderCoach.setLayoutManager(manager1);
        rvOrderCoach.setAdapter(coachOrderAdapter);
        // Binds the still-empty featureOrders list so the coach list starts blank until its reply
        // arrives.
        coachOrderAdapter.replaceData(featureOrders);
        coachOrderAdapter.setOnItemClickListener(new OrderListCoachOrderItemClickListener(OrderListActivity.this));

        orderAdapter.setOnItemClickListener(new OrderListItemClickListener(OrderListActivity.this));
        orderAdapter.setOnItemLongClickListener(new OrderListItemLongClickListener(OrderListActivity.this));

        presenter = new BuyPresenter(OrderListActivity.this);
        // Both loads start together and answer through onResult, which tells them apart only by
        // resultCode.
        presenter.loadOrderList();
        presenter.loadInterimOrders();

        // Pull gestures are switched off on both scroll views, so the refresh listeners set next
        // do not fire while the mode stays DISABLED.
        scrollview1.onRefreshComplete();
        scrollview1.setMode(PullToRefreshBase.Mode.DISABLED);
        scrollview2.onRefreshComplete();
        scrollview2.setMode(PullToRefreshBase.Mode.DISABLED);
        setRefreshListeners();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);

        // Binding must come before initView, which reads the bound views immediately.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the presenter.
        if (presenter != null)
            presenter.detachView();
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(BuyEvent event) {
        String message = event.getType();
        if (StringUtils.isBlank((CharSequence) message)) {
            return;
        } else if (message.equals("buyAgain")) {
            presenter.buyCardAgain(orders.get(event.getPosition()).getOrder_number());
        } else if (message.equals("clear")) {
            presenter.deleteOrder(orders.get(event.getPosition()).getOrder_number());
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }


    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int resultCode) {
        try {
            // ResponseBody.string reads and closes the body, so each reply can be consumed only
            // once.
            JSONObject result = new JSONObject(response.string());
            if (result.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (result.getString("status").equals("-99") || result.getString("status").equals("-98") || result.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (result.getInt("status") == 1) {
                // 成功
                if (resultCode == 18) {
                    orders = JsonUtils.parseArray(result.getString("data"), Order.class);
                    // A null or empty list shows tvNoData and hides the list, while orders still
                    // keeps that empty result.
                    if (orders != null && orders.size() > 0) {
                        orderAdapter.replaceData(orders);
                        tvNoData.setVisibility(View.GONE);
                        rvOrderList.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                        rvOrderList.setVisibility(View.GONE);
                    }
                } else if (resultCode == 87) {
                    // A "data" key picks WeChat, even if orderInfo is present.
                    if (result.has("data")) {
                        // 微信支付
                        WxPayBean bean = JsonUtils.parseObject(result.getString("data"), WxPayBean.class);
                        presenter.payWeChat(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
                    } else if (result.toString().contains("orderInfo")) {
                        // 支付宝支付
                        presenter.payInBackground(this, result.getString("orderInfo"), mHandler);
                    }
                } else if (resultCode == 100) {
                    // Starts a fresh card-order load, whose reply comes back through this method
                    // again.
                    presenter.loadOrderList();
                } else if (resultCode == 130) {
                    // Replaces the field as well as the adapter data, so later reads of
                    // featureOrders see this reply.
                    featureOrders=JsonUtils.parseArray(result.getString("data"),FeatureOrder.class);
                    coachOrderAdapter.replaceData(featureOrders);
                }
            }
        } catch (Exception e) {
            // JSON, IO or parse failures are only printed; the screen keeps its previous state and
            // shows no message.
            e.printStackTrace();
        }
    }
}
