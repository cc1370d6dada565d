/*
 * Lists the user's reservations under three tabs keyed "1", "2" and "3". Each tab has its own
 * RecyclerView, MyShopReserveAdapter, accumulated list and has-more flag, while page and tabType
 * are shared by all three. initView creates the presenter, asks for page 1 of tab "1" and wires up
 * the adapters. onResult accepts only successful replies to request code 182; it replaces the
 * adapter data on page 1 or appends it on later pages, then decides whether more pages exist. Tab
 * clicks and CouPonEvent messages restart at page 1 and clear the tab's list, and load-more
 * listeners fetch further pages while their flag is true.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.MyShopReserveAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ReserveActivity extends BaseActivity implements HomeView {

    @BindView(R.id.rv_reserve)
    RecyclerView rvReserve;
    @BindView(R.id.rv_shop_reserve)
    RecyclerView rvShopReserve;
    @BindView(R.id.rv_ptcp_reserve)
    RecyclerView rvPtcpReserve;
    @BindView(R.id.ll_reserve)
    LinearLayout llReserve;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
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
    @BindView(R.id.tv_top3)
    TextView tvTop3;
    @BindView(R.id.view_top3)
    View viewTop3;
    @BindView(R.id.line_top3)
    LinearLayout lineTop3;
    /**
     * shopList, reserveList and ptcpList collect every row received for their tab since the last
     * reset, and they are what the page-size checks count. The three Response fields hold only the
     * latest parsed page.
     */
    private List<com.obvelix.exercise.model.ShopResetve.ShopResetveList> shopList, reserveList, ptcpList, shopResponse, reserveResponse, ptcpResponse;
    private MyShopReserveAdapter shopAdapter;
    MyShopReserveAdapter reserveAdapter, ptcpAdapter;
    /**
     * Next page to request, shared by all tabs. It restarts at 1 on each tab click or refresh
     * event and grows by one only after a reply that fills a whole page of 10.
     */
    int page = 1;
    HomePresenter presenter;
    /**
     * Tab in view: "1" drives rvShopReserve, "2" drives rvReserve and "3" drives rvPtcpReserve. It
     * starts at "1" to match the first request in initView.
     */
    String tabType = "1";
    /**
     * Written by onResult and read by the load-more listeners, which fetch again only while their
     * tab's flag is true.
     */
    boolean shopHasMore = false, reserveHasMore = false, ptcpHasMore = false;

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int rate) {

    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        // Reads the body once and parses it as JSON. Any failure, including data that is not a
        // JSON array, is printed in the catch block and stops processing of that reply.
        try {
            String resp = response.string();
            JSONObject respObj = new JSONObject(resp);
            // Status is compared as a string first, so numeric and string forms both match. -97
            // opens LoginActivity and closes this screen; -99, -98 and -96 show a toast and stop.
            if (respObj.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (respObj.getString("status").equals("-99")
                    || respObj.getString("status").equals("-98")
                    || respObj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int status = respObj.getInt("status");
            // Request code 182 is the paged reservation list. A reply asked for another tab, sent
            // before the user switched, is dropped; that tab fetches again when tapped.
            if (status == 1 && requestCode == 182 && tabType.equals(presenter.reserveType)) {
                // Shop tab. The page is added to shopList before the branch, so the total checked
                // below already includes it.
                if (tabType.equals("1")) {
                    shopResponse = JsonUtils.parseArray(respObj.getString("data"), com.obvelix.exercise.model.ShopResetve.ShopResetveList.class);
                    shopAdapter.setSelectedPosition(-1);
                    shopList.addAll(shopResponse);
                    // Later pages append to the adapter, and more pages exist only while the
                    // running total fills every page requested so far. Example: on page 2, a reply
                    // of 10 rows after 10 earlier ones gives 20, which is not below 20, so
                    // shopHasMore is true and page becomes 3. A reply of 4 gives 14, which is
                    // below 20, so loading ends.
                    if (page != 1) {
                        shopAdapter.addData(shopResponse);
                        Log.e("NINEEXERCISE", "requestSuccess: " + shopResponse.size() + "  " + page * 10 + "  " + page);
                        if (shopList.size() < page * 10) {
                            shopHasMore = false;
                            shopAdapter.loadMoreEnd();
                        } else {
                            shopHasMore = true;
                            page++;
                            shopAdapter.loadMoreComplete();
                        }
                    } else {
                        // Page 1 replaces whatever the adapter showed. With 10 or more rows
                        // another page may exist, so page moves to 2; fewer than 10 rows or an
                        // empty reply end loading.
                        if (shopResponse != null && shopResponse.size() > 0) {
                            shopAdapter.replaceData(shopResponse);
                            if (shopResponse.size() < 10) {
                                shopHasMore = false;
                                shopAdapter.loadMoreEnd();
                            } else {
                                shopHasMore = true;
                                page++;
                                shopAdapter.loadMoreComplete();
                            }
                        } else {
                            shopHasMore = false;
                            shopAdapter.loadMoreEnd();
                        }
                        // Only a page-1 reply chooses between the list and the empty-state text.
                        // Tab clicks hide both through resetTabs before their request.
                        if (shopList != null && shopList.size() > 0) {
                            rvShopReserve.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                            tv.setText("暂无门店预约");
                        }
                    }
                } else if (tabType.equals("2")) {
                    reserveResponse = JsonUtils.parseArray(respObj.getString("data"), com.obvelix.exercise.model.ShopResetve.ShopResetveList.class);
                    reserveList.addAll(reserveResponse);
                    reserveAdapter.setSelectedPosition(-1);
                    if (page != 1) {
                        reserveAdapter.addData(reserveResponse);
                        Log.e("NINEEXERCISE", "requestSuccess: " + reserveResponse.size() + "  " + page * 10 + "  " + page);
                        if (reserveList.size() < page * 10) {
                            reserveHasMore = false;
                            reserveAdapter.loadMoreEnd();
                        } else {
                            reserveHasMore = true;
                            page++;
                            reserveAdapter.loadMoreComplete();
                        }
                    } else {
                        if (reserveResponse != null && reserveResponse.size() > 0) {
                            reserveAdapter.replaceData(reserveResponse);
                            // This tab checks reserveList instead of the reply. When the list was
                            // cleared before the request, as tab clicks and refresh events do,
                            // both sizes are equal.
                            if (reserveList.size() < 10) {
                                reserveHasMore = false;
                                reserveAdapter.loadMoreEnd();
                            } else {
                                reserveHasMore = true;
                                page++;
                                reserveAdapter.loadMoreComplete();
                            }
                        } else {
                            reserveHasMore = false;
                            reserveAdapter.loadMoreEnd();
                        }
                        if (reserveList != null && reserveList.size() > 0) {
                            rvReserve.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                            tv.setText("暂无常规课预约");
                        }
                    }
                } else if (tabType.equals("3")) {
                    // Same paging rules as the other two tabs, but without the selection reset
                    // they apply.
                    ptcpResponse = JsonUtils.parseArray(respObj.getString("data"), com.obvelix.exercise.model.ShopResetve.ShopResetveList.class);
                    ptcpList.addAll(ptcpResponse);
                    if (page != 1) {
                        ptcpAdapter.addData(ptcpResponse);
                        Log.e("NINEEXERCISE", "requestSuccess: " + ptcpResponse.size() + "  " + page * 10 + "  " + page);
                        if (ptcpList.size() < page * 10) {
                            ptcpHasMore = false;
                            ptcpAdapter.loadMoreEnd();
                        } else {
                            ptcpHasMore = true;
                            page++;
                            ptcpAdapter.loadMoreComplete();
                        }
                    } else {
                        if (ptcpList != null && ptcpResponse.size() > 0) {
                            ptcpAdapter.replaceData(ptcpResponse);
                            if (ptcpResponse.size() < 10) {
                                ptcpHasMore = false;
                                ptcpAdapter.loadMoreEnd();
                            } else {
                                ptcpHasMore = true;
                                page++;
                                ptcpAdapter.loadMoreComplete();
                            }
                        } else {
                            ptcpHasMore = false;
                            ptcpAdapter.loadMoreEnd();
                        }
                        if (ptcpList != null && ptcpList.size() > 0) {
                            rvPtcpReserve.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                            tv.setText("暂无PTCP预约");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Must run after ButterKnife.bind, because it sets up the bound RecyclerViews.
     */
    protected void initView() {
        setTitleText("我的预约");
        presenter = new HomePresenter(this);
        // Registration is what lets onEventThread receive CouPonEvent messages.
        EventBusUtils.registerIfAbsent(this);
        shopList = new ArrayList<>();
        reserveList = new ArrayList<>();
        ptcpList = new ArrayList<>();
        // Asks for page 1 of the default tab; the page number is passed as a string.
        presenter.getMyReserve(tabType, page + "");

        // Each adapter gets the tab key it serves, using the same values that tabType takes.
        shopAdapter = new MyShopReserveAdapter(activity, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvShopReserve.setLayoutManager(linearLayoutManager);
        rvShopReserve.setAdapter(shopAdapter);

        reserveAdapter = new MyShopReserveAdapter(activity, "2");
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvReserve.setLayoutManager(linearLayoutManager2);
        rvReserve.setAdapter(reserveAdapter);

        ptcpAdapter = new MyShopReserveAdapter(activity, "3");
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPtcpReserve.setLayoutManager(linearLayoutManager3);
        rvPtcpReserve.setAdapter(ptcpAdapter);

        // A row tap opens or closes that row's action panel.
        reserveAdapter.setOnItemClickListener(new ReserveActivityItemClickListener(this));
        ptcpAdapter.setOnItemClickListener(new ReserveActivityPtcpItemClickListener(this));
        // Each list's load-more listener requests the shared page number for its own fixed tab key
        // while its flag is set. Otherwise it only marks loading as ended.
        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (shopHasMore) {
                    presenter.getMyReserve("1", page + "");
                } else {
                    shopAdapter.loadMoreEnd();
                }
            }
        }, rvShopReserve);
        reserveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (reserveHasMore) {
                    presenter.getMyReserve("2", page + "");
                } else {
                    reserveAdapter.loadMoreEnd();
                }
            }
        }, rvReserve);
        ptcpAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (ptcpHasMore) {
                    presenter.getMyReserve("3", page + "");
                } else {
                    ptcpAdapter.loadMoreEnd();
                }
            }
        }, rvPtcpReserve);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_reser);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Runs on the main thread for each CouPonEvent. The three known messages restart paging: page
     * goes to 1 and a list is cleared before refetching the current tab, because onResult appends
     * to that list and counts it. The plain message clears whichever tab is shown, while the
     * _Confirm and _Cancleshopreserve1 messages clear only the lists of tabs "2" and "3". Blank or
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("MyShopReserveAdapter")) {
                page = 1;
                if (tabType.equals("1")) {
                    shopList.clear();
                } else if (tabType.equals("2")) {
                    reserveList.clear();
                } else if (tabType.equals("3")) {
                    ptcpList.clear();
                }
                presenter.getMyReserve(tabType, page + "");
            } else if (msg.equals("MyShopReserveAdapter_Confirm")) {//确认
                page = 1;
                if (tabType.equals("2")) {
                    reserveList.clear();
                } else if (tabType.equals("3")) {
                    ptcpList.clear();
                }
                presenter.getMyReserve(tabType, page + "");
            } else if (msg.equals("MyShopReserveAdapter_Cancleshopreserve1")) {//取消
                page = 1;
                if (tabType.equals("2")) {
                    reserveList.clear();
                } else if (tabType.equals("3")) {
                    ptcpList.clear();
                }
                presenter.getMyReserve(tabType, page + "");
            }
        }
    }

    /**
     * Each tab click hides everything through resetTabs and highlights its own label and
     * indicator. It then sets tabType, resets page and clears that tab's list before requesting
     * page 1. The list stays hidden until its page-1 reply makes it visible.
     */
    @OnClick({R.id.line_top1, R.id.line_top2, R.id.line_top3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_top1:
                resetTabs();
                tvTop1.setTextColor(getResources().getColor(R.color.text_f8c360));
                viewTop1.setVisibility(View.VISIBLE);
                tabType = "1";
                page = 1;
                shopList.clear();
                presenter.getMyReserve(tabType, page + "");
                break;
            case R.id.line_top2:
                resetTabs();
                tvTop2.setTextColor(getResources().getColor(R.color.text_f8c360));
                viewTop2.setVisibility(View.VISIBLE);
                tabType = "2";
                page = 1;
                reserveList.clear();
                presenter.getMyReserve(tabType, page + "");
                break;
            case R.id.line_top3:
                resetTabs();
                tvTop3.setTextColor(getResources().getColor(R.color.text_f8c360));
                viewTop3.setVisibility(View.VISIBLE);
                tabType = "3";
                page = 1;
                ptcpList.clear();
                presenter.getMyReserve(tabType, page + "");
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Greys all three tab labels and hides their indicators, all three lists and the empty-state
     * view. The screen stays blank until the next page-1 reply chooses what to show.
     */
    private void resetTabs() {
        tvTop1.setTextColor(getResources().getColor(R.color.text_9b));
        tvTop2.setTextColor(getResources().getColor(R.color.text_9b));
        viewTop1.setVisibility(View.GONE);
        viewTop2.setVisibility(View.GONE);
        tvTop3.setTextColor(getResources().getColor(R.color.text_9b));
        viewTop3.setVisibility(View.GONE);
        rvShopReserve.setVisibility(View.GONE);
        rvPtcpReserve.setVisibility(View.GONE);
        rvReserve.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
    }
}
