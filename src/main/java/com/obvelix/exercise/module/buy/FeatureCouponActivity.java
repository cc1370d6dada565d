/*
 * Lets the user pick coupons for a purchase and hands the choice back to the calling screen.
 * initView reads the intent extras and asks BuyPresenter for coupons; onResult parses the reply,
 * splits the coupons into usable and unusable lists, restores earlier picks and fills the two
 * RecyclerViews. CouPonEvent messages then change the selection, and the tv_sure click returns
 * either one Coupon (type "0") or a comma-separated id string under the "coupon" extra. Positions
 * held in selectedPosition and selectedIds index both usableCoupons and coupons, so onResult must
 * run before events or a confirm click use them.
 */
package com.obvelix.exercise.module.buy;

import android.content.Intent;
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
 * 优惠券
 */

public class FeatureCouponActivity extends BaseActivity implements BuyLoadingView {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_coupon1)
    RecyclerView rvCoupon1;
    @BindView(R.id.ll_coupon_type)
    LinearLayout ll_coupon_type;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_coupon_type1)
    LinearLayout ll_coupon_type1;
    @BindView(R.id.tv_2)
    TextView tv2;

    private CouponAdapter couponAdapter;
    private NoUserCouponAdapter noUserCouponAdapter;
    /**
     * Created in initView and detached in onDestroy.
     */
    private BuyPresenter couponPresenter;


    private int selectedPosition = -1;// 选择的优惠券位置，-1表示未选择
    /**
     * Filled by onResult in reply order; event positions and selectedIds entries index this list.
     */
    List<Coupon> usableCoupons;
    /**
     * After onResult this holds the usable coupons first and then the unusable ones, so an index
     * below usableCoupons.size() names the same coupon here as in usableCoupons.
     */
    private List<Coupon> coupons;
    /**
     * "0" means single choice; any other value means multiple choice, and only "1" restores
     * earlier picks from strId.
     */
    private String type;
    /**
     * Read with default 0; onResult overwrites it with the last usable coupon's id whenever it is
     * not -1.
     */
    private int couponId;

    /**
     * The limit for multi-choice totals, and in single-choice mode the amount that a status 5
     * coupon's min_total must not exceed for the coupon to count as usable.
     */
    private Double cardTotal;

    private double cash;
    /**
     * cash plus the totals of the selected usable coupons; recomputed on each accepted toggle and
     * 0 until the first one.
     */
    private double totalAmount;

    /**
     * initView replaces this default with the mytype extra before reading it.
     */
    private String myType = "0";
    /**
     * 用于选择多个的情况
     */
    private List<String> selectedIds;
    /**
     * Comma-separated coupon ids: starts as the strId extra in multi-choice mode and is rebuilt
     * from selectedIds on each toggle and on confirm.
     */
    private String selectedIdsString;

    /**
     * select 成字符串
     */
    private String buildIdString(List<String> select, List<Coupon> scCourseSKus) {
        // Walks the coupon indexes in ascending order and appends an id once for each matching
        // entry in select, so the output follows list order, not pick order. Example: select
        // ["2","0"] with ids 11, 12, 13 gives "11,13". Blank entries are skipped, a non-numeric
        // entry throws NumberFormatException, and a null coupon list or no match yields "".
        String getGoalStr = "";
        if (scCourseSKus != null) {
            for (int i = 0; i < scCourseSKus.size(); i++) {
                for (int l = 0; l < select.size(); l++) {
                    if (!StringUtils.isBlank(select.get(l))) {
                        if (Integer.valueOf(select.get(l)) == i) {
                            getGoalStr += (scCourseSKus.get(i).getId() + ",");
                        }
                    }
                }
            }
        }

        // Drops the trailing comma left by the last append.
        if (getGoalStr.length() > 0) {
            getGoalStr = getGoalStr.substring(0, getGoalStr.length() - 1);
        }
        Log.e("getGoalStr", "getGoalStr22: " + getGoalStr);

        return getGoalStr;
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

    /**
     * Double.valueOf throws if the cardTotal or cash extra is missing or not numeric. type "0" is
     * single-select; any other type is multi-select and loads through loadCashCouponsByFilter. A
     * mytype of "2" sends "2" as the filter, and anything else sends "".
     */
    protected void initView() {
        setTitleText("我的优惠券");

        // An absent extra gives 0, which is not -1, so onResult still picks a default coupon.
        couponId = getIntent().getIntExtra("couponId", 0);
        cardTotal = Double.valueOf(getIntent().getStringExtra("cardTotal"));


        // Base amount that every multi-choice total starts from.
        cash = Double.valueOf(getIntent().getStringExtra("cash"));

        // Bound to this activity, which receives the reply in onResult.
        couponPresenter = new BuyPresenter(this);
        type = getIntent().getStringExtra("type");
        myType = getIntent().getStringExtra("mytype");

        // Created before any load so onResult can add restored positions to it.
        selectedIds = new ArrayList<>();
        if (type.equals("0")) {
            if (myType.equals("2")) {
                couponPresenter.loadCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "2");
            } else {
                couponPresenter.loadCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "");
            }
        } else {
            // Kept so onResult can tick the coupons whose ids it lists.
            selectedIdsString = getIntent().getStringExtra("strId");

            if (myType.equals("2")) {
                couponPresenter.loadCashCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "2");
            } else {
                couponPresenter.loadCashCouponsByFilter(getIntent().getStringExtra("shopid"), getIntent().getStringExtra("card_id"), "");
            }
        }

        Log.e("getGoalStr", "getGoalStr33: "+selectedIds);
        couponAdapter = new CouponAdapter(activity, type);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setAdapter(couponAdapter);
        // With zero change-animation time, a changed row redraws at once instead of cross-fading
        // when the selection changes.
        rvCoupon.getItemAnimator().setChangeDuration(0);
        // This replaces the FullyLinearLayoutManager set just above; the later call wins, and its
        // manager reports that it cannot scroll vertically.
        rvCoupon.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list takes no part in nested scrolling, RecyclerView assumes adapter changes do not
        // alter its own size, and the list cannot take focus.
        rvCoupon.setNestedScrollingEnabled(false);
        rvCoupon.setHasFixedSize(true);
        rvCoupon.setFocusable(false);


        noUserCouponAdapter = new NoUserCouponAdapter(activity);
        FullyLinearLayoutManager layoutManager1 = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCoupon1.setLayoutManager(layoutManager1);
        rvCoupon1.setAdapter(noUserCouponAdapter);
        // Same replacement as for rvCoupon: the non-scrolling manager overrides layoutManager1.
        rvCoupon1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvCoupon1.setNestedScrollingEnabled(false);
        rvCoupon1.setHasFixedSize(true);
        rvCoupon1.setFocusable(false);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which configures rvCoupon and rvCoupon1.
        setContentView(R.layout.activity_mine_coupon);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (couponPresenter != null) {
            couponPresenter.detachView();
        }
    }

    /**
     * In single-select mode the event position becomes the only selection. In multi-select mode
     * the position is toggled, but a new one is added only while totalAmount is below cardTotal.
     * Once the limit is reached an addition is refused with a toast; a removal is still accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String message = event.getMessage();
        // Blank messages and any message other than "coupon" are ignored.
        if (!StringUtils.isBlank(message)) {
            if (message.equals("coupon")) {
                if (type.equals("0")) {
                    // Single choice: the event position replaces any earlier one and is pushed to
                    // the adapter.
                    selectedPosition = (event.getPosition());
                    couponAdapter.setSelectedPosition(selectedPosition);
                } else {
                    // The check uses the total from the previous toggle, so an addition made just
                    // below the limit can push past it. Example: cash 60, cardTotal 100; the first
                    // pick of a 50 coupon passes (0 < 100) and sets totalAmount to 110, so a
                    // second addition is refused.
                    if (totalAmount <cardTotal || selectedIds.contains(String.valueOf(event.getPosition()))) {
                        if (!selectedIds.contains(String.valueOf(event.getPosition()))) {
                            selectedIds.add(String.valueOf(event.getPosition()));
                        } else {
                            selectedIds.remove(String.valueOf(event.getPosition()));
                        }
                        selectedIdsString = buildIdString(selectedIds, coupons);
                        String[] split = selectedIdsString.split(",");
                        // Recomputed from scratch: start from cash and add getTotal of each usable
                        // coupon whose id appears in the rebuilt id string.
                        totalAmount = cash;
                        for (int l = 0; l < usableCoupons.size(); l++) {
                            for (int t = 0; t < split.length; t++) {
                                if (!StringUtils.isBlank(split[t])) {
                                    if (usableCoupons.get(l).getId() == Integer.valueOf(split[t])) {
                                        totalAmount = totalAmount + Double.valueOf(usableCoupons.get(l).getTotal());
                                        if (l == 0) {
                                            Log.e("getGoalStr", "onActivityResult3: " + totalAmount + "  " + split.length + "  " + split[0].toString());

                                        }
                                    }
                                }
                            }
                        }

                        Log.e("getGoalStr", "onActivityResult3: " + totalAmount + "  ");
                    }else {
                        ToastUtils.show(this, "您使用的优惠券已达上限!");
                    }

                }
            }

        }
    }


@OnClick({R.id.tv_help, R.id.back, R.id.tv_sure})
public void onViewClicked(View view) {
    switch (view.getId()) {
        // Opens TextActivity with type 2.
        case R.id.tv_help:
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 2);
            launchActivityWithBundle(TextActivity.class, bundle1);
            break;
        case R.id.back:
            // Back still reports RESULT_OK, but with a couponStr extra and no "coupon" extra, so
            // the caller can tell it apart from a confirm.
            Intent intent = new Intent();
            intent.putExtra("couponStr", "couponStr");
            setResult(RESULT_OK, intent);
            finish();
            break;
        case R.id.tv_sure:
            if (type.equals("0")) {
                // selectedPosition indexes coupons; this works because onResult put the usable
                // coupons first, in the same order it gave couponAdapter.
                if (selectedPosition != -1) {
                    intent = new Intent();
                    intent.putExtra("coupon", coupons.get(selectedPosition));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(this, "请选择优惠券使用");
                }
            } else {
                Log.e("getGoalStr", "getGoalStr11: "+selectedIds.size() );
                // Rebuilt from positions so the result matches the current selection; an empty
                // selection shows a toast and the screen stays open.
                selectedIdsString = buildIdString(selectedIds, coupons);
                if (!StringUtils.isBlank(selectedIdsString)) {
                    intent = new Intent();
                    intent.putExtra("coupon", selectedIdsString);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(this, "请选择优惠券使用");
                }

            }
    }
}

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestType) {
        try {
            // The body is read once here; any JSON or parse error below lands in the catch and
            // only prints a stack trace.
            JSONObject object = new JSONObject(response.string());
            String status = object.getString("status");
            // -97 sends the user to LoginActivity and closes this screen, and -99, -98 and -96
            // show a busy toast. Only status 1 loads data; any other status does nothing, and
            // requestType is not checked.
            if (status.equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (object.getInt("status") == 1) {
                    coupons = JsonUtils.parseArray(object.getString("data"), Coupon.class);

                    if (coupons != null && coupons.size() > 0) {
                        usableCoupons = new ArrayList<>();
                        List<Coupon> unusableCoupons = new ArrayList<>();

                        // Sorting rule: is_status 0 is usable. Status 5 is usable in single-choice
                        // mode only if cardTotal >= min_total and is unusable otherwise (cardTotal
                        // 80 with min_total 100 gives unusable); in multi-choice mode a status 5
                        // coupon goes into neither list. Any other status is unusable.
                        for (Coupon coupon : coupons) {
                            if (coupon.getIs_status() == 0) {
                                usableCoupons.add(coupon);
                            } else if (coupon.getIs_status() == 5) {
                                if (type.equals("0")) {
                                    if (cardTotal >= coupon.getMin_total()) {
                                        usableCoupons.add(coupon);
                                    } else {
                                        unusableCoupons.add(coupon);
                                    }
                                }
                            } else {
                                unusableCoupons.add(coupon);
                            }
                        }
                        // coupons is refilled usable-first so that positions in the usable list
                        // index it too.
                        coupons.clear();
                        if (usableCoupons.size() > 0) {
                            coupons.addAll(usableCoupons);
                            tv1.setText("可用优惠券(" + usableCoupons.size() + "张)");
                        } else {
                            // An empty group hides its layout instead of showing a count of zero.
                            ll_coupon_type.setVisibility(View.GONE);
                        }
                        if (unusableCoupons.size() > 0) {
                            coupons.addAll(unusableCoupons);
                            tv2.setText("不可用优惠券(" + unusableCoupons.size() + "张)");
                        } else {
                            ll_coupon_type1.setVisibility(View.GONE);
                        }


                        // 默认选中最后一张可用优惠券
                        if (couponId != -1) {
                            // The loop leaves selectedPosition on the last usable index and
                            // couponId on that coupon's id; with no usable coupons both keep their
                            // values. So in single-choice mode confirm succeeds without a tap
                            // whenever a usable coupon exists.
                            for (int i = 0; i < usableCoupons.size(); i++) {
                                couponId = usableCoupons.get(i).getId();
                                selectedPosition = i;
                            }
                        }

                        // Restores earlier picks by ticking the usable coupons whose ids appear in
                        // strId and recording their positions.
                        if (type.equals("1")) {
                            if (!StringUtils.isBlank(selectedIdsString)) {
                                String[] split = selectedIdsString.split(",");
                                for (int i = 0; i < usableCoupons.size(); i++) {

                                    for (int l = 0; l < split.length; l++) {
                                        if (!StringUtils.isBlank(split[l])) {
                                            if (Integer.valueOf(split[l]) == (usableCoupons.get(i).getId())) {
                                                usableCoupons.get(i).setCheck(true);
                                                // Stores position i, which equals the coupon's index
                                                // in coupons. totalAmount is not recomputed here, so
                                                // it stays 0 until the next toggle.
                                                selectedIds.add(String.valueOf(i));
                                            }
                                        }
                                    }

                                }
                            }
                        }


                        // couponAdapter gets only the usable list plus the default position; the
                        // unusable coupons go to noUserCouponAdapter below.
                        couponAdapter.updateCoupons(usableCoupons, selectedPosition);
                        Log.e("aaaaaaaaa", "requestSuccess: " + usableCoupons.size() + "   " + unusableCoupons.size());
                        for (int i = 0; i < unusableCoupons.size(); i++) {
                            Log.e("aaaaaaaaa", "requestSuccess: " + unusableCoupons.get(i).getId());
                        }
                        noUserCouponAdapter.setList(unusableCoupons);

                    }
                }
            }
        } catch (Exception e) {
            // A failed reply leaves both lists and the selection as they were.
            e.printStackTrace();
        }
    }


}
