/*
 * Lets the user redeem one gift for points, either delivered to a saved address or picked up at a
 * shop. initView reads the gift from the launching intent and the shop list cached in shared
 * preferences, then wires the mode radio group, the address row and the exchange button. The
 * address list is requested in onResume and again whenever delivery is chosen. onResult handles
 * both that list (request 2000), which fills the recipient rows and rebinds the address dialog,
 * and the exchange reply (157), which opens the exchange detail screen. showTipDialog's confirm
 * button submits the exchange using isDelivery, addressId and shopId, the state that all these
 * paths share.
 */
package com.obvelix.exercise.module.person;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.NewDiZhiList;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.food.FoodPageContract;
import com.obvelix.exercise.module.food.ShopDetailPresenter;
import com.obvelix.exercise.module.home.adapter.NewDialogAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.OrderDialog;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.NewRecyclerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewDHIntegralActivity extends BaseActivity implements FoodPageContract,
        InviteView {
    /**
     * Shop picker, kept as a field so the item listener inside showShopDialog can dismiss it.
     */
    OrderDialog orderDialog;
    /**
     * Chosen pickup shop id as a string; showShopDialog compares it with String.valueOf of each
     * shop id to mark the selected row, and the exchange sends it only in pickup mode.
     */
    String shopId;
    String shopName;
    String shopAddress;
    ShopDetailPresenter presenter;
    TextView tvAddress;
    TextView tvRecipient;
    TextView tvPhone;
    private RelativeLayout layoutAddress;
    TextView tvSubtitle;
    RadioButton rbOption1;
    RadioButton rbOption2;
    private RadioGroup radioGroup;
    private TextView tvIntegral;
    private TextView tvExchange;
    ImageView ivGiftImage;
    TextView tvGiftName;
    TextView tvGiftCount;
    TextView tvGiftIntegral;

    /**
     * Gift passed in under the "gift" extra; its name, points, image path and id feed the rows,
     * the confirm button and the detail screen.
     */
    Gift gift;
    /**
     * The exchange button sets this to a non-blank title and the edit-address callback clears it;
     * the confirm button only submits an exchange while it is non-blank.
     */
    String giftTitle;
    /**
     * Delivery address sent with the exchange; a blank value makes the exchange button show a
     * toast instead of the dialog.
     */
    String addressId;
    List<Shop> shopList = new ArrayList<>();
    List<NewDiZhiList> addressList = new ArrayList<>();
    PersonPresenter integralPresenter;
    String selectedPhone, selectedName;
    /**
     * onResult builds a new adapter for this dialog only when it is non-null, so list replies
     * before it exists only update the rows.
     */
    NewRecyclerDialog addressDialog;
    // true: 配送到地址, false: 门店自提
    boolean isDelivery = true;
    /**
     * While false, the next non-empty address reply writes its first entry into the rows and
     * addressId. It is reset when delivery is selected and when a reply is empty.
     */
    private boolean addressSet = false;

    /**
     * Looks views up with findViewById, so it must run after setContentView, as onCreate does.
     */
    protected void initView() {
        presenter = new ShopDetailPresenter(this);
        integralPresenter = new PersonPresenter(this);
        gift = (Gift) getIntent().getSerializableExtra("gift");
        Log.e("====", "initView: " + gift.getName() + "  " + gift.getIntegral());
        //获取店铺列表信息
        String json = SharedPrefsUtils.getStringByKey(activity, "MAIN_HOME_NAME",
                "SHOP_LIST");
        // The first cached shop becomes the default pickup shop, so pickup mode has a shop id and
        // name before the picker is ever opened.
        shopList = JsonUtils.parseArray(json, Shop.class);
        shopName = shopList.get(0).getShopname();
        shopAddress = shopList.get(0).getShopaddress();
        shopId = shopList.get(0).getId() + "";

        //加载图片
        User user = ModelCacheUtils.loadUser();
        // The image URL stays empty unless a cached user with a non-blank domain exists; in that
        // case the domain is prefixed to the gift's title image path, e.g. domain "D" and path
        // "p.png" give "Dp.png".
        String headUrl = "";
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            headUrl = user.getDomain() + gift.getTitle_img();
        }
        ivGiftImage = findViewById(R.id.iv_gift_image);
        tvGiftName = findViewById(R.id.tv_gift_name);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        tvGiftIntegral = findViewById(R.id.tv_gift_integral);
        tvAddress = findViewById(R.id.tv_receive_address);
        tvRecipient = findViewById(R.id.tv_receive_name);
        tvPhone = findViewById(R.id.tv_receive_phone);
        layoutAddress = findViewById(R.id.layout_address);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvIntegral = findViewById(R.id.tv_integral);
        tvExchange = findViewById(R.id.tv_sure);

        tvGiftName.setText(gift.getName());
        tvGiftCount.setText("x 1");
        tvGiftIntegral.setText(gift.getIntegral() + "");
        rbOption2 = findViewById(R.id.rb_option2);
        rbOption1 = findViewById(R.id.rb_option1);
        radioGroup = findViewById(R.id.radio_group);
        // Every change reads rbOption2 instead of the checked id: rbOption2 checked means pickup,
        // and anything else means delivery.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (rbOption2.isChecked()) {
                    isDelivery = false;
                    // In pickup mode the rows are reused: the address row shows the shop name, the
                    // recipient row shows the shop address, and the phone is hidden.
                    if (!StringUtils.isBlank(shopName)) {
                        tvAddress.setText(shopName);
                        tvRecipient.setText(shopAddress);
                        tvPhone.setVisibility(View.GONE);
                    } else {
                        tvAddress.setText("请先设置门店地址");
                        tvRecipient.setText("");
                    }
                    tvPhone.setVisibility(View.GONE);
                } else {
                    isDelivery = true;
                    // Switching to delivery requests the address list again, so the dialog can be
                    // rebound to current data and the rows refilled with a delivery address.
                    addressSet = false;
                    presenter.loadAccountAddress();
                    tvPhone.setVisibility(View.VISIBLE);
                    tvSubtitle.setVisibility(View.GONE);
                }
            }
        });

        // Pickup opens the shop picker; delivery opens the address dialog with its "add" entry and
        // loads the list into it.
        layoutAddress.setOnClickListener(new AddressDialogClickListener(this));
        // Delivery requires an addressId before the confirmation dialog appears; pickup always
        // opens it with the current shopId.
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDelivery) {
                    if (!StringUtils.isBlank(addressId)) {
                        giftTitle = "确认要兑换该礼品吗？";
                        String aLTitle = "确认要兑换该礼品吗？";
                        String aLSure = "确认";
                        String aLCancel = "取消";
                        // false makes the dialog's confirm button submit the exchange instead of
                        // opening the address editor.
                        showTipDialog(activity, aLTitle, aLCancel, aLSure, false);
                    } else {
                        ToastUtils.showToast(activity, "请先设置配送地址");
                    }
                } else {
                    giftTitle = "确认要自提该礼品吗？";
                    String aLTitle = "确认要自提该礼品吗？";
                    String aLSure = "确认";
                    String aLCancel = "取消";
                    showTipDialog(activity, aLTitle, aLCancel, aLSure, false);
                }
            }
        });
        tvIntegral.setText(gift.getIntegral() + "积分");
        ImageLoader.loadDomainImageOrDefault(activity, headUrl, ivGiftImage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dh_integral);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the address list every time the screen comes back, for example after
        // NewIntegralAddressActivity finishes, so a newly added address can appear; the presenter
        // exists once initView has run.
        if (presenter != null) {
            presenter.loadAccountAddress();
        }
    }

    /**
     * Opens the shop list with the current shop marked. A tap stores that shop's id, name and
     * address and shows them in the rows, and these three fields then drive the pickup exchange.
     */
    final void showShopDialog() {
        orderDialog = new OrderDialog<>(activity);
        orderDialog.show();
        OrderDialogAdapter adapter = new OrderDialogAdapter(activity);
        orderDialog.getRecyclerView().setAdapter(adapter);
        adapter.setNewData(shopList);
        // Every shop whose id matches shopId is passed to setSelectedPosition, so with duplicate
        // ids the last match is the last one set.
        for (int i = 0; i < shopList.size(); i++) {
            if (String.valueOf(shopList.get(i).getId()).equals(shopId)) {
                adapter.setSelectedPosition(i);
            }
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopId = shopList.get(position).getId() + "";
                shopName = shopList.get(position).getShopname();
                shopAddress = shopList.get(position).getShopaddress();
                orderDialog.dismiss();
                ((OrderDialogAdapter) adapter).setSelectedPosition(position);
                adapter.setNewData(shopList);
                adapter.notifyDataSetChanged();

                // Same row layout as the pickup branch of the radio listener; a blank shop name
                // shows a prompt and clears the recipient row.
                if (!StringUtils.isBlank(shopName)) {
                    tvAddress.setText(shopName);
                    tvRecipient.setText(shopAddress);
                    tvPhone.setVisibility(View.GONE);
                } else {
                    tvAddress.setText("请先设置门店地址");
                    tvRecipient.setText("");
                }
            }
        });
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Handles each reply delivered to this view. The status string "-97" sends the user to login
     * and closes this screen; "-99", "-98" and "-96" show a busy toast and stop. Status 1 branches
     * on the request code, and any other status shows the reply's msg. Any exception, from reading
     * the body or from a missing key, is only printed.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            String result = response.string();
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") ||
                    jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Read as an int only after the string checks, so the status must be numeric here; "1"
            // parses to 1 and takes the success branch.
            int status = jsonObject.getInt("status");
            Log.e("==", "requestSuccess: " + status + "  " + requestCode);
            if (status == 1) {
                // 2000: 收货地址列表
                if (requestCode == 2000) {
                    addressList = JsonUtils.parseArray(jsonObject.getString("data"),
                            NewDiZhiList.class);
                    // A null parse result and an empty list both fall to the else branch.
                    if (addressList != null && addressList.size() > 0) {
                        // Only the first address is written, and only while addressSet is false,
                        // so repeated reloads such as onResume leave the rows and addressId
                        // untouched until something resets the flag.
                        if (!addressSet) {
                            // Street and address are joined with no separator in the address row.
                            tvAddress.setText(addressList.get(0).getStreet() +
                                    addressList.get(0).getAddress());
                            tvRecipient.setText(addressList.get(0).getName());
                            tvPhone.setText(addressList.get(0).getPhone());
                            addressId = addressList.get(0).getId();
                            addressSet = true;
                        }
                        if (addressDialog != null) {
                            // Each list reply creates a fresh adapter over the new list, so the
                            // dialog and its three listeners always refer to the latest data.
                            NewDialogAdapter adapter = new NewDialogAdapter(activity,
                                    addressList);
                            addressDialog.setData(adapter, addressList);
                            adapter.setOnItemClickListener(new NewDHIntegralAddressSelectListener(NewDHIntegralActivity.this));
                            adapter.setOnItemClickListenerItem(new NewDHIntegralAddressOpenListener(NewDHIntegralActivity.this));
                            // Edit requests go through the confirmation dialog in address mode,
                            // whose confirm opens NewIntegralAddressActivity. giftTitle is cleared
                            // afterwards, so no exchange is submitted until the exchange button
                            // sets it again.
                            adapter.setOnItemClickListenerBj(new NewDialogAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(NewDiZhiList address) {
                                    String aLTitle = "确认编辑该收货地址吗？";
                                    String aLSure = "添加地址";
                                    String aLCancel = "取消";
                                    showTipDialog(activity, aLTitle, aLCancel, aLSure, true);
                                    giftTitle = "";
                                }
                            });
                        }
                    } else {
                        // An empty or unparsable list clears addressId so a later address is filled in.
                        addressId = null;
                        addressSet = false;
                        tvAddress.setText("请先添加配送地址");
                        tvRecipient.setText("");
                    }
                // 157: 积分兑换
                } else if (requestCode == 157) {
                    ToastUtils.showToast(activity, "兑换成功");
                    // The gift id is handed to the detail screen, and finish removes this screen
                    // from the back stack.
                    Bundle bundle = new Bundle();
                    bundle.putString("gift_id", gift.getId());
                    launchActivityWithBundle(GiftExchangeDetailActivity.class, bundle);
                    finish();
                }
            } else {
                ToastUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal reminder with the given message and button texts that outside touches cannot
     * dismiss. With address true, confirm opens the address editor; with false, it submits the
     * exchange when giftTitle is non-blank. In both cases confirm then dismisses the dialog, and
     * cancel only dismisses it.
     */
    public void showTipDialog(final Activity activity, String title, String mTVCancel,
                              String mTVSure, final boolean address) {

        final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme2);
        View popupView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_tip2, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(popupView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        final TextView cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        final TextView sure = (TextView) popupView.findViewById(R.id.tv_sure);
        final TextView titleTv = (TextView) popupView.findViewById(R.id.tv_title);
        final TextView titleTv2 = (TextView) popupView.findViewById(R.id.title_tv);
        titleTv.setText("提醒");
        titleTv2.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (address) {
                    launchActivity(NewIntegralAddressActivity.class);
                } else {
                    if (!StringUtils.isBlank(giftTitle)) {
                        // Delivery sends the chosen address id, pickup the chosen shop id.
                        integralPresenter.exchangeGift(gift.getId() + "", isDelivery ? "" : shopId,
                                isDelivery ? addressId : "");
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
