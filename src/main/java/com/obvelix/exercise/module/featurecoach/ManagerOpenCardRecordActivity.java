/*
 * Paged list of shop orders with pull-to-refresh and load-more. The field page is the page number
 * requestPage sends; nextPage is the value onProgress copies into page. Both fields and
 * requestPage are package-visible to the scroll, load-more and item listeners, which are each
 * given this activity. onResult parses each reply into Order objects. When page is 1 it replaces
 * the list, otherwise it appends, and it tells the adapter when no more pages will come.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Order;
import com.obvelix.exercise.module.buy.adapter.OrderAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ManagerOpenCardRecordActivity extends BaseActivity implements ManagerView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Orders from the most recent reply; reassigned on each successful parse.
     */
    private List<Order> newOrders;
    private RecyclerView recyclerView;
    /**
     * Page number sent by requestPage; when it is 1 a reply replaces the list instead of extending
     * it.
     */
    int page = 1;
    /**
     * Value onProgress copies into page. It is 0 until assigned, and onRefresh sets it to 1.
     */
    int nextPage;
    private OrderAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    private FeatureCoachPresenter presenter;
    private TextView tvTitle;
    private ImageView ivAddCard;

    /**
     * Fails fast with a RuntimeException if load-more is wired before the RecyclerView and adapter
     * exist.
     */
    private void checkViews() {
        if (recyclerView == null) {
            throw new RuntimeException("recyclerView must not be null!");
        }
        if (adapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    private void initLoadMore() {
        checkViews();
        // The adapter is given the RecyclerView so it can raise load-more as the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(new ManagerLoadMoreListener(this), recyclerView);
    }

    final void requestPage() {
        presenter.getShopOrder(page);
    }

    public void stopRefreshing() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Backing list handed to the adapter. onResult clears and fills it, so it must exist before
     * any reply is handled.
     */
    List<Order> orders;

    protected void initView() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ivAddCard = (ImageView) findViewById(R.id.iv_add_card);
        ivAddCard.setVisibility(View.VISIBLE);
        tvTitle = (TextView) findViewById(R.id.text_title);
        tvTitle.setText("店铺订单");
        presenter = new FeatureCoachPresenter(this);
        presenter.getShopOrder(page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter(this, 2);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_orange_light,
                R.color.colorPrimary, android.R.color.holo_blue_light);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        recyclerView.addOnScrollListener(new ManagerScrollListener(this));
        // Load-more is wired only after the adapter is attached, since checkViews needs both
        // recyclerView and adapter set.
        initLoadMore();
        requestPage();
        ivAddCard.setOnClickListener(v -> launchActivity(CoachOpenCardActivity.class));
        orders = new ArrayList<>();
        newOrders = new ArrayList<>();
        adapter.setOnItemClickListener(new ManagerRecordItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_opencard_record);
        initView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1, and nextPage is matched so a later onProgress
        // leaves page at 1.
        page = 1;
        nextPage = page;
        requestPage();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {
        // Makes nextPage the current page and ends any refresh spinner.
        page = nextPage;
        stopRefreshing();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        // Stops the spinner first so it ends even when the reply is rejected or fails to parse.
        stopRefreshing();
        try {
            JSONObject object = new JSONObject(response.string());
            // Session expired: back to login
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int code = object.getInt("status");
            if (code == 1) {
                newOrders = JsonUtils.parseArray(object.getString("data"), Order.class);
                // A null parse result leaves the list and adapter untouched.
                if (newOrders == null) {
                    return;
                }
                // Page 1 replaces everything. Fewer than 10 rows, for example 7, is read as the
                // last page, so load-more is ended at once.
                if (page == 1) {
                    orders.clear();
                    orders.addAll(newOrders);
                    adapter.setNewData(orders);
                    if(orders.size() < 10) {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Later pages are appended to both orders and the adapter, and the current
                    // load-more round is marked finished.
                    orders.addAll(newOrders);
                    adapter.addData(newOrders);
                    adapter.loadMoreComplete();
                }
                // An empty page, whatever its number, also ends load-more.
                if (newOrders == null || newOrders.size() == 0) {
                    adapter.loadMoreEnd(false);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The load-more round is closed so it can be raised again, and the busy toast tells
            // the user the request failed.
            adapter.loadMoreComplete();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }
}
