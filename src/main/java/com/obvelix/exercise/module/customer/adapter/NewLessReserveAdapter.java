/*
 * Lists customer reservations and drives the actions on them. convert binds each Customer to an
 * item_customer row: it maps the state and join codes to labels and colors, and shows the
 * operation panel only on the row at selectedPosition. The row buttons set selectedCustomerId and
 * then call the HomePresenter or showTimePicker. showTimePicker builds a popup with today and
 * tomorrow tabs and a wheel of time slots taken from reserveInfos. The presenter, built with this
 * adapter as its HomeView, reports back through onResult, which checks status codes, stores
 * reserve data and posts CouPonEvents carrying selectedPosition.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Customer;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewLessReserveAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> implements HomeView {
    /**
     * Adapter position whose operation panel is shown. The starting value of -1, also restored by
     * the chat listener, matches no bound row, so every panel stays hidden.
     */
    int selectedPosition = -1;
    /**
     * 构造器直接传入context
     */
    Context mContext;
    /**
     * This and the view fields below are reassigned on every convert call, so they refer to the
     * most recently bound row. The button listeners read operationLayout from here, not from their
     * own row.
     */
    private TextView stateView;
    private TextView joinView;
    LinearLayout operationLayout;
    LinearLayout actionLayout;
    TextView confirmView;
    TextView rescheduleView;
    TextView changeTimeView;
    TextView chatView;
    RelativeLayout confirmLayout;
    RelativeLayout middleLayout;
    RelativeLayout finishLayout;
    RelativeLayout extraLayout;
    /**
     * Slot list most recently built by loadTimeSlots and shown on the wheel.
     */
    List<String> timeSlots;

    HomePresenter presenter;
    Activity activity;
    /**
     * Id of the customer whose button was pressed last. Each row listener sets it before acting,
     * and the 175 branch of onResult passes it back to showTimePicker.
     */
    String selectedCustomerId;
    String selectedDate;
    /**
     * todayDate and tomorrowDate are computed once in the constructor and never refreshed
     * afterwards.
     */
    String todayDate, tomorrowDate;
    /**
     * Reserve time strings that showTimePicker matches to today and tomorrow. Both are reset to ""
     * each time the popup opens.
     */
    String todayTime, tomorrowTime;
    /**
     * Reserve periods parsed from a successful 175 response. The field is null until such a
     * response arrives, and in that case the picker loads an empty time string.
     */
    List<Subscribe.ReserveInfo> reserveInfos;
    String currentDay,secondDay;
    private CircleImageView avatarView;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds every row because both the previously selected row and the newly selected row must
     * change their panel visibility.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The context must be an Activity. It is cast here and later used for the window, the popup
     * and the LoginActivity launch, so any other Context throws ClassCastException.
     */
    public NewLessReserveAdapter(Context context) {
        super(R.layout.item_customer);
        mContext = context;
        activity = (Activity) context;
        presenter = new HomePresenter(this);
        todayDate = DateUtils.getTodayDate();
        tomorrowDate = DateUtils.onStart2();
    }

    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        helper.setText(R.id.item_title, item.getUsername());
        helper.setText(R.id.item_shop, item.getShopname());
        helper.setText(R.id.item_desc, "预约时间:" + item.getStart_time());
        stateView = helper.getView(R.id.item_state);
        joinView = helper.getView(R.id.item_join);
        operationLayout = helper.getView(R.id.ll_layout_operation);
        actionLayout = helper.getView(R.id.ll_layout_action);
        confirmLayout = helper.getView(R.id.item_confirm);
        middleLayout = helper.getView(R.id.item_middle);
        finishLayout = helper.getView(R.id.item_finish);
        extraLayout = helper.getView(R.id.item_extra);
        confirmView = helper.getView(R.id.tv_confirm);
        rescheduleView = helper.getView(R.id.tv_reschedule);
        changeTimeView = helper.getView(R.id.tv_change_time);
        chatView = helper.getView(R.id.tv_chat);
        // New listeners are attached on every bind so that each one captures this row's Customer.
        // A recycled view's old listeners are replaced.
        confirmView.setOnClickListener(new ReserveConfirmListener(this, item));
        rescheduleView.setOnClickListener(new ReserveCancelListener(this, item));
        changeTimeView.setOnClickListener(new ReserveTimeListener(this, item));
        chatView.setOnClickListener(new ReserveChatListener(this, item));
        // Only the row whose position equals selectedPosition shows its panel; when
        // selectedPosition is -1, every row hides it.
        if (selectedPosition == helper.getAdapterPosition()) {
            operationLayout.setVisibility(View.VISIBLE);
        } else {
            operationLayout.setVisibility(View.GONE);
        }
        // State codes "0" to "5" each set a label and a badge color. Each branch first hides the
        // confirm, middle and finish blocks, then shows the ones its state allows: "1" shows all
        // three, "2" shows confirm and finish, and "3" shows only confirm. A null state throws
        // NullPointerException. Any other code leaves the label and blocks as a recycled view last
        // had them.
        if (item.getState().equals("0")) {
            stateView.setText("预约取消");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_red));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);

        } else if (item.getState().equals("1")) {
            stateView.setText("待教练确认");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_orange));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);
            confirmLayout.setVisibility(View.VISIBLE);
            middleLayout.setVisibility(View.VISIBLE);
            finishLayout.setVisibility(View.VISIBLE);

        } else if (item.getState().equals("2")) {
            stateView.setText("待用户确认");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_orange));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);
            confirmLayout.setVisibility(View.VISIBLE);
            finishLayout.setVisibility(View.VISIBLE);
        } else if (item.getState().equals("3")) {
            stateView.setText("预约成功");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_green));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);
            confirmLayout.setVisibility(View.VISIBLE);
        } else if (item.getState().equals("4")) {
            stateView.setText("已完成");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_red));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);
        } else if (item.getState().equals("5")) {
            stateView.setText("旷课");
            stateView.setBackground(mContext.getResources().getDrawable(R.drawable.state_red));
            hideActionLayouts(confirmLayout, middleLayout, finishLayout, extraLayout);
        }

        // Join "1" gives a blue badge and "0" a grey one. Any other non-null value, including "",
        // falls through to the absent label, while a null value throws NullPointerException.
        if (item.getJoin().equals("1")) {
            joinView.setBackgroundColor(mContext.getResources().getColor(R.color.blue500));
            joinView.setTextColor(mContext.getResources().getColor(R.color.white));
            joinView.setText("已上课");
        } else if (item.getJoin().equals("0")) {
            joinView.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            joinView.setTextColor(mContext.getResources().getColor(R.color.black));
            joinView.setText("未上课");
        } else {
            joinView.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            joinView.setTextColor(mContext.getResources().getColor(R.color.black));
            joinView.setText("缺课");
        }


        avatarView = helper.getView(R.id.item_avatar);
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);

    }

    /**
     * Hides the confirm, middle and finish blocks so each state branch in convert starts from the
     * same hidden set and shows only its own blocks.
     */
    private void hideActionLayouts(RelativeLayout confirmLayout, RelativeLayout middleLayout,
                                   RelativeLayout finishLayout, RelativeLayout extraLayout) {
        confirmLayout.setVisibility(View.GONE);
        middleLayout.setVisibility(View.GONE);
        finishLayout.setVisibility(View.GONE);
    }

    public void showTimePicker(String customerId) {
        // selectedDate is reset to todayDate on every opening, which matches the wheel being
        // filled for today below.
        selectedDate = todayDate;
        Log.e(TAG, "convert: 点击事件222222222" );
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.4 combined with FLAG_DIM_BEHIND darkens the activity behind the popup.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time_select, null);
        // The width is the screen width minus the select_price_dialog_padding dimension and the
        // height wraps the content. The final true makes the popup focusable, so it receives
        // touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(popupView,
                WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.select_price_dialog_padding),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final MyWheelView wheelView = (MyWheelView)popupView.findViewById(R.id.wheelView2);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(activity));
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setLoop(true);
        Log.e(TAG, "convert: 点击事件33333" );
        MyWheelView.WheelStyle style = new MyWheelView.WheelStyle();
        style.selectedTextColor = 2131099701;
        style.borderDrawable = R.drawable.shape_bottom_pink;
        style.selectedTextZoom = 1.4f;
        style.textAlpha = 0.5f;
        wheelView.setStyle(style);
        //初始化时间选择器
        final TextView todayTab = popupView.findViewById(R.id.tv_today);
        final TextView tomorrowTab = popupView.findViewById(R.id.tv_tomorrow);
        final View todayIndicator = popupView.findViewById(R.id.v_today);
        final View tomorrowIndicator = popupView.findViewById(R.id.v_tomorrow);
        WindowUtils.setupPopup(popupWindow, (WindowUtils.getScreenWidth(activity)) - (int) activity.getResources().getDimension(R.dimen.select_price_dialog_padding), 0, popupView, activity);
        /**
         * 获取最近两天的预约时间段
         */
        todayTime = "";
        tomorrowTime = "";
        // With a single reserve entry, its day decides which field gets its time. For example, one
        // entry dated tomorrowDate fills tomorrowTime and leaves todayTime as "", so the wheel is
        // loaded with "". With two or more entries, the first two are taken in order as today and
        // tomorrow without checking their days. Both paths fill the wheel from todayTime with type
        // "1".
        if (reserveInfos != null && reserveInfos.size() > 0) {
            for (int i = 0; i < reserveInfos.size(); i++) {
                if (reserveInfos.size() == 1) {
                    currentDay = reserveInfos.get(i).getDay();
                    if (todayDate.equals(currentDay)) {
                        todayTime = reserveInfos.get(i).getTime();
                    } else if (tomorrowDate.equals(currentDay)) {
                        tomorrowTime = reserveInfos.get(i).getTime();
                    }
                    loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
                } else {
                    currentDay = reserveInfos.get(0).getDay();
                    secondDay = reserveInfos.get(1).getDay();
                    todayTime = reserveInfos.get(0).getTime();
                    tomorrowTime = reserveInfos.get(1).getTime();
                    loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
                }
            }
        } else {
            // No reserve data has arrived yet, so the slots are built from an empty time string.
            loadTimeSlots("", Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
        }

        // The tab listeners get this adapter so they can update selectedDate and reload the same
        // wheel instance.
        todayTab.setOnClickListener(new ReserveTodayTabClickListener(this, todayTab, todayIndicator, tomorrowTab, tomorrowIndicator, wheelView));
        tomorrowTab.setOnClickListener(new ReserveTomorrowTabClickListener(this, tomorrowTab, tomorrowIndicator, todayTab, todayIndicator, wheelView));
        TextView selectTime = popupView.findViewById(R.id.tv_time);
        TextView selectTime1 = popupView.findViewById(R.id.tv_time1);
        // 取消按钮
        selectTime.setOnClickListener(new CancelPopupClickListener(this, popupWindow));

        // 确定按钮
        selectTime1.setOnClickListener(new ConfirmTimeClickListener(this, popupWindow, wheelView, customerId));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

     /**
      * Rebuilds the wheel's entries from DateUtils.getTimeSlots and keeps the list in timeSlots.
      * showTimePicker calls it on opening, and the tab listeners call it when switching days.
      */
     final void loadTimeSlots(String time, int maxHour, int minHour, String type, MyWheelView wheelView) {
        Log.e(TAG, "convert: 点击事件44444" );
        timeSlots = DateUtils.getTimeSlots(time, maxHour, minHour, type);
        wheelView.setWheelData(timeSlots);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int current) {

    }

    @Override
    public void onFinish() {

    }


    /**
     * Status is compared as a string first, so the special codes are caught before getInt. A
     * missing field or a malformed body lands in the catch, which prints it and shows a toast.
     */
    @Override
    public void onResult(ResponseBody response, int requestType) {
        try {
            // ResponseBody.string reads the whole body and closes it, so it can be read only once;
            // only the resulting text is used after this.
            String json = response.string();

            JSONObject object = new JSONObject(json);
            // On -97 the method opens LoginActivity, finishes the current activity and returns
            // before any other handling.
            if (object.getString("status").equals("-97")) { //-97登录已过期 请重新登录
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Reached only for status strings other than the special codes. For example, "1"
            // becomes 1 and processing continues.
            int status = object.getInt("status");

            String message = "";
            // msg is optional; a failing status without it shows an empty toast.
            if (object.has("msg")) {
                message = object.getString("msg");
            }
            if (status == 1) {
                // Request 175 stores the reserve periods and reopens the picker. Requests 176, 177
                // and 178 each post a CouPonEvent with its own tag, carrying selectedPosition as
                // the row index.
                if (requestType == 175) {
                    reserveInfos = JsonUtils.parseArray(object.getString("data"), Subscribe.ReserveInfo.class);
                    // This opening uses the freshly parsed reserveInfos, so the today and tomorrow
                    // times come from this response.
                    showTimePicker(selectedCustomerId);
                } else if (requestType == 176) {
                    ToastUtils.show(activity, "课程时间更改成功！");
                    EventBus.getDefault().post
                            (new CouPonEvent("NewLessReserveAdapter", selectedPosition));
                } else if (requestType == 177) {
                    EventBus.getDefault().post
                            (new CouPonEvent("NewLessReserveAdapter_Confirm", selectedPosition));
                } else if (requestType == 178) {
                    EventBus.getDefault().post
                            (new CouPonEvent("NewLessReserveAdapter_Cancleshopreserve1", selectedPosition));
                }
            } else {
                ToastUtils.show(activity, message);
            }


        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }
}
