/*
 * Shows a booking's payment screen filled from Intent extras, lets the user pick one of two pay
 * types, creates the order and starts payment from the server's reply. initView reads the extras
 * and writes into the bound views, so onCreate must bind them first. The confirm button sends the
 * coach, pid, shop, shown time and payType to OrderPresenter.createOrder. Replies come back
 * through onResult with a request tag, and a status-1 reply under tag 87 hands the pay data to
 * BuyPresenter, either as a WxPayBean or as an orderInfo string together with mHandler. The hint
 * button asks for the call permission before offering to dial the shop.
 */
package com.obvelix.exercise.module.neworder;

import android.Manifest;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.buy.BuyLoadingView;
import com.obvelix.exercise.module.buy.BuyPresenter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.PhoneDialog;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class NewOrderPayActivity extends BaseActivity  implements BuyLoadingView,IOrderView {
    @BindView(R.id.tv_check_wx)
    TextView tvCheckWx;
    @BindView(R.id.tv_check_ali)
    TextView tvCheckAli;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    PhoneDialog phoneDialog;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequest;
    CustomDialog permissionDialog;
    /**
     * Pay type sent with the order: 1 goes with the tv_check_wx view, and any other value goes
     * with tv_check_ali. createOrder receives it as the string "1" or "2".
     */
    int payType = 1;
    int flag = 0;
    BuyPresenter payHelper;
    OrderPresenter presenter;
    /**
     * Copied from the Intent extras in initView. coachId, pid and shopId go to createOrder, and
     * shopPhone goes to the hint button's call flow.
     */
    String itemName, time, address, coach, price, originalPrice, shopId, coachId, packId, pid,shopPhone;

    /**
     * Must run after ButterKnife.bind, because every view field it writes to is null until then.
     */
    protected void initView() {
        setTitleText("支付");
        payHelper = new BuyPresenter(this);
        presenter =new OrderPresenter(this);
        itemName = getIntent().getStringExtra("itemname");
        time = getIntent().getStringExtra("time");
        address = getIntent().getStringExtra("address");
        coach = getIntent().getStringExtra("coach");
        price = getIntent().getStringExtra("price");
        originalPrice = getIntent().getStringExtra("price1");
        shopId = getIntent().getStringExtra("shop_id");
        coachId = getIntent().getStringExtra("coach_id");
        packId = getIntent().getStringExtra("pack_id");
        pid = getIntent().getStringExtra("pid");
        shopPhone = getIntent().getStringExtra("shopphone");
        // OR-ing adds strike-through and keeps the flags already set, so the original price shows
        // crossed out.
        tvPrice1.setPaintFlags(tvPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Appending "" turns a missing (null) extra into the text "null" instead of passing null
        // to setText.
        tvType.setText(itemName + "");
        tvTime.setText(time + "");
        tvAddress.setText(address + "");
        tvName.setText(coach + "");
        tvPrice.setText(price + "");
        // The price extra must be non-null here, or equals throws. When price "99" equals price1
        // "99" the crossed-out price is hidden, and INVISIBLE keeps its space in the layout. With
        // "99" and "129" it stays visible as "¥129".
        if (price.equals(originalPrice))
            tvPrice1.setVisibility(View.INVISIBLE);
        tvPrice1.setText("¥" + originalPrice);
        tvMoney.setText(price + "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before bind can find the views, and bind has to run before
        // initView uses them.
        setContentView(R.layout.activity_new_order_pay);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onStart2() {

    }

    /**
     * One handler serves four views and picks the action by view id.
     */
    @OnClick({R.id.tv_check_wx, R.id.tv_check_ali,R.id.tv_ok,R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_wx:
                selectPayType(1);
                break;
            case R.id.tv_check_ali:
                selectPayType(2);
                break;
            case R.id.tv_ok:
                Log.e("==","onViewClicked: "+coachId+"  "+pid+"  "+shopId+" "+tvTime.getText().toString()+"  "+packId+"  "+payType);
                // The order time comes from tvTime's current text, which initView set from the
                // "time" extra. The fifth argument is an empty string, and payType goes as a
                // string, e.g. 2 becomes "2".
                presenter.createOrder(coachId,pid,shopId,tvTime.getText().toString(),"",payType+"");
                break;
            case R.id.tv_hint:
                callPhone(shopPhone);
                break;
        }
    }
    /**
     * The RxPermissions instance is created on the first call and reused afterwards. The request
     * emits one Boolean: false opens the permission dialog, and true opens the phone dialog for
     * phoneNumber.
     */
    private void callPhone(final String phoneNumber) {
        if (permissionRequest == null) {
            permissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }
        permissionRequest.
                request(new String[]{Manifest.permission.CALL_PHONE})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) showPermissionDialog();
                        else showPhoneDialog(phoneNumber);
                    }
                });
    }
    private void selectPayType(int type) {

        // Both views are cleared before one is selected, so at most one checkbox shows as
        // selected. Calling with 2 selects tvCheckAli and stores 2.
        payType = type;
        tvCheckAli.setSelected(false);
        tvCheckWx.setSelected(false);
        if (type == 1) {
            tvCheckWx.setSelected(true);
        } else {
            tvCheckAli.setSelected(true);
        }
    }

    @Override
    public void onProgress(int progress) {

    }
    /**
     * The dialog is built once, on the first denial, and later denials show the same instance
     * again. Its OK button uses SettingsClickListener.
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new SettingsClickListener(this));
        }
        permissionDialog.show();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestTage) {
        try {
            // response.string() reads the body, so it can be read only once per response.
            JSONObject jsonObject = new JSONObject(response.string());
            // Status is compared as a string first. "-97" shows the re-login toast, opens
            // LoginActivity and closes this screen. "-99", "-98" and "-96" only show the busy
            // toast.
            if ("-97".equals(jsonObject.getString("status"))) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                NewOrderPayActivity.this.finish();
            } else if ("-99".equals(jsonObject.getString("status")) || "-98".equals(jsonObject.getString("status")) || "-96".equals(jsonObject.getString("status"))) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                // getInt also accepts a numeric string such as "1". A non-numeric status throws
                // and ends up in the catch below.
                int code = jsonObject.getInt("status");
                Log.e("==","requestSuccess: "+code+"  "+requestTage);
                switch (code) {
                    case 1:
                        // Only tag 87 starts a payment. The reply is checked for a "data" field
                        // first, so a reply containing both keys takes the first branch.
                        if(requestTage==87){
                            if (jsonObject.has("data")) {
                                WxPayBean wxPayBean=JsonUtils.parseObject(jsonObject.getString("data"),WxPayBean.class);
                                payHelper.payWeChat(wxPayBean.getAppid(),wxPayBean.getPartnerid(),wxPayBean.getPrepayid(),
                                        wxPayBean.getNoncestr(),wxPayBean.getTimestamp(),wxPayBean.getSign());
                            }else if (jsonObject.toString().contains("orderInfo")){
                                payHelper.payInBackground(this, jsonObject.getString("orderInfo"), mHandler);
                            }
                        }
                        break;
                    case 2:
                        // Status 2 with tag 228 sends buyCardAgain with orderNum. Other tags
                        // show the server message.
                        if(requestTage==228){
                            String orderNum=jsonObject.getString("orderNum");
                            payHelper.buyCardAgain(orderNum);
                        }else {
                            ToastUtils.show(activity, jsonObject.getString("msg"));
                        }
                        break;
                    // Any other status shows the server's "msg" text.
                    default:
                        ToastUtils.show(activity, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Parse errors, missing keys and read failures are only printed. The screen stays as
            // it was, with no message to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    /**
     * Built during construction, before onCreate. It is passed to payInBackground so the result
     * can come back to this activity.
     */
    Handler mHandler = new NewOrderPayResultHandler(this);

    /**
     * A new PhoneDialog is created on every call. The listener set through setAlbumOnClickListener
     * gets the phone number, and the one set through setCameraOnClickListener gets only the
     * activity.
     */
    private void showPhoneDialog(String phone) {
        phoneDialog = new PhoneDialog(activity);
        phoneDialog.setAlbumOnClickListener(new NewOrderPayCallPhoneClickListener(this, phone));
        phoneDialog.setCameraOnClickListener(new NewOrderPayPhoneDialogDismissListener(this));
        phoneDialog.setPhone(phone);
        phoneDialog.show();
    }
}
