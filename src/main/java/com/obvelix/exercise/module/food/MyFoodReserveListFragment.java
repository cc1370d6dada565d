/*
 * Shows the user's food reservations as a single, unpaged list with pull-to-refresh. initViews
 * builds the view and at once calls loadData3, which asks ShopDetailPresenter for the reservation
 * list. onRefresh repeats that request. onResult replaces the whole list with the response data.
 * The empty loadData override means loading happens only through initViews and onRefresh.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.utils.ToastUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MyReserveModel;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyFoodReserveListFragment extends BaseFragment implements FoodPageContract, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private ShopDetailPresenter presenter;
    private BaseQuickAdapter<MyReserveModel.Data, BaseViewHolder> adapter;
    private List<MyReserveModel.Data> dataList;
    View emptyView;

    /**
     * Throws if the RecyclerView or the adapter is missing. validateViews calls it just before the
     * first request in initViews.
     */
    private void checkViews() {
        if (recyclerView == null) {
            throw new RuntimeException("recyclerView must not be null!");
        } else if (adapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    private void validateViews() {
        checkViews();
    }

    @Override
    public void loadData() {

    }

    private void loadData3() {
        presenter.loadMyReserveList();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * The order matters: the presenter and adapter must exist before loadData3 runs at the end,
     * because the response is bound into the adapter.
     */
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.reserve_recycler_view);
        refreshLayout = rootView.findViewById(R.id.reserve_refresh_layout);
        presenter = new ShopDetailPresenter(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_orange_light, R.color.colorPrimary, android.R.color.holo_blue_light);
        emptyView = rootView.findViewById(R.id.recycler_empty_view);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList = new ArrayList<>();
        // Keeps pull-to-refresh enabled only while the list is scrolled to its top.
        recyclerView.addOnScrollListener(new ReserveScrollListener(this));
        adapter = new ReserveListAdapter(this, R.layout.layout_reserve_item);
        recyclerView.setAdapter(adapter);
        validateViews();
        loadData3();
    }


    public void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * An instance method, so a fragment is needed to create another. The new fragment gets no
     * arguments.
     */
    public MyFoodReserveListFragment newInstance() {
        return new MyFoodReserveListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_reserve_list_frg, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onRefresh() {
        loadData3();
    }

    @Override
    public void onProgress(int requestCode) {
        // A failed request only stops the refresh spinner and leaves the current list on screen.
        stopRefreshing();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        stopRefreshing();
        try {
            JSONObject responseJson = new JSONObject(response.string());
            MyReserveModel model = JsonUtils.parseObject(responseJson.toString(), MyReserveModel.class);
            // A response that cannot be parsed is ignored after the spinner stops.
            if (model == null) {
                return;
            }
            // "-99", "-98" and "-96" show the busy toast and return without touching the list.
            // "-97" opens the login screen and finishes the activity.
            switch (model.getStatus()) {
                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    return;
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
            }
            // Replaces the whole list. Null data makes addAll throw, and the catch below prints
            // the error and shows the busy toast.
            dataList.clear();
            dataList.addAll(model.getData());
            adapter.setNewData(dataList);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }
}
