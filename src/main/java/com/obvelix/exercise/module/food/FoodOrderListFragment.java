/*
 * Shows a paged list of food orders with pull-to-refresh and load-more. onLazyLoad reads the order
 * type and coach flag from the arguments, then loadData2 asks ShopDetailPresenter for the current
 * page. The presenter's observers call back onResult or onProgress with a request code. Code 218
 * is a list page: page 1 replaces the list and later pages append to it. Codes 219, 2005 and 2006
 * are follow-up actions on single orders. page works with the static lastRequestedPage so that a
 * failed request can put page back.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.utils.ToastUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.widget.RecycleViewDivider;
import com.obvelix.exercise.widget.dialog.PsPhoenDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FoodOrderListFragment extends BaseFragment implements FoodPageContract, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Page number sent with every list request. loadData and onRefresh set it to 1, onProgress
     * restores it from lastRequestedPage, and onResult checks page > 1 to tell load-more from a
     * first page.
     */
    int page = 1;
    boolean coachMode;
    /**
     * Adapter position removed when a code-219 request succeeds, with -1 meaning none. It is
     * static, so every instance of this fragment shares one value.
     */
    static int selectedPosition = -1;
    BaseQuickAdapter<FoodOrderListResponse.Data, BaseViewHolder> adapter;
    private List<FoodOrderListResponse.Data> dataList;
    private int orderType;
    /**
     * The handler holds the fragment only weakly, so a queued payment message does not keep a
     * destroyed fragment reachable. handleMessage drops the message once the reference is cleared.
     */
    private final PayResultHandler handler = new PayResultHandler(this);
    /**
     * Static, so it is shared by all instances. onProgress copies it back into page when a request
     * fails.
     */
    static int lastRequestedPage;
    PsPhoenDialog payDialog;
    String payOrderId;

    private static class PayResultHandler extends Handler {
        private final WeakReference<FoodOrderListFragment> fragmentRef;

        public PayResultHandler(FoodOrderListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            FoodOrderListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            // Only messages with what == 1 are handled, and obj must be a String-to-String map.
            // Status "9000" shows the success toast and any other status shows the failure toast.
            // Either way the current page is requested again.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                Logger.logText("payResult=" + payResult);
                Logger.logText("resultInfo=" + payResult.getResult());
                if (payResult.getResultStatus().equals("9000")) {
                    ToastUtils.showToast(activity, "支付成功");
                } else {
                    ToastUtils.showToast(activity, "支付失败");
                }
                fragment.loadData2();
            }
        }
    }

    /**
     * Throws unless both recyclerView and adapter are set, so setupLoadMore must run after
     * initViews has created them.
     */
    private void checkViews() {
        if (recyclerView == null) {
            throw new RuntimeException("recyclerView must not be null!");
        } else if (adapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    private void setupLoadMore() {
        checkViews();
        adapter.setOnLoadMoreListener(new FoodOrderLoadMoreListener(this), recyclerView);
    }

    /**
     * Requests the current page without changing it. Coach mode uses loadCoachFoodOrders and the normal
     * mode uses loadFoodOrders.
     */
    final void loadData2() {
        if(coachMode){
            presenter.loadCoachFoodOrders(page, orderType);
        }else {
            presenter.loadFoodOrders(page, orderType);
        }
    }

    @Override
    public void loadData() {
        // Starts over at the first page and records it as the last requested page before the
        // request goes out.
        page = 1;
        lastRequestedPage = page;
        loadData2();
    }

    ShopDetailPresenter presenter;

    protected void initViews() {
        // Lazy mode defers the first request to onLazyLoad, which is also where the item click
        // listeners are attached.
        setLazyEnabled(true);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        presenter = new ShopDetailPresenter(this);
        dataList = new ArrayList<>();
        adapter = new FoodOrderListAdapter(this, R.layout.layout_food_order_item);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10f),
                ContextCompat.getColor(activity, R.color.line_color)
        ));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new OrderListScrollListener(this));
        // Runs last because checkViews needs the RecyclerView and the adapter that the lines above
        // create.
        setupLoadMore();
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    public void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so initViews and its listeners are set up
        // only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_recycler, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from page 1, throwing away any pages loaded further down.
        page = 1;
        lastRequestedPage = page;
        loadData2();
    }

    /**
     * The "type" and "coach" arguments stored here are read back in onLazyLoad and decide which
     * presenter call loadData2 makes.
     */
    public static FoodOrderListFragment newInstance(int type, boolean mode) {
        FoodOrderListFragment fragment = new FoodOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("coach", mode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onFinish() {
        // Paired with onStart2, which the observers call to dismiss this loading indicator.
        showLoading();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Bundle bundle = getArguments();
        // Without arguments, no request is made and no item click listeners are installed.
        if (bundle == null) {
            return;
        }
        orderType = bundle.getInt("type");
        coachMode = bundle.getBoolean("coach");
        loadData2();
        adapter.setOnItemChildClickListener(new FoodOrderChildClickListener(this));
        adapter.setOnItemClickListener(new FoodOrderItemClickListener(this));
    }

    @Override
    public void onProgress(int requestCode) {
        // A failed request puts page back to the last requested value. For example, if page had
        // moved on to 3 while lastRequestedPage still held 2, a failure returns page to 2.
        page = lastRequestedPage;
        stopRefreshing();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        stopRefreshing();
        try {
            // The response body is read once here. The same JSON object serves both the model
            // parsing and the status checks below.
            JSONObject responseJson = new JSONObject(response.string());
            FoodOrderListResponse responseModel
                    = JsonUtils.parseObject(responseJson.toString(), FoodOrderListResponse.class);
            if (responseModel == null) {
                // An unparseable model only marks load-more as failed when it came from a list
                // request beyond page 1. A failed first page just leaves the list unchanged.
                if (requestCode == 218 && page > 1) {
                    adapter.loadMoreFail();
                }
                return;
            }
            // Status is compared as a string first. "-97" means the login expired, so the login
            // screen is opened and this activity is finished. "-99", "-98" and "-96" show the busy
            // toast.
            if (responseJson.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (responseJson.getString("status").equals("-99")
                    || responseJson.getString("status").equals("-98")
                    || responseJson.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // Only status 1 counts as success. Any other status shows the server's "msg" text.
                if (responseJson.getInt("status") == 1) {
                    if (requestCode == 218) {
                        // Page 1 rebuilds dataList and hands it to the adapter. Later pages append
                        // to the adapter directly and close the current load-more.
                        if (page == 1) {
                            dataList.clear();
                            if (responseModel.getData() != null) {
                                dataList.addAll(responseModel.getData());
                            }
                            adapter.setNewData(dataList);
                        } else {
                            if (responseModel.getData() != null) {
                                adapter.addData(responseModel.getData());
                            }
                            adapter.loadMoreComplete();
                        }
                        // An empty or null page ends load-more, so no further pages are requested.
                        // This also applies to an empty page 1.
                        if (responseModel.getData() == null || responseModel.getData().size() == 0) {
                            adapter.loadMoreEnd(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (requestCode == 219) {
                        // Removes the row at the static selectedPosition, if one was set, after a
                        // successful code-219 action.
                        if (selectedPosition != -1) {
                            adapter.remove(selectedPosition);
                            adapter.notifyItemChanged(selectedPosition);
                        }
                    } else if (requestCode == 2005) {
                        ToastUtils.showToast(activity, "修改配送信息成功");
                        // After a delivery change (2005) or a delivery confirmation (2006), the
                        // current page is requested again without resetting page to 1.
                        if(coachMode){
                            presenter.loadCoachFoodOrders(page, orderType);
                        }else {
                            presenter.loadFoodOrders(page, orderType);
                        }
                    } else if (requestCode == 2006) {
                        ToastUtils.showToast(activity, "该订单已送达");
                        if(coachMode){
                            presenter.loadCoachFoodOrders(page, orderType);
                        }else {
                            presenter.loadFoodOrders(page, orderType);
                        }
                    }
                } else {
                    ToastUtils.showToast(activity, responseJson.getString("msg"));
                }

            }

        } catch (Exception e) {
            // JSON or parsing errors are printed, and a later list page marks load-more as failed.
            // Refreshing has already stopped at the top of this method.
            e.printStackTrace();
            if (requestCode == 218 && page > 1) {
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onStart2() {
        // Dismisses the loading indicator that onFinish showed. The list observers call this
        // before delivering a result.
        dismissLoading();
    }


}
