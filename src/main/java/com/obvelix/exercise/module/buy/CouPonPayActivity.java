/*
 * Shows a coupon card to buy, passed in the launching Intent, lets the user pick WeChat or Alipay,
 * and asks BuyPresenter to place the order. The presenter reports back through the BuyLoadingView
 * callbacks. onResult reads the JSON status and, for request code 89, passes the returned payment
 * parameters to the chosen payment client through the presenter. A discount coupon returned from
 * CouponActivity under request code 1 changes the shown totals. A "pay" EventBus message closes
 * the screen.
 */
package com.obvelix.exercise.module.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.obvelix.exercise.model.Coupon;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.NewCoupon;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Binds its views through ButterKnife in onCreate, so any view field read before that bind is
 * still null.
 */
public class CouPonPayActivity extends BaseActivity implements BuyLoadingView {


    /**
     * Created in initView and detached in onDestroy; every order and payment call goes through it.
     */
    private BuyPresenter payPresenter;


    /**
     * The coupon card being bought, read from the "card" extra; submit and the coupon-result
     * totals both dereference it.
     */
    NewCoupon card = null;
    /**
     * 1 means WeChat and any other value means Alipay; it starts at 1, which matches the WeChat
     * check that initView selects.
     */
    int payType = 1;
    boolean agreeProtocol = true;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_card_gym)
    TextView tvCardGym;
    @BindView(R.id.tv_gym_address)
    TextView tvGymAddress;
    @BindView(R.id.tv_gym_time)
    TextView tvGymTime;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_memo_time)
    TextView tvMemoTime;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.tv_check_wx)
    TextView tvCheckWx;
    @BindView(R.id.tv_check_ali)
    TextView tvCheckAli;
    private String shopName = "";
    private int shopId = 0;
    /**
     * Id of the chosen discount coupon; 0 means none, and it is reset to 0 when the result says no
     * coupon is used.
     */
    private int couponId = 0;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvCardPrice)
    TextView tvCardPrice;
    @BindView(R.id.tvCardTime)
    TextView tvCardTime;
    @BindView(R.id.tvCardOrignalPrice)
    TextView tvCardOrignalPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_coupon1)
    LinearLayout ll_coupon1;
    @BindView(R.id.rel_pay)
    RelativeLayout relPay;

    @BindView(R.id.couponNum1)
    TextView couponNum1;
    @BindView(R.id.couponTime)
    TextView couponTime;
    @BindView(R.id.couponText)
    TextView couponText;
    @BindView(R.id.couponNum2)
    TextView couponNum2;
    @BindView(R.id.rel_coupon)
    RelativeLayout relCoupon;
    /**
     * Filled by the request-code-17 result; the coupon picker only opens while this list is
     * non-null and non-empty.
     */
    private List<Coupon> coupons;
    private Coupon selectedCoupon;
    @BindView(R.id.tv_register_text)
    TextView tvRegisterText;
    @BindView(R.id.tv_private_text)
    TextView tvPrivateText;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy.
     */
    public static CouPonPayActivity instance = null;
    /**
     * Passed to payInBackground so the Alipay result comes back on this handler.
     */
    Handler mHandler = new CouPonPayHandler(this);

    /**
     * Clears both checks before selecting one, so only one payment option is ever highlighted;
     * type 1 selects WeChat and any other value selects Alipay.
     */
    private void selectPayType(int type) {
        payType = type;
        tvCheckWx.setSelected(false);
        tvCheckAli.setSelected(false);
        if (type == 1) {
            tvCheckWx.setSelected(true);
        } else {
            tvCheckAli.setSelected(true);
        }
    }

    /**
     * Builds an IWXAPI with the app id given here and asks it whether WeChat is installed; submit
     * checks this before it requests a WeChat order.
     */
    private boolean isWxInstalled() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views. It hides the pay
     * panel, shows the coupon panel and fills it from the card; if the card is missing those texts
     * keep their layout values.
     */
    protected void initView() {
        instance = this;

        EventBusUtils.registerIfAbsent(this);
        setTitleText("会员购买确认");
        payPresenter = new BuyPresenter(this);

        card = (NewCoupon) getIntent().getSerializableExtra("card");
        relPay.setVisibility(View.GONE);

        relCoupon.setVisibility(View.VISIBLE);
        if (card != null) {
            couponNum1.setText(card.getMoney() + "元");
            couponNum2.setText(card.getTotal() + "");
            // The validity line runs from the card's start_time to its coupon_day.
            couponTime.setText("有效期:" + card.getStart_time() + "至" + card.getCoupon_day());
            couponText.setText(card.getMemo());
        }
        shopName = getIntent().getStringExtra("shopname");
        if (!StringUtils.isBlank(shopName)) {
            tvCardGym.setText("场馆：" + shopName);
        } else {
            // A blank or missing shop name hides the gym line instead of showing an empty label.
            tvCardGym.setVisibility(View.GONE);
        }
        shopId = getIntent().getIntExtra("shopid", 0);
        tvCheckWx.setSelected(true);
        ll_coupon.setVisibility(View.GONE);
        ll_coupon1.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                selectedCoupon = (Coupon) data.getSerializableExtra("coupon");
                if (selectedCoupon != null) {

                    couponId = selectedCoupon.getId();
                    tvCoupon.setText("-￥" + selectedCoupon.getTotal());
                    tvPayJian.setText("已优惠￥" + selectedCoupon.getTotal());
                    tvPayTotal.setText("￥" + StringUtils.formatNumber(Double.valueOf(card.getTotal()) - Double.valueOf(selectedCoupon.getTotal()), 2));
                    tvPayMoney.setText("￥" + StringUtils.formatNumber(Double.valueOf(card.getTotal()) - Double.valueOf(selectedCoupon.getTotal()), 2));
                }
                // A non-blank couponStr means "no coupon". Because this check runs after the
                // coupon branch, it overrides any coupon read above and resets the totals to the
                // full card price.
                if (!StringUtils.isBlank(data.getStringExtra("couponStr"))) {
                    couponId = 0;
                    tvCoupon.setText("不使用优惠券");
                    tvPayJian.setText("已优惠￥0.0");
                    tvPayTotal.setText("￥" + card.getTotal());
                    tvPayMoney.setText("￥" + card.getTotal());
                }
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before bind, and bind runs before initView, so the views exist
        // when initView touches them.
        setContentView(R.layout.layout_pay_coupon);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so that it does not point at a destroyed activity, then
        // detaches the presenter.
        if (instance != null) {
            instance = null;
        }
        if (payPresenter != null) {
            payPresenter.detachView();
        }

    }

    /**
     * Runs on the main thread; any event whose message is "pay" closes this screen, and a blank
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        if (StringUtils.isBlank(msg)) return;
        if (msg.equals("pay")) {
            finish();
        }
    }

    @OnClick({R.id.ll_coupon, R.id.tv_check_wx, R.id.tv_check_ali, R.id.tv_submit, R.id.tv_register_text, R.id.tv_private_text})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_private_text:
                bundle.putInt("type", 5);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.tv_register_text:
                bundle.putInt("type", 7);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.ll_coupon:
                //查看优惠券
                if (coupons != null && coupons.size() > 0) {
                    launchActivityForResult(CouponActivity.class, 1);
                }
                break;
            case R.id.tv_check_wx:
                selectPayType(1);
                break;
            case R.id.tv_check_ali:
                selectPayType(2);
                break;
            case R.id.tv_submit:
                // Submit asks for a "weixin" order only when WeChat is installed, and otherwise
                // shows a toast; the "alipay" branch has no such check.
                if (agreeProtocol) {
                    if (payType == 1) {
                        if (isWxInstalled()) {
                            payPresenter.buyCoupon("weixin", card.getId());
                        } else {
                            ToastUtils.show(this, "请检查是否安装微信或版本过低");
                        }
                    } else {
                        payPresenter.buyCoupon("alipay", card.getId());
                    }
                } else {
                    ToastUtils.show(this, "同意平台会员协议才能下单哦~");
                }


                break;
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else if (object.getInt("status") == 1) {
                // 89: payment order created, 17: coupon list loaded
                if (requestCode == 89) {
                    if (payType == 1) {
                        // The WeChat order parameters come from the "data" object and are passed
                        // to payWeChat as six separate fields.
                        WxPayBean wxPayBean = JsonUtils.parseObject(object.getString("data"), WxPayBean.class);
                        payPresenter.payWeChat(wxPayBean.getAppid(), wxPayBean.getPartnerid(), wxPayBean.getPrepayid(), wxPayBean.getNoncestr(),
                                wxPayBean.getTimestamp(), wxPayBean.getSign());
                    } else {
                        // For Alipay, the order string is read from the top-level "orderInfo"
                        // rather than from "data".
                        payPresenter.payInBackground(this, object.getString("orderInfo"), mHandler);
                    }
                } else if (requestCode == 17) {
                    // Saves the coupon list, which later lets the coupon row open the picker.
                    coupons = JsonUtils.parseArray(object.getString("data"), Coupon.class);
                }

            } else {
                ToastUtils.show(activity, object.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

}
