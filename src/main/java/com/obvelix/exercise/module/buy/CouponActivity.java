/*
 * Lists the coupons for a purchase, split into usable and unusable, and returns the user's choice
 * to the calling screen. initView reads the intent extras and asks BuyPresenter for plain coupons
 * (type "0") or cash coupons (any other type). onResult parses the reply, reorders coupons so the
 * usable ones come first, restores an earlier pick and fills both adapters. CouPonEvent posts then
 * either set a single position or toggle entries in checkedPositions while keeping selectedTotal
 * within cardTotal. onViewClicked finishes with the picked Coupon, the joined id string, or a
 * no-coupon marker.
 */
package com.obvelix.exercise.module.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Coupon;
import com.obvelix.exercise.module.buy.adapter.CouponAdapter;
import com.obvelix.exercise.module.buy.adapter.NoUserCouponAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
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
 * Receives the presenter's callbacks through BuyLoadingView; onResult is the only one that touches
 * the coupon state.
 */
public class CouponActivity extends BaseActivity implements BuyLoadingView{

    private BuyPresenter couponPresenter;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_coupon1)
    RecyclerView rvCoupon1;
    private CouponAdapter couponAdapter;
    private NoUserCouponAdapter noUserCouponAdapter;
    private List<Coupon> coupons;
    /**
     * Index of the single-select pick in coupons and in usableCoupons, which share indexes for
     * usable entries; -1 means none, and confirming with -1 only shows a toast.
     */
    private int selectedPosition = -1;
    private String type;
    /**
     * Comma-joined coupon ids. In multi-select mode it is seeded from the "strId" extra so
     * onResult can pre-check those coupons, then rebuilt by joinCouponIds on each toggle and on
     * confirm.
     */
    private String selectedIds;
    /**
     * Rebuilt as cash plus the totals of the checked usable coupons. Checking more stops once it
     * reaches cardTotal; unchecking does not.
     */
    private double selectedTotal;
    /**
     * Upper bound that selectedTotal is compared against before another coupon may be added.
     */
    private Double cardTotal;
    private double cash;
    /**
     * Id of the coupon chosen earlier, from the "couponId" extra; onResult turns it into
     * selectedPosition.
     */
    private int couponId;
    @BindView(R.id.ll_coupon_type)
    LinearLayout ll_coupon_type;
    @BindView(R.id.tv1)
    TextView tv1;
    List<Coupon> usableCoupons;
    @BindView(R.id.ll_coupon_type1)
    LinearLayout ll_coupon_type1;
    @BindView(R.id.tv2)
    TextView tv2;
    private String myType="0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Positions into coupons, held as strings so contains and remove work by value; passing an int
     * would call List.remove(int) and delete by index instead.
     */
    private List<String> checkedPositions;

    // Joins the ids of the coupons at the checked positions, separated by commas.
    private String joinCouponIds(List<String> checkedPositions, List<Coupon> coupons) {
        // Output follows coupon order, not the order the boxes were checked, and blank entries are
        // skipped. Example: checkedPositions ["2", "0"] with coupon ids 11, 12, 13 gives "11,13";
        // an empty list gives "".
        String getGoalStr = "";
        if (coupons != null) {

            for (int i = 0; i < coupons.size(); i++) {
                for (int j = 0; j < checkedPositions.size(); j++) {
                    if (!StringUtils.isBlank(checkedPositions.get(j)) && Integer.valueOf(checkedPositions.get(j)) == i) {
                        getGoalStr = getGoalStr + coupons.get(i).getId() + ",";
                    }
                }
            }
        }
        // Drops the trailing comma the loop leaves after the last id.
        if (getGoalStr.length() > 0)
            getGoalStr = getGoalStr.substring(0, getGoalStr.length() - 1);
        Log.e("getGoalStr", "getGoalStr22: " + getGoalStr);
        return getGoalStr;
    }

    protected void initView() {
        setTitleText("我的优惠券");
        // With no "couponId" extra this is 0, not -1, so onResult still looks for a usable coupon
        // with id 0.
        couponId = getIntent().getIntExtra("couponId", 0);
        // Both amounts must arrive as numeric strings; a missing or malformed extra makes
        // Double.valueOf throw and onCreate fail.
        cardTotal = Double.valueOf(getIntent().getStringExtra("cardTotal"));
        cash = Double.valueOf(getIntent().getStringExtra("cash"));
        couponPresenter = new BuyPresenter(this);
        type = getIntent().getStringExtra("type");
        myType = getIntent().getStringExtra("mytype");
        checkedPositions = new ArrayList<>();
        // type must be present: "0" loads plain coupons for a single choice, anything else loads
        // cash coupons and keeps the earlier ids from "strId" for multi-choice.
        if (type.equals("0")) {
            couponPresenter.loadCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "");
        }else {
            selectedIds = getIntent().getStringExtra("strId");
            couponPresenter.loadCashCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "");
        }
        Log.e("getGoalStr", "getGoalStr33: " + checkedPositions);
        couponAdapter = new CouponAdapter(activity,type);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setAdapter(couponAdapter);
        // Zero-length change animation, so an item rebound after a toggle shows its new state at
        // once.
        rvCoupon.getItemAnimator().setChangeDuration(0L);
        // Replaces the FullyLinearLayoutManager set above; this manager is the one the usable list
        // actually uses.
        rvCoupon.setLayoutManager(new CouponUsableNonScrollLinearLayoutManager(CouponActivity.this,this));
        rvCoupon.setNestedScrollingEnabled(false);
        rvCoupon.setHasFixedSize(true);
        rvCoupon.setFocusable(false);


        noUserCouponAdapter = new NoUserCouponAdapter(activity);
        FullyLinearLayoutManager layoutManager1 = new FullyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvCoupon1.setLayoutManager(layoutManager1);
        rvCoupon1.setAdapter(noUserCouponAdapter);
        rvCoupon1.setLayoutManager(new CouponUnusableNonScrollLinearLayoutManager(CouponActivity.this,this));
        rvCoupon1.setNestedScrollingEnabled(false);
        rvCoupon1.setHasFixedSize(true);
        rvCoupon1.setFocusable(false);
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int count) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initView, so it is null only if onCreate failed before
        // reaching it.
        if (couponPresenter != null) {
            couponPresenter.detachView();
        }
    }

    /**
     * Delivered on the main thread. Only events whose message is "coupon" are handled, and the
     * position they carry indexes coupons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String stringExtra = event.getMessage();
        if (!StringUtils.isBlank(stringExtra) && stringExtra.equals("coupon")) {
            if (type.equals("0")) {
                selectedPosition = event.getPosition();
                couponAdapter.setSelectedPosition(selectedPosition);
            }else {
                // The cap is tested before the toggle. Once selectedTotal reaches cardTotal, no
                // further coupon is added, but a checked one can still be removed.
                if (selectedTotal < cardTotal || checkedPositions.contains(String.valueOf(event.getPosition()))) {
                        if (!checkedPositions.contains(String.valueOf(event.getPosition()))){
                        checkedPositions.add(String.valueOf(event.getPosition()));
                    }else {
                        checkedPositions.remove(String.valueOf(event.getPosition()));
                    }

                    // Ids are rebuilt from every checked position, then selectedTotal is
                    // recomputed from scratch rather than adjusted by one coupon. Example: cash
                    // 10, cardTotal 50, coupons worth 30 and 25. Checking the first gives 40; 40
                    // is below 50, so checking the second is allowed and gives 65. A third check
                    // is then refused, while unchecking the second brings the total back to 40.
                    selectedIds = joinCouponIds(checkedPositions,coupons);
                    // An empty selectedIds splits into one blank entry, which the isBlank test
                    // below skips, leaving selectedTotal equal to cash.
                    String[] split = selectedIds.split(",");
                    // Recompute the total from the cash plus every selected usable coupon
                    selectedTotal = cash;
                    for (int i = 0; i < usableCoupons.size(); i++) {
                        for (int j = 0; j < split.length; j++) {
                            if (!StringUtils.isBlank(split[j])) {
                                // Matching is by id against usableCoupons only, so a checked
                                // position that maps to an unusable coupon adds nothing to the
                                // total.
                                if (usableCoupons.get(i).getId() == Integer.valueOf(split[j])) {
                                    selectedTotal += Double.valueOf(usableCoupons.get(i).getTotal());
                                    if (i==0) {
                                        Log.e("getGoalStr", "onActivityResult3: " + selectedTotal + "  " + split.length + "  " + split[0].toString());
                                    }
                                }
                            }
                        }
                    }
                    Log.e("getGoalStr", "onActivityResult3: " +  selectedTotal + "  ");
                } else {
                    ToastUtils.showToast(CouponActivity.this,"您使用的优惠券已达上限!");
                }

            }
        }
    }

    @OnClick({R.id.ll_help,R.id.commit,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help:
                // Opens the help text screen, passing type 2 to TextActivity.
                Bundle b = new Bundle();
                b.putInt("type", 2);
                launchActivityWithBundle(TextActivity.class, b);
                break;
            case R.id.commit:
                // Returns RESULT_OK carrying only a "couponStr" extra and no coupon.
                Intent intent = new Intent();
                intent.putExtra("couponStr", "couponStr");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_commit:
                if (type.equals("0")) {
                    if (selectedPosition != -1) {
                        Intent intent1 = new Intent();
                        // selectedPosition indexes coupons, whose first entries are the usable
                        // coupons in the same order as usableCoupons, so the returned Coupon is
                        // the one shown at that row.
                        intent1.putExtra("coupon", coupons.get(selectedPosition));
                        setResult(RESULT_OK, intent1);
                        finish();
                    } else {
                        ToastUtils.showToast(CouponActivity.this,"请选择优惠券使用");
                    }
                }else{
                    Log.e("getGoalStr", "getGoalStr11: " +checkedPositions.size());
                    // Rebuilt from checkedPositions so the result reflects the last toggle; an
                    // empty pick shows a toast and keeps the screen open.
                    selectedIds = joinCouponIds(checkedPositions,coupons);
                    if (!StringUtils.isBlank(selectedIds)) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("coupon", selectedIds);
                        setResult(RESULT_OK, intent1);
                        finish();
                    } else {
                        ToastUtils.showToast(CouponActivity.this,"请选择优惠券使用");
                    }

                }
                break;
        }
    }

    /**
     * requestId is not checked, so the plain and cash coupon replies take the same path. Status
     * "-97" sends the user to login, "-99", "-98" and "-96" show a busy toast, and only status 1
     * updates the lists.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestId) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")){
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // Status is read as a string above and as an int here; org.json converts between
                // the two, so the server may send either form.
                if (object.getInt("status") == 1) {
                    coupons = JsonUtils.parseArray(object.getString("data"), Coupon.class);
                    // An empty or unparsable data list leaves the screen untouched, headers
                    // included.
                    if (coupons != null && coupons.size() > 0) {
                        usableCoupons = new ArrayList<>();
                        List<Coupon> nousableCoupons = new ArrayList<>();
                        for (Coupon b:coupons) {
                            // is_status 0 marks a usable coupon; any other value sends it to the
                            // unusable list.
                            if (b.getIs_status() == 0) {
                                usableCoupons.add(b);
                            }else {
                                nousableCoupons.add(b);
                            }
                        }
                        // coupons is refilled usable-first, so any index below
                        // usableCoupons.size() names the same coupon in both lists.
                        // selectedPosition, checkedPositions and joinCouponIds all rely on this.
                        coupons.clear();
                        if (usableCoupons.size() > 0) {
                            coupons.addAll(usableCoupons);
                            tv1.setText("可用优惠券(" + usableCoupons.size() + "张)");
                        }else{
                            ll_coupon_type.setVisibility(View.GONE);
                        }
                        if (nousableCoupons.size() > 0) {
                            coupons.addAll(nousableCoupons);
                            tv2.setText("不可用优惠券(" + nousableCoupons.size() + "张)");
                        }else {
                            ll_coupon_type1.setVisibility(View.GONE);
                        }
                        // This search runs unless the caller passed -1. If several usable coupons
                        // share the id, the last index wins.
                        if (couponId != -1) {
                            for (int i = 0;i < usableCoupons.size();i ++) {
                                if (couponId == usableCoupons.get(i).getId()) {
                                    selectedPosition = i;
                                }
                            }
                        }
                        // Pre-checks every usable coupon whose id appears in selectedIds, and records
                        // its position, so a returning multi-select shows and keeps its earlier picks.
                        if (type.equals("1") && !StringUtils.isBlank(selectedIds)) {
                            String[] split = selectedIds.split(",");
                            for (int i = 0; i < usableCoupons.size(); i++) {
                                    for (int j = 0; j < split.length; j++) {
                                        if (!StringUtils.isBlank(split[j])) {
                                            if (Integer.valueOf(split[j]) == usableCoupons.get(i).getId()) {
                                                usableCoupons.get(i).setCheck(true);
                                                checkedPositions.add(String.valueOf(i));
                                            }
                                        }
                                    }
                            }
                        }

                        // Usable coupons go to the top list together with the single-select index;
                        // unusable ones go to the second list.
                        couponAdapter.updateCoupons(usableCoupons,selectedPosition);
                        Log.e("aaaaaaaaa", "requestSuccess: "+usableCoupons.size()+"   "+nousableCoupons.size() );
                        for (int i = 0;i < nousableCoupons.size();i ++) {
                            Log.e("aaaaaaaaa", "requestSuccess: "+nousableCoupons.get(i).getId() );
                        }
                        noUserCouponAdapter.setList(nousableCoupons);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
