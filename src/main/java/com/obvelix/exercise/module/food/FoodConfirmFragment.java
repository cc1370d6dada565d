/*
 * Shows the details of one food order. The arguments from newInstance give the order id, the shop
 * name and the manager flag, and onLazyLoad asks a ShopDetailPresenter for the order by the
 * manager route or the user route. The presenter calls back into onResult. onResult parses the
 * reply and fills the pay total, the status text, the food list and a list of label/value info
 * rows. It also decides whether to show the manage button, which opens a QR dialog for the order
 * mark. The phone and permission helpers build dialogs whose listeners are separate classes that
 * hold this fragment, and onLazyLoad relies on the presenter and views that initViews creates.
 */
package com.obvelix.exercise.module.food;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FoodOrderContentResponse;
import com.obvelix.exercise.module.login.LoginActivity;
import okhttp3.ResponseBody;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.PhoneDialog;
import com.obvelix.exercise.widget.dialog.QrCodeDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FoodConfirmFragment extends BaseFragment implements FoodPageContract {

    private TextView orderNumText;

    private TextView statusText;

    private TextView shopNameText;

    private RecyclerView foodList;

    private RecyclerView infoList;

    private TextView payText;

    private TextView manageButton;

    /**
     * Order id read from the arguments. A value of 0 means no load happens, and getInt also
     * returns 0 when the key is absent.
     */
    private int orderId;

    private ConstraintLayout statusLayout;

    private ShopDetailPresenter presenter;

    private String shopName;

    /**
     * True when a manager opened the order. It picks the coach loading route and keeps the manage
     * button hidden in every state.
     */
    private boolean manager;

    /**
     * Row labels for the info list. fillOrderInfo always adds rows for indices 0 to 3, and adds
     * rows for indices 4 to 8 only when the state is 6.
     */
    private String[] labels = {"订单号", "支付方式", "支付时间", "备注", "配送距离", "配送费", "配送状态", "配送员", "配送员电话"};

    private TextView deliverName;

    private TextView deliverPhone;

    private TextView deliverAddress;

    private TextView deliverDistance;

    private TextView deliverFee;

    /**
     * Mark from the latest reply, which the manage button shows as a QR code. It is null until a
     * reply arrives, and clicks do nothing while it is null.
     */
    private String mark;

    private TextView statusMessage;

    private LinearLayout deliverLayout;

    /**
     * Backing list that is reused across replies. onResult clears and refills it before handing it
     * to foodAdapter.
     */
    private List<FoodOrderContentResponse.Data.Food> foods;

    private BaseQuickAdapter<FoodOrderContentResponse.Data.Food, BaseViewHolder> foodAdapter;

    /**
     * Rows for infoList, which fillOrderInfo appends on each reply.
     */
    private List<InfoItem> infoItems;

    private BaseQuickAdapter<InfoItem, BaseViewHolder> infoAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and wired only once. Later calls return the cached rootView, so
        // the view fields set in initViews stay bound to it.
        if (this.rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_food_confirm, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // These keys must match the ones newInstance writes.
        orderId = getArguments().getInt("id");
        shopName = getArguments().getString("shop_name");
        manager = getArguments().getBoolean("isManager");
        if (orderId != 0) {
            // Managers load the order through loadCoachFoodOrderInfo, and the manage button stays hidden.
            // Everyone else goes through loadFoodOrderInfo.
            if (manager) {
                presenter.loadCoachFoodOrderInfo(orderId);
                manageButton.setVisibility(View.GONE);
            } else {
                presenter.loadFoodOrderInfo(orderId);
            }
            // The shop name comes from the arguments, not from the reply, and it is set only when
            // an order id is present.
            shopNameText.setText(shopName);
        }
    }

    protected void initViews() {
        orderNumText = rootView.findViewById(R.id.food_order_num);
        statusText = rootView.findViewById(R.id.food_pay_status);
        shopNameText = rootView.findViewById(R.id.food_shop_name);
        payText = rootView.findViewById(R.id.food_pay_total);
        foodList = rootView.findViewById(R.id.food_item_list);
        infoList = rootView.findViewById(R.id.food_info_list);
        manageButton = rootView.findViewById(R.id.food_accomplished_manage);
        deliverName = rootView.findViewById(R.id.food_deliver_name);
        deliverPhone = rootView.findViewById(R.id.food_deliver_phone);
        deliverAddress = rootView.findViewById(R.id.food_deliver_address);
        deliverDistance = rootView.findViewById(R.id.food_deliver_distance);
        deliverFee = rootView.findViewById(R.id.food_deliver_fee);
        statusMessage = rootView.findViewById(R.id.food_status_message);
        statusLayout = rootView.findViewById(R.id.food_state_layout);
        deliverLayout = rootView.findViewById(R.id.food_deliver_layout);
        // The button stays hidden until a reply with state 1 arrives for a user who is not a
        // manager.
        manageButton.setVisibility(View.GONE);
        presenter = new ShopDetailPresenter(this);
        infoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        foodList.setLayoutManager(new LinearLayoutManager(getActivity()));
        foods = new ArrayList<>();
        infoItems = new ArrayList<>();
        // Each adapter gets this fragment and its item layout. The data lists reach them later
        // through setNewData.
        foodAdapter = new FoodConfirmItemAdapter(this, R.layout.recycler_food_confirm_item);
        infoAdapter = new FoodConfirmInfoAdapter(this, R.layout.recycler_food_confirm_info_item);
        foodList.setAdapter(foodAdapter);
        infoList.setAdapter(infoAdapter);
        // Shows the QR dialog for the current mark. The dialog is created on the first click, and
        // later clicks only swap its content through setQrContent.
        manageButton.setOnClickListener(view -> {
            if (mark != null) {
                if (markDialog == null) {
                    markDialog = new QrCodeDialog(getContext(), mark);
                } else {
                    markDialog.setQrContent(mark);
                }
                markDialog.show();
            }
        });
    }

    QrCodeDialog markDialog;

    private RxPermissions permissions;

    /**
     * Creates a single RxPermissions lazily and asks for CALL_PHONE. requestEach emits one result
     * per permission, and each result goes to CallPhonePermissionConsumer together with the phone
     * number.
     */
    final void requestCallPermission(String phone) {
        if (permissions == null) {
            permissions = new RxPermissions(activity);
        }
        permissions.requestEach(new String[]{Manifest.permission.CALL_PHONE}).subscribe(new CallPhonePermissionConsumer(this, phone));
    }

    CustomDialog permissionDialog;

    /**
     * The dialog is built on the first call and reused on later ones. Its OK button runs a
     * PermissionSettingsListener that holds this fragment.
     */
    final void showPermissionDeniedDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new PermissionSettingsListener(this));
        }
        permissionDialog.show();
    }

    PhoneDialog phoneDialog;

    int counter = 0;

    /**
     * A new PhoneDialog is made on every call and replaces the field, unlike the other dialogs,
     * which are reused. The album click slot dials the given number through
     * FoodConfirmDialClickListener, and the camera slot dismisses the dialog.
     */
    final void showPhoneDialog(String phone) {
        phoneDialog = new PhoneDialog(getActivity());
        phoneDialog.setAlbumOnClickListener(new FoodConfirmDialClickListener(this, phone));
        phoneDialog.setCameraOnClickListener(new DismissDialogClickListener(this));
        phoneDialog.setPhone(phone);
        phoneDialog.show();
    }

    /**
     * Stores the id, the shop name and the manager flag under the keys that onLazyLoad reads back.
     */
    public static FoodConfirmFragment newInstance(int id, String shopName, boolean isManager) {
        FoodConfirmFragment fragment = new FoodConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("shop_name", shopName);
        bundle.putBoolean("isManager", isManager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onResult(ResponseBody result, int requestCode) {
        try {
            JSONObject object = new JSONObject(result.string());
            FoodOrderContentResponse responseData = JsonUtils.parseObject(object.toString(), FoodOrderContentResponse.class);
            // A reply that maps to null changes nothing on screen.
            if (responseData == null) {
                return;
            }
            switch (responseData.getStatus()) {
                // Status -97 asks the user to log in again, opens LoginActivity and finishes the
                // host activity.
                case -97:
                    ToastUtils.show(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                // These three codes show a busy-server toast and return before any view is
                // touched.
                case -99:
                case -98:
                case -96:
                    ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                    return;
            }
            mark = responseData.getData().getMark();
            // The prefix is three characters long, so the span from index 3 to the end enlarges
            // only the amount. For example, a total of 25.5 has just the characters "25.5" drawn
            // at 1.3 times the size.
            String payTotal = "实付￥" + responseData.getData().getPay_total();
            SpannableString spannableString = new SpannableString(payTotal);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
            spannableString.setSpan(relativeSizeSpan, 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            payText.setText(spannableString);
            // Maps the state to the status text. States other than 0, 1, 2, 4, 5 and 6 leave the
            // earlier text in place. State 0 shows different text for managers and users. State 1
            // is the only state that touches the manage button: it shows the button for users and
            // hides it for managers.
            switch (responseData.getData().getState()) {
                case 0:
                    if (this.manager) {
                        this.statusText.setText("未支付");
                    } else {
                        this.statusText.setText("去支付");
                    }
                    break;
                case 1:
                    this.statusText.setText("待核销");
                    if (this.manager) {
                        manageButton.setVisibility(View.GONE);
                    } else {
                        manageButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    this.statusText.setText("完成");
                    break;
                case 4:
                    this.statusText.setText("取消");
                    break;
                case 5:
                    this.statusText.setText("待骑手接单");
                    break;
                case 6:
                    this.statusText.setText("进行中");
                    break;
            }
            // The same list instance is cleared, refilled (left empty when the reply has no food
            // list) and handed back to the adapter.
            foods.clear();
            if (responseData.getData().getFood() != null) {
                foods.addAll(responseData.getData().getFood());
            }
            foodAdapter.setNewData(foods);

            // Adds the info rows and sets the delivery views from the same data block.
            fillOrderInfo(responseData.getData());
            // The mapping and distance strings are copied into package-visible fields and
            // overwritten on every reply.
            transporterMapping = responseData.getData().getTransporterMappint();
            mapping = responseData.getData().getMappint();
            transporterDistance = responseData.getData().getTransporterDistance();
            // When the reply has no food rows, the adapter is told that loading has ended, and its
            // end view stays visible.
            if (responseData.getData().getFood() == null || responseData.getData().getFood().size() == 0) {
                foodAdapter.loadMoreEnd(false);
            }
            foodAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the rows for order number, payment type, order time and remark, then branches on the
     * state. State 6 hides the delivery panel and adds five delivery rows. State 5 shows the panel
     * and fills it with the courier, address, distance and fee. Any other state leaves the panel's
     * visibility as it was.
     */
    private void fillOrderInfo(FoodOrderContentResponse.Data data) {
        InfoItem order = new InfoItem(labels[0], data.getOrderNum());
        // A payment source of 1 gives the first payment name. Any other value, including 0, gives
        // the second.
        InfoItem pay_type = new InfoItem(labels[1], data.getPay_from() == 1 ? "微信" : "支付宝");
        InfoItem order_time = new InfoItem(labels[2], data.getOrder_time());
        InfoItem remark = new InfoItem(labels[3], data.getRemark());
        infoItems.add(order);
        infoItems.add(pay_type);
        infoItems.add(order_time);
        infoItems.add(remark);
        if (data.getState() == 6) {
            deliverLayout.setVisibility(View.GONE);
            InfoItem distance = new InfoItem(labels[4], data.getDistance());
            InfoItem sendfee = new InfoItem(labels[5], data.getDeliverFee() + "元");
            InfoItem sendState = new InfoItem(labels[6], data.getStatusMsg());
            InfoItem deliveName = new InfoItem(labels[7], data.getTransporterName());
            InfoItem deliverPhone = new InfoItem(labels[8], data.getTransporterPhone());

            infoItems.add(distance);
            infoItems.add(sendfee);
            infoItems.add(sendState);
            infoItems.add(deliveName);
            infoItems.add(deliverPhone);
        }
        if (data.getState() == 5) {
            deliverLayout.setVisibility(View.VISIBLE);
            String deliver_name = data.getDelive_name();
            String deliver_phone = data.getDelive_phone();
            String deliver_address = data.getAddress();
            String delivery_distance = data.getDistance();
            String deliver_fee = data.getDeliverFee();
            String status_message = data.getStatusMsg();

            deliverName.setText(deliver_name);
            deliverPhone.setText(deliver_phone);
            deliverAddress.setText(deliver_address);
            deliverDistance.setText(delivery_distance);
            deliverFee.setText(deliver_fee + "元");

            // The status message block is hidden when the message is null or empty, and shown with
            // the text otherwise.
            if (TextUtils.isEmpty(status_message)) {
                statusLayout.setVisibility(View.GONE);
            } else {
                statusLayout.setVisibility(View.VISIBLE);
                statusMessage.setText(status_message);
            }
        }

        // The same infoItems list is passed back on each call, and then a full refresh is forced.
        infoAdapter.setNewData(infoItems);
        infoAdapter.notifyDataSetChanged();
    }

    String transporterMapping;

    String mapping;

    String transporterDistance;

    @Override
    public void onProgress(int progress) {

    }

    /**
     * A label/value pair for one info row, which FoodConfirmInfoAdapter renders.
     */
    static class InfoItem {

        public String label;

        public String value;

        InfoItem(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

}
