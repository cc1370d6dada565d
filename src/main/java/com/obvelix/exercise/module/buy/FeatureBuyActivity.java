/*
 * Runs a screen for buying a chosen number of lessons. It shows the lesson detail and lets the
 * user change the lesson count, apply a discount coupon and cash coupons, choose WeChat or Alipay,
 * and submit an order. The detail comes from the launching intent; when the intent has none,
 * BuyPresenter fetches it, and its replies return through onResult, told apart by an integer tag.
 * Fields count, unitPrice, promotionDiscount, couponTotal and cashCouponTotal hold the price
 * state, and the count, coupon and detail handlers rebuild the saved-amount and amount-to-pay
 * labels from them. The coupon pickers run as FeatureCouponActivity for results with request codes
 * 1 and 2, and a MessageEvent carrying pay closes the screen.
 */
package com.obvelix.exercise.module.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachClassDetail;
import com.obvelix.exercise.model.Coupon;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 课购买
 */
public class FeatureBuyActivity extends BaseActivity implements BuyLoadingView  {
    /**
     * ButterKnife fills these view fields in onCreate through ButterKnife.bind, so they are null
     * before that call and nothing may touch them earlier.
     */
    @BindView(R.id.ll_coupon2)
    LinearLayout llCoupon2;
    @BindView(R.id.tv_coupon2)
    TextView tvCoupon2;
    @BindView(R.id.ll_coupon1)
    LinearLayout llCoupon1;
    @BindView(R.id.tv_coupon1)
    TextView tvCoupon1;

    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_add)
    ImageView imgAdd;

    @BindView(R.id.tv_check_wx)
    TextView tvCheckWx;
    @BindView(R.id.tv_check_ali)
    TextView tvCheckAli;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //可使用的优惠券
    List<Coupon> usableCoupons;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_coachname)
    TextView tvCoachname;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_classcount)
    TextView tvClasscount;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_promotionmore)
    TextView tvPromotionmore;
    @BindView(R.id.tv_promorion_hint)
    TextView tvPromorionHint;
    @BindView(R.id.lin_promotionmore)
    LinearLayout linPromotionmore;
    /**
     * Lesson detail that is shown and ordered. It is null until the intent supplies it or the tag
     * 127 reply binds it, and onResume skips the coupon loads while it is null.
     */
    CoachClassDetail coachClassDetail;

    /**
     * Promotion tiers from the detail, each with a price threshold and an amount off. Every tier
     * scan reads them in list order.
     */
    private  List<CoachClassDetail.Offer> offers;

    /**
     * Lesson id from the intent, used to fetch the detail, to filter coupons and to submit the
     * order.
     */
    private String detailId;

    private String classname;
    /**
     * Discount coupons from the tag 17 reply; null until that reply arrives.
     */
    private List<Coupon> coupons;
    /**
     * Coupon last returned by the picker or picked by getBestCoupon. Its total feeds the picker's
     * cash value and the price labels.
     */
    private Coupon selectedCoupon;
    /**
     * Presenter that sends the detail, coupon and order requests. Replies come back through the
     * BuyLoadingView callbacks on this activity.
     */
    BuyPresenter payManager;

    /**
     * Current pay option: 1 means WeChat and any other value means Alipay, as set by setPayType.
     */
    int payType = 1;
    /**
     * Pay option saved at the moment an order is submitted.
     */
    private int orderPayType = 1;
    boolean agreed=true;

    /**
     * Cash coupons from the tag 119 reply; null until that reply arrives.
     */
    private List<Coupon> cashCoupons;
    List<Coupon> usableCashCoupons;
    /**
     * Sum of the chosen cash coupons, capped at the subtotal when they are chosen; 0 when none is
     * chosen.
     */
    private double cashCouponTotal=0;
    /**
     * Amount of the chosen discount coupon; 0 when none is chosen.
     */
    private double couponTotal=0;
    /**
     * Id of the chosen discount coupon that is sent with the order; 0 means none.
     */
    private int couponId=0;
    /**
     * Comma-separated ids of the chosen cash coupons, sent with the order and passed to the
     * picker; empty when none is chosen.
     */
    private String cashCouponIds="";
    /**
     * Records the pay method and marks exactly one option as selected. Both views are cleared
     * first, so switching never leaves two options marked.
     */
    private void setPayType(int payType){
        this.payType = payType;
        tvCheckWx.setSelected(false);
        tvCheckAli.setSelected(false);
        if(payType==1){
            tvCheckWx.setSelected(true);
        }else{
            tvCheckAli.setSelected(true);
        }
    }

    /**
     * Amount off from the promotion tier that the current subtotal reaches; 0 when no tier is
     * reached.
     */
    private double promotionDiscount=0;

    /**
     * 获取最优的优惠券（面值最高且可用的）
     *
     * @return Coupon
     */
    private Coupon getBestCoupon() {
        Coupon best = null;
        // Keeps only coupons with status 0 and tracks the one with the largest total, comparing
        // totals parsed as doubles. A later coupon replaces best only when its total is strictly
        // larger, so ties keep the earlier one: for totals 30, 50, 50 the first 50 coupon is
        // returned. With no status 0 coupon the result is null. coupons must be non-null, and the
        // caller in onResult checks this.
        for (Coupon coupon : coupons) {
            if (coupon.getIs_status() == 0) {
                if (best == null || Double.valueOf(coupon.getTotal()) > Double.valueOf(best.getTotal())) {
                    best = coupon;
                }
            }
        }
        return best;
    }
    /**
     * The minimum lesson count and the current count are both seeded from the detail's min_count,
     * and the decrement button keeps count at or above minCount. unitPrice is the detail total
     * parsed as a double, and count * unitPrice is the subtotal that the coupon filters test.
     */
    private int minCount=0;
    private int count = 0;
    private double unitPrice = 0;

    private boolean isWeixinInstalled(){
        // Creates a WeChat API handle on every call and asks whether the WeChat app is present.
        // The submit handler uses the answer to block WeChat orders when the app is missing.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        return wxApi.isWXAppInstalled();
    }

    /**
     * One click handler for the seven bound controls, dispatching on the view id. The coupon rows
     * filter the fetched lists against the current subtotal before opening the picker. The count
     * buttons recompute the promotion tier and the price labels, the two pay options switch
     * payType, and submit sends the order through payManager. A bundle is created on every click,
     * but only the coupon rows fill it.
     */
    @OnClick({R.id.ll_coupon1, R.id.ll_coupon2, R.id.tv_check_wx, R.id.tv_check_ali, R.id.tv_submit, R.id.img_add, R.id.img_del})
    public void OnClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_coupon2:
                // The usable list is rebuilt on every tap, so it reflects the current count. A
                // coupon with status 0 or 5 qualifies when count * unitPrice reaches its
                // min_total: with 3 lessons at 100, a min_total of 300 qualifies and 350 does not.
                // A null cashCoupons leaves the list empty, which leads to the toast below.
                usableCashCoupons=new ArrayList<>();
                if (cashCoupons != null)
                for (Coupon coupon: cashCoupons){
                    if(coupon.getIs_status()==0) {
                        //如果订单的总金额大于等于最低消费的金额，就加入列表
                        if (count * unitPrice >= coupon.getMin_total()) {
                            usableCashCoupons.add(coupon);
                        }
                    }else if(coupon.getIs_status()==5){
                        if (count * unitPrice >= coupon.getMin_total()) {
                            usableCashCoupons.add(coupon);
                        }
                    }
                }
                if(usableCashCoupons!=null&&usableCashCoupons.size()>0){
                    tvCoupon2.setText("请选择要使用现金抵用券");
                }
                if (usableCashCoupons != null && usableCashCoupons.size() > 0) {
                    // The picker receives the shop and lesson ids and type 1. It also gets the
                    // subtotal computed from the tvNum and tvTotal texts, the cash ids already
                    // chosen in strId, and in cash the discount-coupon total already applied (0
                    // when none). Request code 2 sends its answer to the cash branch of
                    // onActivityResult.
                    bundle.putString("shopid", coachClassDetail.getShop_id() + "");
                    bundle.putString("card_id", detailId+"");
                    bundle.putString("type","1");
                    bundle.putString("mytype","2");
                    bundle.putString("cardTotal",Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())+"");
                    bundle.putString("strId", cashCouponIds);
                    if(selectedCoupon==null) {
                        bundle.putString("cash", "0");
                    }else {
                        bundle.putString("cash", selectedCoupon.getTotal()+"");
                    }
                    bundle.putInt("couponId", -1);
                    launchActivityForResultWithBundle(FeatureCouponActivity.class, bundle, 2);
                } else {
                    ToastUtils.show(this, "暂无现金抵用券可使用");

                }
                break;
            case R.id.ll_coupon1:
                // When coupons is null or empty, the usable list is not rebuilt here. The check
                // below then sees whatever usableCoupons held before, or null if nothing has built
                // it yet.
                if (coupons != null && coupons.size() > 0) {
                    usableCoupons = new ArrayList<>();
                    for (Coupon coupon: coupons){
                        if(coupon.getIs_status()==0) {
                            //筛选出可用的优惠券列表
                            //如果订单的总金额大于等于最低消费的金额，就加入列表
                            if (count * unitPrice >= coupon.getMin_total()) {
                                usableCoupons.add(coupon);
                            }
                        }else if(coupon.getIs_status()==5){
                            if (count * unitPrice >= coupon.getMin_total()) {
                                usableCoupons.add(coupon);
                            }
                        }
                    }
                }

                if (usableCoupons != null && usableCoupons.size() > 0) {
                    // Opens the same picker as the cash row, with type 0 and the cash total
                    // already applied in cash. couponId is -1 while the label shows the no-coupon
                    // text and the chosen coupon's id otherwise. Request code 1 returns to the
                    // coupon branch of onActivityResult.
                    bundle.putString("shopid", coachClassDetail.getShop_id() + "");
                    bundle.putString("card_id", detailId+"");
                    bundle.putString("type","0");
                    bundle.putString("cash",cashCouponTotal+"");
                    bundle.putString("mytype","2");
                    bundle.putString("cardTotal",Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())+"");
                    if(tvCoupon1.getText().toString().equals("不使用优惠券")) {
                        bundle.putInt("couponId", -1);
                    }else {
                        bundle.putInt("couponId", couponId);
                    }
                    launchActivityForResultWithBundle(FeatureCouponActivity.class, bundle, 1);
                } else {
                    ToastUtils.show(this, "暂无优惠券可使用");
                }
                break;
            case R.id.tv_check_wx:
                setPayType(1);
                break;
            case R.id.tv_check_ali:
                setPayType(2);
                break;
            case R.id.img_del:
                //点击减去课程的数量和优惠金额
                if (count <= minCount) {
                    count = minCount;
                    ToastUtils.show(this, "不能再减啦");
                }else {
                    count = count - 1;
                    tvNum.setText(count+"");
                    // The promotion is reset before the tier scan because a lower count may no
                    // longer reach any tier. If no tier qualifies, the discount stays 0 and the
                    // label shows the no-offer text.
                    promotionDiscount=0;
                    tvPromotion.setText("暂无");
                    if (offers != null&&offers.size()>0) {
                        // Each tier whose price is within count times the detail unit price
                        // overwrites promotionDiscount, so the last qualifying tier in list order
                        // wins. For that tier the hint row names the next tier and how many more
                        // lessons reach it. When the next price divides evenly by the unit price,
                        // the number is price / unit - count; otherwise one is added to round up.
                        for (int i = 0; i <offers.size() ; i++) {
                            if (Double.valueOf(offers.get(i).getPrice())<=count*Double.valueOf(coachClassDetail.getTotal())){
                                promotionDiscount=Double.valueOf(offers.get(i).getOffer());
                                tvPromotion.setText("满"+offers.get(i).getPrice()+"减"+offers.get(i).getOffer());
                                //满减判断
                                linPromotionmore.setVisibility(View.VISIBLE);
                                linPromotionmore.setVisibility(View.VISIBLE);
                                if (i !=offers.size()-1){
                                    if (Double.valueOf(offers.get(i+1).getPrice())%Double.valueOf(tvTotal.getText().toString())==0){
                                        if (i !=offers.size()-1){
                                            int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i+1).getOffer());
                                        }else {
                                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i).getOffer());
                                            if (a==0){
                                                linPromotionmore.setVisibility(View.GONE);
                                            }
                                        }
                                    }else {
                                        //向上取整
                                        if (i !=offers.size()-1){
                                            int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count+1;
                                            Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i+1).getOffer());
                                        }else {
                                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i).getOffer());
                                            if (a<=0){
                                                linPromotionmore.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                }else {
                                    if ((Double.valueOf(offers.get(i).getPrice())%Double.valueOf(tvTotal.getText().toString())==0)){
                                        if (i !=offers.size()-1){
                                            int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i+1).getOffer());
                                        }else {
                                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i).getOffer());
                                            if (a<=0){
                                                linPromotionmore.setVisibility(View.GONE);
                                            }
                                        }
                                    }else {
                                        if (i !=offers.size()-1){
                                            int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count+1;
                                            Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i+1).getOffer());
                                        }else {
                                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                            Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                            tvPromorionHint.setText("再加"+a+"节可减");
                                            tvPromotionmore.setText(offers.get(i).getOffer());
                                            if (a<=0){
                                                linPromotionmore.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Both labels are rebuilt from the three discount totals. The amount to pay is
                    // the subtotal from the tvNum and tvTotal texts minus their sum.
                    tvPayJian.setText("已优惠￥" + (cashCouponTotal + couponTotal+promotionDiscount));

                    tvPayTotal.setText(Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-(cashCouponTotal + couponTotal+promotionDiscount)+"");
                }
                break;
            case R.id.img_add:
                //点击添加课程的数量和优惠金额
                count = count + 1;
                tvNum.setText(count+"");
                // promotionDiscount keeps its previous value unless a tier qualifies. Because the
                // count only grows on this path, any tier reached before is still reached.
                if (offers != null&&offers.size()>0) {
                    for (int i = 0; i <offers.size() ; i++) {
                        // Example with unit price 100, tiers 300 off 20 and 500 off 50, and count
                        // going from 3 to 4. The subtotal is 400, so tier 300 qualifies and the
                        // discount becomes 20. The next tier, 500, divides evenly by 100, so the
                        // hint is 500/100 - 4 = 1 more lesson for 50 off. Tier 500 does not
                        // qualify, so these values stay.
                        if (Double.valueOf(offers.get(i).getPrice())<=Double.valueOf(tvNum.getText().toString())*Double.valueOf( tvTotal.getText().toString())){
                            promotionDiscount=Double.valueOf(offers.get(i).getOffer());
                            tvPromotion.setText("满"+offers.get(i).getPrice()+"减"+offers.get(i).getOffer());
                            //满减判断
                            Log.e("NINEEXERCISE", "offer: "+ promotionDiscount);
                            linPromotionmore.setVisibility(View.VISIBLE);
                            if (i !=offers.size()-1){
                                if (Double.valueOf(offers.get(i+1).getPrice())%Double.valueOf(tvTotal.getText().toString())==0){
                                    if (i !=offers.size()-1){
                                        int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i+1).getOffer());
                                    }else {
                                        int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i).getOffer());
                                        if (a==0){
                                            linPromotionmore.setVisibility(View.GONE);
                                        }
                                    }
                                }else {
                                    //向上取整
                                    if (i !=offers.size()-1){
                                        // Rounds the number of lessons up: with the next tier at
                                        // 450, unit 100 and count 4, (int)(4.5) - 4 + 1 = 1.
                                        int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count+1;
                                        Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i+1).getOffer());
                                    }else {
                                        int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i).getOffer());
                                        if (a<=0){
                                            linPromotionmore.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }else {
                                if (Double.valueOf(offers.get(i).getPrice())%Double.valueOf(tvTotal.getText().toString())==0){
                                    if (i !=offers.size()-1){
                                        int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i+1).getOffer());
                                    }else {
                                        int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i).getOffer());
                                        if (a<=0){
                                            linPromotionmore.setVisibility(View.GONE);
                                        }
                                    }
                                }else {
                                    if (i !=offers.size()-1){
                                        int a=(int)(Double.valueOf(offers.get(i+1).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count+1;
                                        Log.e("OnClick", "OnClick: add111  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i+1).getOffer());
                                    }else {
                                        int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                                        Log.e("OnClick", "OnClick: add222  "+a +"  "+i);
                                        tvPromorionHint.setText("再加"+a+"节可减");
                                        tvPromotionmore.setText(offers.get(i).getOffer());
                                        if (a<=0){
                                            linPromotionmore.setVisibility(View.GONE);
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
                tvPayJian.setText("已优惠￥" + (cashCouponTotal + couponTotal+promotionDiscount));
                tvPayTotal.setText(Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-(cashCouponTotal + couponTotal+promotionDiscount)+"");
                break;
            case R.id.tv_submit:
                //点击提交订单
                if(agreed) {
                    if (payType == 1) {
                        if(isWeixinInstalled()) {
                            // The WeChat order is sent only when the WeChat app is present.
                            // couponId 0 and an empty cashCouponIds are sent as they are when
                            // nothing was chosen, with the count as a string.
                            orderPayType = payType;
                            payManager.submitLessonOrder("weixin", coachClassDetail.getShop_id(), detailId, couponId + "",cashCouponIds,count+"");
                        }else{
                            ToastUtils.show(this,"请检查是否安装微信或版本过低");
                        }
                    } else {
                        Log.e("NINEEXERCISE", "OnClick: "+coachClassDetail.getShop_id() + " a "  + detailId + " v " + couponId + " d "+ cashCouponIds);
                        orderPayType = payType;
                        payManager.submitLessonOrder("alipay", coachClassDetail.getShop_id(), detailId, couponId + "",cashCouponIds,count+"");
                    }
                }else{
                    ToastUtils.show(this,"同意平台会员协议才能下单哦~");
                }
                break;
        }
    }

    /**
     * Reads the class name, the lesson id and an optional serialized detail from the intent.
     * Without a detail, the presenter fetches it by id and the tag 127 reply in onResult binds it
     * later; with one, it is bound at once. payManager must exist before bindDetail, which uses it
     * to load coupons. WeChat is then selected as the default pay option.
     */
    protected void initView() {
        //得到传递过来的值，包括课程的名称，详情id和具体传过来的详情数据
        classname = getIntent().getStringExtra("classname");
        detailId = getIntent().getStringExtra("id");
        coachClassDetail = (CoachClassDetail) getIntent().getSerializableExtra("detail");
        payManager = new BuyPresenter(this);
        if (coachClassDetail == null) {
            payManager.loadInterimLesson(detailId);
        } else {
            //有数据的时候进行数据展示
            bindDetail(coachClassDetail);
        }
        setPayType(1);
    }

    /**
     * Built with this activity and passed to payInBackground for the Alipay payment, so the
     * payment outcome is delivered through this handler.
     */
    Handler mHandler = new FeatureBuyPayResultHandler(this);


    /**
     * Applies the choice made in FeatureCouponActivity. Request 1 carries a discount coupon in
     * coupon, or a non-blank couponStr for no coupon. Request 2 carries comma-separated cash ids
     * in coupon, or couponStr for none. Results other than RESULT_OK, or with null data, change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if(data!=null) {
                selectedCoupon = (Coupon) data.getSerializableExtra("coupon");
                // A chosen coupon sets couponId and couponTotal. With no cash applied, the amount
                // to pay is the subtotal minus promotion minus coupon, formatted to two decimals:
                // 400 - 20 - 50 gives 330.
                if (selectedCoupon != null) {
                    couponId = selectedCoupon.getId();
                    tvCoupon1.setText("-￥" + selectedCoupon.getTotal());

                    //选中优惠劵的金额，优惠劵的金额只有一个，
                    couponTotal = Double.valueOf(selectedCoupon.getTotal());
                    //现金抵用券的金额为0，选中优惠劵的金额+现金的金额超出总价就为0，
                    if (cashCouponTotal == 0) {
                        tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal())+promotionDiscount+cashCouponTotal ));
                        tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount-Double.valueOf(selectedCoupon.getTotal()),2));
                    } else {
                        // When the coupon, the cash coupons and the promotion together reach the
                        // subtotal, the amount to pay shows ￥0.0 instead of a negative value. For
                        // example, a subtotal of 300 with 200 cash and a 150 coupon shows ￥0.0.
                        if ((cashCouponTotal+ Double.valueOf(selectedCoupon.getTotal())+promotionDiscount) >= Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())) {
                            tvPayJian.setText("已优惠￥" + (Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString()) ));
                            tvPayTotal.setText("￥0.0");
                        } else {
                            tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal()) +cashCouponTotal+promotionDiscount) );
                            tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount-Double.valueOf(selectedCoupon.getTotal())-cashCouponTotal,2));

                        }
                    }
                }
                // Checked after the coupon block, so a non-blank couponStr overrides it. couponId
                // and couponTotal return to 0 and the labels drop the coupon amount, while
                // selectedCoupon itself keeps its value.
                if(!StringUtils.isBlank(data.getStringExtra("couponStr"))) {
                    couponId = 0;
                    //选择不使用优惠券后，优惠劵金额为0，如果现金金额为0，就显示优惠+总价，
                    couponTotal = 0;
                    tvCoupon1.setText("不使用优惠券");
                    if (cashCouponTotal == 0) {
                        tvPayJian.setText("已优惠￥" + promotionDiscount);
                        tvPayTotal.setText("￥" + (Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount));
                    } else {
                        tvPayJian.setText("已优惠￥" + (cashCouponTotal+promotionDiscount));
                        tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount-cashCouponTotal,2));
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if(data!=null) {
                // cashCouponIds takes the raw string even when it is blank, so a blank reply
                // clears the ids sent with the order.
                cashCouponIds = data.getStringExtra("coupon");
                if(!StringUtils.isBlank(cashCouponIds)) {
                    String[] ids = cashCouponIds.split(",");

                    // The total restarts from 0 and adds each usable cash coupon whose id appears
                    // in ids. An id listed twice is added twice, and a non-numeric piece makes
                    // Integer.valueOf throw. usableCashCoupons was built by the cash-row tap that
                    // opened this picker. Example: ids 3,7 with totals 50 and 80 give 130.
                    cashCouponTotal = 0;
                    for (int i = 0; i < usableCashCoupons.size(); i++) {
                        for (int j = 0; j < ids.length; j++) {
                            if (usableCashCoupons.get(i).getId() == Integer.valueOf(ids[j])) {
                                cashCouponTotal+=Double.valueOf(usableCashCoupons.get(i).getTotal());
                                Log.e("getGoalStr", ": " + cashCouponTotal);
                            }

                        }
                    }
                    Log.e("getGoalStr", "getGoalStr44: " + ids.length);
                    // Caps the cash total at the subtotal: 130 against a subtotal of 100 becomes
                    // 100, so the label never shows more cash than the order costs.
                    if(cashCouponTotal>=Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())){
                        cashCouponTotal=Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString());
                    }
                    tvCoupon2.setText("-￥" + cashCouponTotal);
                    if (selectedCoupon == null) {
                        tvPayJian.setText("已优惠￥" + (cashCouponTotal+promotionDiscount+couponTotal ));
                        tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount- cashCouponTotal  ,2));
                    } else {

                        // With a coupon chosen, the saved label shows the sum of the three
                        // discounts while it fits within the subtotal, and the full subtotal
                        // otherwise. The pay label below falls back to ￥0.0 when the remainder
                        // would be negative.
                        if (( cashCouponTotal + Double.valueOf(selectedCoupon.getTotal())+promotionDiscount) <= Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())) {
                            tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal())+promotionDiscount+ cashCouponTotal));
                        } else {

                            tvPayJian.setText("已优惠￥" + (Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())));
                        }
                        if ((Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount - cashCouponTotal - Double.valueOf(selectedCoupon.getTotal())) >= 0) {
                            tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount - cashCouponTotal - Double.valueOf(selectedCoupon.getTotal()),2));
                        } else {
                            tvPayTotal.setText("￥0.0");
                        }
                    }
                }
                // Checked after the cash ids, so a non-blank couponStr wins. The ids and the cash
                // total are cleared, and the labels keep only the promotion and any chosen coupon.
                if(!StringUtils.isBlank(data.getStringExtra("couponStr"))) {
                    cashCouponIds = "";
                    //选择不使用现金抵用券后，现金抵用券金额为0
                    cashCouponTotal = 0;
                    tvCoupon2.setText("不使用现金抵用券");
                    if (selectedCoupon == null) {
                        tvPayJian.setText("已优惠￥" + promotionDiscount);
                        tvPayTotal.setText("￥" + (Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount));
                    } else {
                        tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal())+promotionDiscount));
                        tvPayTotal.setText("￥"+StringUtils.formatNumber( Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())-promotionDiscount-Double.valueOf(selectedCoupon.getTotal()),2));
                    }
                }
            }
        }

    }

    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView calls
     * setPayType and may call bindDetail, and both write to the bound views.
     */
    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_buy);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Runs on the main thread for each MessageEvent delivered here and closes the screen when the
     * message is exactly pay. Other messages and blank ones are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)&&msg.equals("pay")) {
            finish();
        }
    }

    /**
     * Reloads both coupon lists each time the screen resumes with a detail present, for example
     * after the coupon picker closes. When the detail came from the intent, the first resume
     * repeats the requests bindDetail has just made.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(coachClassDetail!=null){
            payManager.loadCouponsByFilter("",detailId+"","2");
            payManager.loadCashCouponsByFilter("",detailId+"","2");
        }
    }

    /**
     * Fills the labels from a detail and seeds the price state: unitPrice from the total, and
     * count and minCount from min_count. It then sets the promotion tier, the hint and the two
     * price labels. It also starts both coupon loads, whose replies arrive in onResult under tags
     * 17 and 119.
     */
    private void bindDetail(CoachClassDetail coachClassDetail) {

        // image holds a JSON array of image paths. Only the first path is loaded, prefixed with
        // the cached user's domain, so an empty array makes rl.get(0) throw.
        if (!StringUtils.isBlank(coachClassDetail.getImage())) {
            String headStr = coachClassDetail.getImage();
            com.google.gson.JsonArray ar = new com.google.gson.JsonParser().parse(headStr).getAsJsonArray();
            List<RollerImg> headImg = new ArrayList<>();
            final List<String> rl = new ArrayList<>();
            for (com.google.gson.JsonElement element : ar) {
                RollerImg rollerImg = new RollerImg();
                rollerImg.setImage(element.getAsString());
                headImg.add(rollerImg);
                rl.add(element.getAsString());
            }
            User user = ModelCacheUtils.loadUser();
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
            RoundedCornersTransform re = new RoundedCornersTransform(activity, activity.getResources().getDimension(R.dimen.AltairRadius));
            //设置左上角、右上角、左下角、右下角
            re.setCorners(false, false, false, false);
            options = options.transform(re);
            com.bumptech.glide.Glide.with(activity).load(user.getDomain() + rl.get(0)).apply(options).into(ivHead);
        }
        tvClassname.setText(coachClassDetail.getName());
        tvTotal.setText(coachClassDetail.getTotal());
        tvClasscount.setText(coachClassDetail.getMin_count() + "节起购");
        tvShopname.setText(coachClassDetail.getShop_name());
        tvCoachname.setText(coachClassDetail.getInterim_name());
        // tvNum starts at the minimum count. The price formulas here and in the click handlers
        // read the subtotal back from the tvNum and tvTotal texts, so those texts must stay
        // numeric.
        tvNum.setText(coachClassDetail.getMin_count());
        unitPrice = Double.valueOf(coachClassDetail.getTotal());
        minCount=Integer.valueOf(coachClassDetail.getMin_count());
        count = Integer.valueOf(coachClassDetail.getMin_count());
        tvPromotion.setText("暂无");
        payManager.loadCouponsByFilter("",detailId+"","2");
        payManager.loadCashCouponsByFilter("",detailId+"","2");
        offers=coachClassDetail.getOffer();
        Log.e( "NINEEXERCISE" , "initDetail: "+ offers );
        //从提出的满减条件中找出优惠金额
        if (offers != null && offers.size() > 0) {
            // Every tier that the starting subtotal reaches overwrites the discount, so the last
            // such tier in list order sets promotionDiscount and the label.
            for (int i = 0; i < offers.size(); i++) {
                if (Double.valueOf(offers.get(i).getPrice()) <= Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())) {
                    promotionDiscount = Double.valueOf(offers.get(i).getOffer());
                    tvPromotion.setText("满" + offers.get(i).getPrice() + "减" + offers.get(i).getOffer());
                }
            }
            // This finds the first tier whose price is above the subtotal and suggests how many
            // more lessons reach it. If that is the last tier, the hint row is hidden.
            for (int i = 0; i < offers.size(); i++) {
                if(Double.valueOf(Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString()))<Double.valueOf(offers.get(i).getPrice())){
                    if (i == offers.size()-1){
                        linPromotionmore.setVisibility(View.GONE);
                    }else {
                        linPromotionmore.setVisibility(View.VISIBLE);
                        // Example with unit 100, minimum 2 and tiers 300, 500 and 800. The
                        // subtotal of 200 is below 300, which is not the last tier, and 300
                        // divides evenly, so the hint reads 3 - 2 = 1 more lesson. When no tier
                        // lies above the subtotal, the loop ends without touching the hint row.
                        if (Double.valueOf(offers.get(i).getPrice())%Double.valueOf(tvTotal.getText().toString())==0){
                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count;
                            tvPromorionHint.setText("再加"+a+"节可减");
                            tvPromotionmore.setText(offers.get(i).getOffer());
                        }else {
                            int a=(int)(Double.valueOf(offers.get(i).getPrice())/Double.valueOf(tvTotal.getText().toString()))-count+1;
                            tvPromorionHint.setText("再加"+a+"节可减");
                            tvPromotionmore.setText(offers.get(i).getOffer());
                        }
                    }
                    break;
                }
            }
        }
        // At this point cashCouponTotal and couponTotal hold whatever earlier choices left, which
        // is 0 on a fresh screen.
        tvPayJian.setText("已优惠￥" + (cashCouponTotal + couponTotal+promotionDiscount));
        tvPayTotal.setText( "" +(Double.valueOf(tvNum.getText().toString())*Double.valueOf(tvTotal.getText().toString())- (cashCouponTotal + couponTotal+promotionDiscount)));

    }

    /**
     * The BuyLoadingView progress callbacks do nothing here; only onResult reacts to requests.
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

    /**
     * Handles presenter replies. The body is read once and parsed as JSON. Status -97 opens
     * LoginActivity and closes this screen, -98 and -99 show a toast and close it, any other
     * status except 1 shows msg, and status 1 is routed by tag. Any exception, such as malformed
     * JSON or a missing key, is printed and otherwise ignored.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int tag) {
        try {
            JSONObject jo = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jo);
            if (jo.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (jo.getString("status").equals("-98") || jo.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                activity.finish();
            } else {
                int status = jo.getInt("status");
                String msg = "";
                if(jo.has("msg")&&jo.getString("msg") !=null)
                msg = jo.getString("msg");

                if (status != 1) {
                    if(jo.has("msg"))
                    ToastUtils.show(activity,jo.getString("msg"));
                } else if (tag == 129) {
                    // The pay method is the one recorded in orderPayType when the order was
                    // submitted, not the current selection.
                    if (orderPayType == 1) {
                        // The WeChat parameters come from the data object, while the Alipay branch
                        // reads orderInfo from the top level of the reply.
                        WxPayBean payBean = JsonUtils.parseObject(jo.getString("data"), WxPayBean.class);
                        payManager.payWeChat(payBean.getAppid(), payBean.getPartnerid(), payBean.getPrepayid(), payBean.getNoncestr(), payBean.getTimestamp(),payBean.getSign());
                    } else {
                        payManager.payInBackground(FeatureBuyActivity.this, jo.getString("orderInfo"), mHandler);

                    }
                } else if (tag == 127) {
                    this.coachClassDetail = JsonUtils.parseObject(jo.getString("data"), CoachClassDetail.class);
                    bindDetail(coachClassDetail);
                }
                else if (tag == 129) {

                }else if (tag == 17){
                    // The fetched list replaces coupons. Here a coupon counts as usable only with
                    // status 0 and a subtotal strictly above its min_total, so with 3 lessons at
                    // 100 a min_total of 300 does not qualify. getBestCoupon then sets
                    // selectedCoupon without changing couponId, couponTotal or the price labels.
                    coupons = JsonUtils.parseArray(jo.getString("data"), Coupon.class);
                    if (coupons != null && coupons.size() > 0) {
                        usableCoupons = new ArrayList<>();
                        for (Coupon coupon: coupons){
                            if(coupon.getIs_status()==0&&count*unitPrice>coupon.getMin_total()){
                                usableCoupons.add(coupon);
                            }
                        }
                        if(usableCoupons!=null&&usableCoupons.size()>0){
                            tvCoupon1.setText("请选择要使用优惠券");
                        }
                        selectedCoupon = getBestCoupon();
                    }
                }else if (tag == 119){
                    // Applies the same filter to cash coupons. It only sets the prompt label, and
                    // the cash-row tap rebuilds usableCashCoupons before the picker opens.
                    cashCoupons = JsonUtils.parseArray(jo.getString("data"), Coupon.class);
                    if (cashCoupons != null && cashCoupons.size() > 0) {
                        usableCashCoupons = new ArrayList<>();
                        for (Coupon coupon: cashCoupons){
                            if(coupon.getIs_status()==0&&count*unitPrice>coupon.getMin_total()){
                                usableCashCoupons.add(coupon);
                            }
                        }
                        if(usableCashCoupons!=null&&usableCashCoupons.size()>0){
                            tvCoupon2.setText("请选择要使用现金抵用券");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
