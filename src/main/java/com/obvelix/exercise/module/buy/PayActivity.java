/*
 * Shows the order page for buying one card, lets the user pick WeChat or Alipay, one discount
 * coupon and any number of cash coupons, keeps the payable amount on screen up to date, and
 * submits the order through BuyPresenter. onCreate binds the views and calls initView. initView
 * reads the card from the intent and, for card types 1 and 3, asks the presenter for both coupon
 * lists. onResult handles every server reply by request code: 17 fills the coupon list, 119 fills
 * the cash coupon list, and 12 starts payment. onActivityResult applies picks made in
 * CouponActivity, and both paths share selectedCoupon, couponId, cashDiscount and cashCouponIds to
 * work out the discount.
 */
package com.obvelix.exercise.module.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.Coupon;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.GlideRoundTransform;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @describe 订单支付界面
 */
public class PayActivity extends BaseActivity implements BuyLoadingView {

    /**
     * Holds the current instance from initView until onDestroy clears it.
     */
    public static PayActivity activeInstance;

    @BindView(R.id.tv_card_gym)
    TextView tvCardGym;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_card_orignal_price)
    TextView tvCardOrignalPrice;
    @BindView(R.id.tv_gym_address)
    TextView tvGymAddress;
    @BindView(R.id.tv_gym_time)
    TextView tvGymTime;


    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    /**
     * Card read from the "card" extra; its total is the base amount for every price and discount
     * shown on this screen.
     */
    Card card = null;
    @BindView(R.id.tv_check_wx)
    TextView tvCheckWx;
    @BindView(R.id.tv_check_ali)
    TextView tvCheckAli;

    @BindView(R.id.tv_memo_time)
    TextView tvMemoTime;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.check)
    CheckBox check;

    /**
     * 1 means WeChat and any other value means Alipay; setPayType writes it and the submit case
     * reads it to choose the payment channel.
     */
    int payType = 1;
    /**
     * Flipped by the check case; the submit case creates an order only while this is true.
     */
    boolean agreed = false;

    private BuyPresenter payPresenter;
    private String shopName = "";
    private int shopId = 0;
    /**
     * Coupon id sent to createOrder; 0 means no coupon, and it is reset to 0 when the picker
     * returns the no-coupon choice.
     */
    private int couponId = 0;
    private int selectedCount = 0;
    /**
     * Coupon whose total is subtracted from the card price; set by getBestCoupon after the list
     * loads, or by the picker result with request code 1.
     */
    private Coupon selectedCoupon;
    /**
     * Coupons from allCoupons with is_status 0; the coupon picker is opened only when this list is
     * non-null and non-empty.
     */
    List<Coupon> usableCoupons;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    private List<Coupon> allCoupons;


    /**
     * Clears both options and then selects one, so exactly one shows as selected: type 1 selects
     * WeChat, and any other type selects Alipay.
     */
    private void setPayType(int type) {
        this.payType = type;
        tvCheckWx.setSelected(false);
        tvCheckAli.setSelected(false);
        if (type == 1) {
            tvCheckWx.setSelected(true);
        } else {
            tvCheckAli.setSelected(true);
        }
    }


    /**
     * Scans allCoupons, skips entries whose is_status is not 0, and keeps the one with the largest
     * total parsed as a double. A later coupon replaces the kept one only if its total is strictly
     * larger, so with totals "5", "20", "20" the first "20" wins. Returns null when no coupon has
     * status 0. allCoupons must be loaded first, which onResult ensures before calling it.
     */
    private Coupon getBestCoupon() {
        Coupon coupon = null;
        for (Coupon item : allCoupons) {
            if (item.getIs_status() == 0) {
                if (coupon == null) {
                    coupon = item;
                } else {
                    if (Double.valueOf(item.getTotal()) > Double.valueOf(coupon.getTotal())) {
                        coupon = item;
                    }
                }
            }
        }

        return coupon;
    }

    /**
     * Builds a WeChat API handle and asks whether the WeChat app is installed; the submit case
     * checks this before placing a WeChat order.
     */
    private boolean isWxInstalled() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * Registers for EventBus messages, creates the presenter and fills the card views from the
     * intent. Views must already be bound, because every setText here writes to a bound field.
     */
    protected void initView() {
        activeInstance = this;

        EventBusUtils.registerIfAbsent(this);

        setTitleRes(R.string.product_pay);

        payPresenter = new BuyPresenter(this);

        card = (Card) getIntent().getSerializableExtra("card");
        // The card views are filled only when the extra holds a card.
        if (card != null) {
            Log.e("====", "initView: " + card.getType());
            // Card type 5 hides the name line; every other type shows it.
            if (card.getCard_type() == 5) {
                tvCardName.setVisibility(View.INVISIBLE);
            } else {
                tvCardName.setVisibility(View.VISIBLE);
            }
            // Until a coupon is applied, the same card total appears as the card price, the amount
            // to pay and the order total.
            tvCardMoney.setText("￥" + String.valueOf(card.getTotal()));
            tvPayMoney.setText("￥" + String.valueOf(card.getTotal()));
            tvPayTotal.setText("￥" + String.valueOf(card.getTotal()));
            loadCardImage(activity, card.getCard_img(), ivCard);
            tvCardPrice.setText("￥" + (float) card.getTotal());
            tvCardOrignalPrice.setText(card.getCard_day() + "次");

           // Type 3 labels the count with 天 (days) and other types with 次 (times); the label is
           // set only when the card has a non-blank name.
           if (card.getCard_type() == 3) {
               if (!StringUtils.isBlank(card.getCard_name())) {
                   tvCardName.setText(card.getCard_day() + "天 ");
               }
           } else {
               if (!StringUtils.isBlank(card.getCard_name())) {
                   tvCardName.setText(card.getCard_day() + "次 ");
               }
           }

            tvMemoTime.setText(card.getDate());


            if (!StringUtils.isBlank(card.getName())) {
                // Turns the literal two characters backslash and n into two real line breaks, so
                // "a\nb" as stored text shows as "a", a blank line, then "b".
                tvMemo.setText(card.getMemo().replace("\\n", "\n\n"));
            }
            card.getCard_day();
        }

        shopName = getIntent().getStringExtra("shopname");
        // mark stays "" unless the intent carries it; it is passed unchanged to createOrder.
        if (getIntent().getStringExtra("mark") != null) {
            mark = getIntent().getStringExtra("mark");
        }


        if (!StringUtils.isBlank(shopName)) {
            tvCardGym.setText("场馆：" + shopName);
        } else {
            tvCardGym.setVisibility(View.GONE);
        }
        // Defaults to 0 when the extra is missing; it is sent as a string to the coupon queries
        // and as an int to createOrder.
        shopId = getIntent().getIntExtra("shopid", 0);

        // Matches the starting payType of 1, so the screen opens with WeChat selected.
        tvCheckWx.setSelected(true); //默认使用微信
        // Only card types 1 and 3 show both coupon rows and request both coupon lists; the replies
        // are parsed in onResult.
        if (card.getCard_type() == 1 || card.getCard_type() == 3) {
            ll_coupon.setVisibility(View.VISIBLE);
            ll_coupon1.setVisibility(View.VISIBLE);
            payPresenter.loadCouponsByFilter(shopId + "", card.getId() + "", "");
            payPresenter.loadCashCouponsByFilter(shopId + "", card.getId() + "", "");
        } else {
            ll_coupon.setVisibility(View.GONE);
            ll_coupon1.setVisibility(View.GONE);
        }
    }


    /**
     * Request code 1 returns a single coupon and request code 2 returns cash coupon ids. Each
     * branch recomputes the discount label and the payable amount from selectedCoupon and
     * cashDiscount together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectedCoupon = (Coupon) data.getSerializableExtra("coupon");
                if (selectedCoupon != null) {
                    couponId = selectedCoupon.getId();
                    tvCoupon.setText("-￥" + selectedCoupon.getTotal());

                    // With no cash discount, payable is card total minus coupon: total 100 and
                    // coupon "20" gives 80, formatted to two places.
                    if (cashDiscount == 0) {
                        tvPayJian.setText("已优惠￥" + selectedCoupon.getTotal());
                        tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                        tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                    } else {

                        // If coupon plus cash reaches the total, the discount shows the full total
                        // and payable shows zero: total 100, cash 70 and coupon 40 makes 110,
                        // which is at least 100, so 0.0 is shown.
                        if (cashDiscount + Double.valueOf(selectedCoupon.getTotal()) >= card.getTotal()) {
                            tvPayJian.setText("已优惠￥" + card.getTotal());
                            tvPayTotal.setText("￥0.0");
                            tvPayMoney.setText("￥0.0");
                        } else {
                            tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal()) + cashDiscount));
                            tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()) - cashDiscount, 2));
                            tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()) - cashDiscount, 2));
                        }
                    }
                }

                // A non-blank "couponStr" extra marks the no-coupon choice: couponId returns to 0
                // and only the cash discount is left in the totals.
                if (!StringUtils.isBlank(data.getStringExtra("couponStr"))) {
                    couponId = 0;
                    tvCoupon.setText("不使用优惠券");
                    if (cashDiscount == 0) {
                        tvPayJian.setText("已优惠￥0.0");
                        tvPayTotal.setText("￥" + card.getTotal());
                        tvPayMoney.setText("￥" + card.getTotal());
                    } else {
                        tvPayJian.setText("已优惠￥" + cashDiscount);
                        tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount, 2));
                        tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount, 2));
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Log.e("NINEEXERCISE现金券", "onActivityResult: " + cashCouponIds);
            if (data != null) {
                // cashCouponIds is a comma-separated id list; each entry must parse as an integer,
                // because Integer.valueOf throws otherwise.
                cashCouponIds = data.getStringExtra("coupon");
                if (!StringUtils.isBlank(cashCouponIds)) {
                    String[] str = cashCouponIds.split(",");
                    // Rebuilt from zero on each pick by adding the total of every usable cash
                    // coupon whose id matches an entry; ids "3,7" with totals 10 and 15 give 25.
                    cashDiscount = 0;
                    for (int i = 0; i < usableCashCoupons.size(); i++) {
                        for (int j = 0; j < str.length; j++) {
                            if (usableCashCoupons.get(i).getId() == Integer.valueOf(str[j])) {
                                cashDiscount = cashDiscount + Double.valueOf(usableCashCoupons.get(i).getTotal());
                                Log.e("getGoalStr", ": " + cashDiscount);
                            }
                        }
                    }
                    Log.e("getGoalStr", "getGoalStr44: " + str.length + "  " + cashDiscount + "  " + card.getTotal());
                    // Capped at the card total: a total of 20 with cash coupons worth 25 leaves
                    // cashDiscount at 20.
                    if (cashDiscount >= card.getTotal()) {
                        cashDiscount = card.getTotal();
                    }
                    Log.e("getGoalStr", "getGoalStraa: " + str.length + "  " + cashDiscount + "  " + card.getTotal());

                    tvCoupon1.setText("-￥" + cashDiscount);
                    if (selectedCoupon == null) {
                        tvPayJian.setText("已优惠￥" + cashDiscount);
                        tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount, 2));
                        tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount, 2));
                    } else {
                        Log.e("getGoalStr", "getGoalStrbb: " + str.length + "  " + cashDiscount + "  " + card.getTotal());
                        // The discount label is capped at the card total, and the payable amount
                        // falls back to 0.0 when coupon plus cash exceeds it.
                        if (Double.valueOf(selectedCoupon.getTotal()) + cashDiscount <= card.getTotal()) {
                            tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal()) + cashDiscount));
                        } else {
                            tvPayJian.setText("已优惠￥" + card.getTotal());
                        }
                        if (card.getTotal() - cashDiscount - Double.valueOf(selectedCoupon.getTotal()) >= 0) {
                            tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount - Double.valueOf(selectedCoupon.getTotal()), 2));
                            tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - cashDiscount - Double.valueOf(selectedCoupon.getTotal()), 2));
                        }else {
                            tvPayTotal.setText("￥0.0");
                            tvPayMoney.setText("￥0.0");
                        }
                    }
                }

                // The no-cash choice clears the id list so createOrder receives "", and only the
                // selected coupon, if any, stays in the totals.
                if (!StringUtils.isBlank(data.getStringExtra("couponStr"))) {
                    cashCouponIds = "";
                    cashDiscount = 0;
                    tvCoupon1.setText("不使用现金抵用券");

                    if (selectedCoupon == null) {
                        tvPayJian.setText("已优惠￥0.0");
                        tvPayTotal.setText("￥" + card.getTotal());
                        tvPayMoney.setText("￥" + card.getTotal());
                    } else {
                        tvPayJian.setText("已优惠￥" + selectedCoupon.getTotal());
                        tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                        tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set and the views bound before initView, which writes to the bound
        // fields.
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activeInstance != null) {
            activeInstance = null;
        }

        // Detaches this view from the presenter when the activity is destroyed.
        if (payPresenter != null) {
            payPresenter.detachView();
        }
    }

    /**
     * Runs on the main thread for EventBus messages; a message of exactly "pay" closes this
     * screen, and blank or other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("pay")) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Single click handler for the listed views; it branches on the clicked view's id.
     */
    @OnClick({R.id.ll_coupon, R.id.ll_coupon1, R.id.tv_check_wx, R.id.tv_check_ali, R.id.tv_submit, R.id.tv_agreement, R.id.tv_memo2, R.id.check})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens CouponActivity with request code 1 and type "0", passing the current cash
            // discount and card total. couponId is sent as -1 when the coupon label shows the
            // no-coupon text, otherwise as the current id.
            case R.id.llCoupon:
                if (usableCoupons != null && usableCoupons.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("shopid", shopId + "");
                    bundle1.putString("card_id", card.getId() + "");
                    bundle1.putString("type", "0");
                    bundle1.putString("cash", cashDiscount + "");
                    bundle1.putString("cardTotal", card.getTotal() + "");
                    if ((tvCoupon.getText().toString()).equals("不使用优惠券")) {
                        bundle1.putInt("couponId", -1);
                    } else {
                        bundle1.putInt("couponId", couponId);
                    }
                    launchActivityForResultWithBundle(CouponActivity.class, bundle1, 1);
                } else {
                    ToastUtils.show(PayActivity.this, "暂无优惠券可使用");
                }
                break;
            // Opens CouponActivity with request code 2 and type "1", passing the cash ids already
            // chosen and the selected coupon's total as "cash" ("0" when none), so the picker can
            // weigh the other discount.
            case R.id.llCoupon1:
                if (usableCashCoupons != null && usableCashCoupons.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("shopid", shopId + "");
                    bundle1.putString("card_id", card.getId() + "");
                    bundle1.putString("type", "1");
                    bundle1.putString("cardTotal", card.getTotal() + "");
                    bundle1.putString("strId", cashCouponIds);
                    if (selectedCoupon == null) {
                        bundle1.putString("cash", "0");
                    } else {
                        bundle1.putString("cash", selectedCoupon.getTotal() + "");
                    }
                    bundle1.putInt("couponId", -1);
                    launchActivityForResultWithBundle(CouponActivity.class, bundle1, 2);
                } else {
                    ToastUtils.show(PayActivity.this, "暂无现金抵用券可使用");
                }
                break;

            case R.id.tvCheckAli:
                setPayType(2);
                break;
            case R.id.tvCheckWx:
                setPayType(1);
                break;


            // Both text screens share TextActivity and are told apart only by the type value, 5 or
            // 8.
            case R.id.tv_memo2:
                bundle.putInt("type", 5);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.tvprotacol:
                bundle.putInt("type", 8);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            // Requires the agreement flag. WeChat orders also need the installed app, while Alipay
            // orders go straight through. Both send the shop, card, coupon id, cash ids and mark,
            // and onResult handles the reply.
            case R.id.tvSure1:
                if (agreed) {
                    Log.e("getGoalStr", "getGoalStr55: " + cashCouponIds.length());
                    if (payType == 1) {
                        if (isWxInstalled()) {
                            payPresenter.createOrder("weixin", shopId, card.getId(), couponId, cashCouponIds, mark);
                        } else {
                            ToastUtils.show(PayActivity.this, "请检查是否安装微信或版本过低");
                        }
                    } else {
                        payPresenter.createOrder("alipay", shopId, card.getId(), couponId, cashCouponIds, mark);
                    }
                } else {
                    ToastUtils.show(PayActivity.this, "同意平台会员协议才能下单哦~");
                }
                break;
            case R.id.check:
                // Mirrors the toggled flag into the checkbox's selected state, so the visible
                // state and agreed stay in step.
                agreed = !agreed;
                check.setSelected(agreed);

                break;
        }
    }

    /**
     * Passed to payInBackground on the Alipay path.
     */
    Handler mHandler = new PayActivityPayResultHandler(this);
    /**
     * Sum of the chosen cash coupon totals, capped at the card total; 0 when none are chosen.
     */
    private double cashDiscount = 0;
    /**
     * Comma-separated ids of the chosen cash coupons; "" when none, and sent as-is to createOrder.
     */
    private String cashCouponIds = "";
    private String mark = "";

    @Override
    public void onFinish() {
        // Shows the loading indicator; onStart2 dismisses it.
        showLoading();
    }

    /**
     * Parses the body as JSON and handles the status: "-97" sends the user to login and closes
     * this screen; "-99", "-98" and "-96" show a busy message. Any parse or missing-field
     * exception is caught and printed, leaving the screen unchanged.
     */
    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(httpResponse.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            int status = jsonObject.getInt("status");
            Log.e("NINEEXERCISE", "requestSuccess: " + status);

            // Status 1 branches on the request code; status 2 on an order reply shows the server
            // message and opens the order list; any other status only shows the message.
            if (status == 1) {
                if (requestCode == 12) {
                    // WeChat reads its signed parameters from the "data" object through WxPayBean,
                    // while Alipay reads the top-level "orderInfo" string.
                    if (payType == 1) {
                        WxPayBean payBean = JsonUtils.parseObject(jsonObject.getString("data"), WxPayBean.class);
                        payPresenter.payWeChat(payBean.getAppid(), payBean.getPartnerid(), payBean.getPrepayid(), payBean.getNoncestr(), payBean.getTimestamp(), payBean.getSign());
                    } else {
                        String orderInfo = jsonObject.getString("orderInfo");
                        payPresenter.payInBackground(PayActivity.this, orderInfo, mHandler);

                    }
                } else if (requestCode == 17) {
                    // Keeps the coupons with is_status 0 and applies the best one right away, so
                    // the screen opens showing the largest coupon discount.
                    allCoupons = JsonUtils.parseArray(jsonObject.getString("data"), Coupon.class);
                    if (allCoupons != null && allCoupons.size() > 0) {
                        usableCoupons = new ArrayList<>();
                        for (Coupon item : allCoupons) {
                            if (item.getIs_status() == 0) {
                                usableCoupons.add(item);
                            }
                        }

                        selectedCoupon = getBestCoupon();
                        if (selectedCoupon != null) {
                            couponId = selectedCoupon.getId();
                            tvCoupon.setText("-￥" + selectedCoupon.getTotal());

                            if (secondCoupon == null) {
                                tvPayJian.setText("已优惠￥" + selectedCoupon.getTotal());
                                tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                                tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()), 2));
                            } else {
                                tvPayJian.setText("已优惠￥" + (Double.valueOf(selectedCoupon.getTotal()) + Double.valueOf(secondCoupon.getTotal())));
                                tvPayTotal.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()) - Double.valueOf(secondCoupon.getTotal()), 2));
                                tvPayMoney.setText("￥" + StringUtils.formatNumber(card.getTotal() - Double.valueOf(selectedCoupon.getTotal()) - Double.valueOf(secondCoupon.getTotal()), 2));
                            }
                        }
                    }
                } else if (requestCode == 119) {//请求现金券
                    // Cash coupons are filtered the same way, but none is preselected; the row
                    // only changes to a prompt when at least one is usable.
                    allCashCoupons = JsonUtils.parseArray(jsonObject.getString("data"), Coupon.class);
                    if (allCashCoupons != null && allCashCoupons.size() > 0) {
                        usableCashCoupons = new ArrayList<>();
                        for (Coupon item : allCashCoupons) {
                            if (item.getIs_status() == 0) {
                                usableCashCoupons.add(item);
                            }
                        }
                        if (usableCashCoupons != null && usableCashCoupons.size() > 0) {
                            tvCoupon1.setText("请选择要使用现金抵用券");
                        }
                    }
                }
            } else if (status == 2) {
                Log.e("NINEEXERCISE", "requestSuccess: " + status);
                if (requestCode == 12) {
                    Log.e("NINEEXERCISE", "requestSuccess: " + requestCode);
                    ToastUtils.show(PayActivity.this, jsonObject.getString("msg"));
                    launchActivity(OrderListActivity.class);
                    finish();
                }
            } else {
                ToastUtils.show(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }


    @BindView(R.id.ll_coupon1)
    LinearLayout ll_coupon1;
    @BindView(R.id.tv_coupon1)
    TextView tvCoupon1;
    private Coupon secondCoupon;
    private List<Coupon> allCashCoupons;
    List<Coupon> usableCashCoupons;

    /**
     * Prefixes the cached user's domain to the image path when one is set, then loads it with a
     * center crop and a rounded-corner transform of 8.
     */
    private void loadCardImage(Context context, String url, ImageView imageView) {
        User user = ModelCacheUtils.loadUser();
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            url = user.getDomain() + url;
        }

        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 8));
        // 加载图片
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress) {
    }
}
