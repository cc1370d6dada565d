/*
 * Shows the user's coupons in one list with three tabs: unused, used and expired. initView sets up
 * the adapter, labels the tabs and asks BuyPresenter for coupons with three empty filters.
 * onResult handles the expired-login and busy statuses, and for requestCode 17 with status 1 sorts
 * the parsed coupons by is_status into unusedCoupons, usedCoupons and expiredCoupons and shows the
 * unused ones. Tapping a tab resets all tab styles, highlights the tapped one and swaps the
 * adapter to its list, switching to a no-data message when that list is empty. A close
 * MyCouponEvent finishes the screen.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MyCouponEvent;
import com.obvelix.exercise.model.MyCouponList;
import com.obvelix.exercise.module.buy.adapter.MyCouponListAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 卡券列表/
 */
public class MyCouponListActivity extends BaseActivity implements BuyLoadingView {

    @BindView(R.id.tvTitleBack)
    ImageView tvTitleBack;// 返回按钮
    @BindView(R.id.tvTitle)
    TextView tvTitle;// 标题
    @BindView(R.id.tv_titleEdit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.tab_1)
    TextView tab1;
    @BindView(R.id.tab_2)
    TextView tab2;
    @BindView(R.id.tab_3)
    TextView tab3;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.tv)
    TextView tv;

    MyCouponListAdapter adapter;

    BuyPresenter presenter;

    /**
     * Last parsed reply, the source for the three status lists.
     */
    List<MyCouponList> coupons;

    /**
     * The three tab lists are never reassigned, only cleared and refilled by onResult, so the tabs
     * always read the latest sort.
     */
    List<MyCouponList> unusedCoupons = new ArrayList<MyCouponList>();
    List<MyCouponList> usedCoupons = new ArrayList<MyCouponList>();
    List<MyCouponList> expiredCoupons = new ArrayList<MyCouponList>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycoupon_list);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        setTitleText("九炼优惠券");
        EventBusUtils.registerIfAbsent(this);
        // The adapter is created before the request at the end of initView, so onResult can fill
        // it.
        adapter = new MyCouponListAdapter(activity);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setAdapter(adapter);
        tab1.setText("未使用");
        tab2.setText("已使用");
        tab3.setText("已过期");
        presenter = new BuyPresenter(this);
        presenter.loadCouponsByFilter("", "", "");
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MyCouponEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("close")) {
                finish();
            }
        }
    }

    /**
     * Puts every tab back to grey text and hides every underline; callers then highlight one.
     * INVISIBLE keeps the underlines' space so the tab row doesn't shift.
     */
    private void resetTabs() {
        tab1.setTextColor(getResources().getColor(R.color.color_999999));
        tab2.setTextColor(getResources().getColor(R.color.color_999999));
        tab3.setTextColor(getResources().getColor(R.color.color_999999));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }


    /**
     * These loading callbacks are empty, so this screen shows no progress indicator while loading.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject obj = new JSONObject(response.string());
            // Example: -97 shows the expired-login toast, opens LoginActivity and closes this
            // screen; -99, -98 or -96 shows only the busy toast and leaves the list unchanged.
            if (obj.getString("status").equals("-97")) {//未登录
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (obj.getString("status").equals("-99") ||
                    obj.getString("status").equals("-98") ||
                    obj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (obj.getInt("status") == 1) {
                // Replies with any other requestCode are ignored.
                if (requestCode == 17) {
                    coupons = JsonUtils.parseArray(obj.getString("data"), MyCouponList.class);

                    // Cleared before sorting so a repeated reply replaces the tabs' contents
                    // rather than adding to them.
                    unusedCoupons.clear();
                    usedCoupons.clear();
                    expiredCoupons.clear();

                    if (coupons != null && coupons.size() > 0) {
                        // Example: is_status values 0, 5, 1, 2, 3, 4 put two coupons in unused,
                        // two in used and one in expired; the coupon with 4 matches no branch and
                        // appears in no tab.
                        for (int i = 0; i < coupons.size(); i++) {
                            // 未使用
                            if (coupons.get(i).getIs_status().equals("0") || coupons.get(i).getIs_status().equals("5")) {
                                unusedCoupons.add(coupons.get(i));
                            }
                            // 已使用
                            else if (coupons.get(i).getIs_status().equals("1") || coupons.get(i).getIs_status().equals("2")) {
                                usedCoupons.add(coupons.get(i));
                            }
                            //已过期
                            else if (coupons.get(i).getIs_status().equals("3")) {
                                expiredCoupons.add(coupons.get(i));
                            }
                        }
                    }
                    // After sorting, the unused list is shown; only an empty result changes
                    // visibility, switching to the no-data view with its unused-specific text.
                    adapter.replaceData(unusedCoupons);
                    if (unusedCoupons != null && unusedCoupons.size() > 0) {

                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        rvCoupon.setVisibility(View.GONE);
                        tv.setText("暂无未使用卡券");
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure, such as a missing status or data key, is only logged; no toast or
            // no-data view is shown.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tab_1, R.id.tab_2, R.id.tab_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case follows the same order: resetTabs, show this tab's underline and highlight
            // color, replaceData with its list, then pick list or no-data view by that list's
            // size.
            case R.id.tab_1://未使用
                resetTabs();
                view1.setVisibility(View.VISIBLE);
                tab1.setTextColor(getResources().getColor(R.color.color_07d8b5));
                adapter.replaceData(unusedCoupons);
                if (unusedCoupons != null && unusedCoupons.size() > 0) {
                    ll_nodata.setVisibility(View.GONE);
                    rvCoupon.setVisibility(View.VISIBLE);
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    rvCoupon.setVisibility(View.GONE);
                    tv.setText("暂无未使用卡券");
                }
                break;
            // Used tab: the same steps with usedCoupons; each tab sets its own empty message
            // because tv is shared by all three.
            case R.id.tab_2://已使用
                resetTabs();
                view2.setVisibility(View.VISIBLE);
                tab2.setTextColor(getResources().getColor(R.color.color_07d8b5));
                adapter.replaceData(usedCoupons);
                if (usedCoupons != null && usedCoupons.size() > 0) {
                    ll_nodata.setVisibility(View.GONE);
                    rvCoupon.setVisibility(View.VISIBLE);
                } else {
                    rvCoupon.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    tv.setText("暂无已使用卡券");
                }
                break;
            // Expired tab: the same steps with expiredCoupons.
            case R.id.tab_3://已过期
                resetTabs();
                view3.setVisibility(View.VISIBLE);
                tab3.setTextColor(getResources().getColor(R.color.color_07d8b5));
                adapter.replaceData(expiredCoupons);
                if (expiredCoupons != null && expiredCoupons.size() > 0) {
                    ll_nodata.setVisibility(View.GONE);
                    rvCoupon.setVisibility(View.VISIBLE);
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    rvCoupon.setVisibility(View.GONE);
                    tv.setText("暂无过期卡券");
                }
                break;
        }
    }
}
