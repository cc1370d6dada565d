/*
 * Gathers a card, a staff member, a phone number and a price, then asks the presenter to open the
 * card and waits for payment. Lists for the pickers load on create and are passed to every picker
 * launch, and picks come back as SearchEvents handled on the main thread. Every presenter reply
 * goes through onResult, which handles session expiry and error status before branching on the
 * request code; a successful payment check sets openSuccess and closes the screen.
 */
package com.obvelix.exercise.module.featurecoach;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.AllCardModel;
import com.obvelix.exercise.model.SearchEvent;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.ModifyDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A manager opens a card for a member: card and staff come from the picker (SearchCardFragment,
 * CommunityCommonActivity tag 8), the price from ModifyDialog. 216 = cards and staff, 59 = order
 * created, 217 = order state; the order is queried once when CardCountDownTimer ends.
 */
public class CoachOpenCardActivity extends BaseActivity implements ManagerView {
    FeatureCoachPresenter presenter;
    ModifyDialog modifyDialog;
    /**
     * Set only when a 217 reply reports state 2, just before finish.
     */
    boolean openSuccess;
    String orderNum;
    private TextView tvCard;
    private TextView tvStaff;
    private TextView tvPrice;
    private EditText etPhone;
    /**
     * Empty until chosen; OK refuses to submit while cardId or price is blank, but staffId is sent
     * as it stands.
     */
    private String cardId = "";
    private String staffId = "";
    private String price = "";
    /**
     * Start empty and are replaced by the 216 reply, so a picker opened before that reply arrives
     * gets empty lists.
     */
    private ArrayList<AllCardModel.Card> cards = new ArrayList<>();
    private ArrayList<AllCardModel.Staff> staffs = new ArrayList<>();
    /**
     * At most one countdown runs: a new one cancels the old, and onDestroy cancels the last.
     */
    private CardCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_open_card);
        setTitleText("开卡");
        // Picker choices reach onSearchEvent only while registered; onDestroy unregisters.
        EventBusUtils.registerIfAbsent(this);
        tvCard = (TextView) findViewById(R.id.tv_card);
        tvStaff = (TextView) findViewById(R.id.tv_staff);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        etPhone = (EditText) findViewById(R.id.et_phone);
        presenter = new FeatureCoachPresenter(this);
        tvCard.setOnClickListener(v -> showPicker(1));
        tvStaff.setOnClickListener(v -> showPicker(3));
        tvPrice.setOnClickListener(v -> {
            modifyDialog = new ModifyDialog(this);
            modifyDialog.setHint("请输入价格");
            modifyDialog.setOKOnClickListener(new ConfirmTextClickListener(this, "请输入价格", 1, tvPrice));
            modifyDialog.show();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Checks run in the order card, phone, price, and only the first missing one is
            // reported: with no card and no phone, only the card toast shows.
            if (StringUtils.isBlank(cardId)) {
                ToastUtils.show(activity, "请选择会员卡");
            } else if (StringUtils.isBlank(etPhone.getText().toString())) {
                ToastUtils.show(activity, "请输入手机号");
            } else if (StringUtils.isBlank(price)) {
                ToastUtils.show(activity, "请输入价格");
            } else {
                presenter.openCard(cardId, staffId, etPhone.getText().toString(), price);
            }
        });
        presenter.getCardList();
    }

    private void showPicker(int type) {
        Intent intent = new Intent(this, CommunityCommonActivity.class);
        intent.putExtra("fragment_tag", 8);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("cards", cards);
        intent.putParcelableArrayListExtra("staffs", staffs);
        startActivity(intent);
    }

    /**
     * Stores only the price value; the OK check reads this field, not tvPrice's text.
     */
    final void setPriceText(String price) {
        this.price = price;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        // A card event wins if both are set, so each event updates one choice.
        if (event.card != null) {
            cardId = String.valueOf(event.card.getId());
            tvCard.setText(event.card.getCardName());
        } else if (event.staff != null) {
            staffId = String.valueOf(event.staff.getAid());
            tvStaff.setText(event.staff.getName());
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            // status is compared as a string first so "-97" is caught before the numeric check; a
            // reply without status throws here and ends in the catch below.
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // Any status other than 1 stops here, showing msg when present; status 0 with no msg
            // returns silently.
            if (object.getInt("status") != 1) {
                if (object.has("msg")) {
                    ToastUtils.show(activity, object.getString("msg"));
                }
                return;
            }
            if (requestCode == 216) {
                AllCardModel model = JsonUtils.parseObject(object.toString(), AllCardModel.class);
                // A missing list keeps the previous one rather than becoming null.
                if (model.getCard() != null) cards = model.getCard();
                if (model.getStaff() != null) staffs = model.getStaff();
            } else if (requestCode == 59) {
                orderNum = object.getString("order_num");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 60000 ms with 1000 ms ticks gives 60 ticks before it finishes.
                countDownTimer = new CardCountDownTimer(this, 60000, 1000);
                countDownTimer.start();
            } else if (requestCode == 217 && object.getJSONObject("data").getInt("state") == 2) {
                // the order's state as OrderAdapter reads it: 2 = 已支付
                openSuccess = true;
                ToastUtils.show(activity, "开卡成功");
                finish();
            }
        } catch (Exception e) {
            // Parse errors, missing keys and body read failures all end here with only a stack
            // trace.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Shown for every failed request whatever its code; progress is not used.
        ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
    }

    @Override
    public void onFinish() {
        // onFinish shows the loading dialog and onStart2 below dismisses it.
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so no countdown callback fires after the screen is gone; the bus and
        // presenter are then detached before super.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBusUtils.unregisterIfRegistered(this);
        presenter.detachView();
        super.onDestroy();
    }
}
