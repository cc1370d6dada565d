/*
 * Binds each shop reservation to a list row whose status label, badge colour and action rows
 * follow the item's state code, and whose detail panel opens only for the selected position. The
 * adapter is also the view of the HomePresenter it creates, so server replies come back through
 * onResult. There a request code picks the follow-up: opening the time picker, or posting a
 * CouPonEvent tagged with selectedPosition. The picker dims the host window and fills a looping
 * wheel from the day/time pairs that onResult stores in reserveInfos just before it calls
 * showTimePicker.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.obvelix.exercise.model.ShopResetve;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.WindowUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyShopReserveAdapter extends BaseQuickAdapter<ShopResetve.ShopResetveList, BaseViewHolder> implements HomeView {
    /**
     * Adapter position whose detail panel is open; -1 means none. onResult copies it into every
     * CouPonEvent it posts, so it must still name the row the request was made for when the reply
     * arrives.
     */
    int selectedPosition = -1;
    Context mContext;
    private String mode;

    Activity activity;

    /**
     * mContext must be an Activity: it is cast here, and its window, startActivity and finish are
     * used later, so any other Context throws ClassCastException. currentDate and nextDate are
     * read once here and reused by every picker this adapter opens.
     */
    public MyShopReserveAdapter(Context mContext, String mode) {

        super(R.layout.item_shopreserve_layout);
        this.mContext = mContext;
        this.mode = mode;
        activity = (Activity) mContext;
        presenter = new HomePresenter(this);
        currentDate = DateUtils.getTodayDate();
        nextDate = DateUtils.onStart2();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds every row so the old selection closes and the new one opens.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * These view fields are reassigned on every bind, so they point at the row bound last; the
     * click listeners are given the item itself rather than reading these fields.
     */
    TextView stateText;
    TextView joinText;
    TextView coachText;
    TextView hiddenText;
    LinearLayout detailLayout;
    LinearLayout actionLayout;

    TextView cancelText, changeText, confirmText, cancelReserveText;
    RelativeLayout awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout;


    /**
     * Looks up the row's views, then wires the four action texts and the join label to listeners
     * that get this adapter and the item. State "0" shows a grey badge and hides the join label.
     * "1" shows the await-coach and confirm rows, "2" adds the await-user row, and "3" shows only
     * the await-coach row. "4" and "5" show a grey badge with none of these rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopResetve.ShopResetveList item) {

        joinText = helper.getView(R.id.text1);
        stateText = helper.getView(R.id.timestatetext);
        coachText = helper.getView(R.id.coachtext);
        hiddenText = helper.getView(R.id.hiddentext);
        detailLayout = helper.getView(R.id.detailLayout);
        hiddenText.setVisibility(View.GONE);
        actionLayout = helper.getView(R.id.actionLayout);
        awaitCoachLayout = helper.getView(R.id.awaitCoachLayout);
        awaitUserLayout = helper.getView(R.id.awaitUserLayout);
        confirmLayout = helper.getView(R.id.confirmLayout);
        completedLayout = helper.getView(R.id.completedLayout);
        cancelText = helper.getView(R.id.canceltext);
        changeText = helper.getView(R.id.changetext);
        confirmText = helper.getView(R.id.confirmtext);
        cancelReserveText = helper.getView(R.id.cancletext);

        cancelText.setOnClickListener(new MyShopReserveCancelListener(this, item));
        changeText.setOnClickListener(new MyShopReserveChangeTimeListener(this, item));
        confirmText.setOnClickListener(new MyShopReserveConfirmListener(this, item));
        cancelReserveText.setOnClickListener(new ShopChatListener(this, item));


        // Compared with the holder's current adapter position, so after setSelectedPosition only
        // that one row shows its details.
        if (selectedPosition == helper.getAdapterPosition()) {
            detailLayout.setVisibility(View.VISIBLE);
        } else {
            detailLayout.setVisibility(View.GONE);
        }
        helper.setText(R.id.nametext, item.getShopname()).setText(R.id.timetext, item.getStart_time() + "至" + item.getEnd_time());
        // The raw state code is the fallback label; the branches below replace it for codes "0" to
        // "5" only.
        stateText.setText(item.getState());
        // Reset on every bind because a recycled row may have had the label hidden by state "0" or
        // join "0".
        joinText.setVisibility(View.VISIBLE);
        // getState() is dereferenced directly, so a null state throws here.
        if (item.getState().equals("0")) {
            stateText.setText("预约取消");
            joinText.setVisibility(View.GONE);
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroundgray));
            // Hiding all rows first lets each branch turn on just its own rows, whatever the
            // recycled view showed before.
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
        } else if (item.getState().equals("1")) {
            stateText.setText("待教练确认");
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroundorange));
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
            awaitCoachLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.VISIBLE);
        } else if (item.getState().equals("2")) {
            stateText.setText("待用户确认");
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroundorange));
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
            awaitCoachLayout.setVisibility(View.VISIBLE);
            awaitUserLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.VISIBLE);
        } else if (item.getState().equals("3")) {
            stateText.setText("预约成功");
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroud));
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
            awaitCoachLayout.setVisibility(View.VISIBLE);

        } else if (item.getState().equals("4")) {
            stateText.setText("已完成");
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroundgray));
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
        } else if (item.getState().equals("5")) {
            stateText.setText("旷课");
            stateText.setBackground(mContext.getResources().getDrawable(R.drawable.timebackgroundgray));
            hideStateLayouts(awaitCoachLayout, awaitUserLayout, confirmLayout, completedLayout);
        }
        // mode "1" hides the coach line and any other value shows it; a null mode throws.
        if (mode.equals("1")) {
            coachText.setVisibility(View.GONE);
        } else {
            coachText.setVisibility(View.VISIBLE);
        }
        coachText.setText("教练:" + item.getCoach_name());
        // Join "0" hides the label. "1" and "2" only change its text and colour; the label is shown
        // above unless state "0" hid it.
        if (item.getJoin().equals("0")) {
            joinText.setTextColor(mContext.getResources().getColor(R.color.darkgrey));
            joinText.setText("未签到");
            joinText.setVisibility(View.GONE);
        } else if (item.getJoin().equals("1")) {
            joinText.setText("已签到");
            joinText.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (item.getJoin().equals("2")) {
            joinText.setText("缺课");
            joinText.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        joinText.setOnClickListener(new MyShopReserveJoinClickListener(this, item));
    }


    /**
     * Works on the fields rather than the arguments; convert has just pointed those fields at the
     * current row's views.
     */
    private void hideStateLayouts(RelativeLayout awaitCoachLayout, RelativeLayout awaitUserLayout, RelativeLayout confirmLayout, RelativeLayout completedLayout) {
        this.awaitCoachLayout.setVisibility(View.GONE);
        this.awaitUserLayout.setVisibility(View.GONE);
        this.confirmLayout.setVisibility(View.GONE);
    }

    /**
     * 展示当月未签到次数提示(满3次暂停预约)
     */
    public static void showMissedCheckInDialog(Context context, String count) {
        // Static, so it needs only a Context. Touching outside does not close the dialog, and the
        // close view is hidden, so the OK listener is the visible way out. count is inserted as
        // given into the text "count/3".
        final Dialog selectPicDialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialogvipbuy2, null);
        selectPicDialog.setCanceledOnTouchOutside(false);
        selectPicDialog.setContentView(view);

        if (!selectPicDialog.isShowing()) {
            selectPicDialog.show();
        }

        TextView hiddenText = view.findViewById(R.id.dismissImageView);
        TextView okText = view.findViewById(R.id.nookclick);
        TextView msgText = view.findViewById(R.id.msgText);
        TextView titleText = view.findViewById(R.id.titleText);
        hiddenText.setVisibility(View.GONE);

        titleText.setText("提示");
        msgText.setText("当月已累计未签到" + count + "/3次,满3次系统将暂停预约功能");
        okText.setOnClickListener(new MyShopReserveCheckInOkListener(selectPicDialog));
        hiddenText.setOnClickListener(new MyShopReserveCheckInCloseListener(selectPicDialog));
    }


    String day1, day2, time1, time2;
    String currentDate, nextDate;

    public void showTimePicker(String time) {
        // Each opening starts with currentDate as the picked date. The day-tab listeners wired
        // below are given this adapter.
        pickedDate = currentDate;
        Log.e(TAG, "convert: 点击事件222222222");
        // Window alpha 0.4 with the dim flag darkens the host while the popup is up.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        View myView = LayoutInflater.from(activity).inflate(R.layout.window2, null);
        // Popup width is the screen width minus view_space200; the true argument makes it
        // focusable.
        PopupWindow mPopupWindow = new PopupWindow(myView, WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.view_space200), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        MyWheelView myWheelView = myView.findViewById(R.id.wheeelView2);
        myWheelView.setWheelAdapter(new ArrayWheelAdapter(activity));
        myWheelView.setSkin(WheelView.Skin.Holo);
        myWheelView.setLoop(true);
        Log.e(TAG, "convert: 点击事件33333");

        MyWheelView.WheelStyle style = new MyWheelView.WheelStyle();
        style.textColor = R.color.c_6690A5;
        style.background = R.drawable.lightbackground;
        style.selectedTextZoom = 1.4f;
        style.textAlpha = 0.5f;
        myWheelView.setStyle(style);

        TextView day1TextView = myView.findViewById(R.id.firstday);
        TextView day2TextView = myView.findViewById(R.id.lastday);
        View day1Line = myView.findViewById(R.id.view10);
        View day2Line = myView.findViewById(R.id.view20);

        WindowUtils.setupPopup(mPopupWindow, WindowUtils.getScreenWidth(activity) -
                (int) activity.getResources().getDimension(R.dimen.view_space200), 0, myView, activity);

        // Cleared so times from an earlier opening do not carry over when reserveInfos has no
        // entry for a day.
        time1 = "";
        time2 = "";
        if (reserveInfos != null && reserveInfos.size() > 0) {
            for (int i = 0; i < reserveInfos.size(); i++) {
                // With one entry, that entry's day becomes day1. Its time goes to time1 if the day
                // equals currentDate, or to time2 if it equals nextDate. For example, a single
                // entry for nextDate leaves time1 empty, so the wheel is built from "". With two
                // or more entries, entries 0 and 1 fill day1, day2, time1 and time2; each pass of
                // the loop repeats the same assignments, so later entries change nothing.
                if (reserveInfos.size() == 1) {
                    day1 = reserveInfos.get(i).getDay();
                    if (currentDate.equals(day1)) {
                        time1 = reserveInfos.get(i).getTime();
                    } else if (nextDate.equals(day1)) {
                        time2 = reserveInfos.get(i).getTime();
                    }
                    // The wheel is always built from time1 with position "1". Both DateUtils
                    // results go through Integer.valueOf, so a non-numeric string throws
                    // NumberFormatException.
                    loadWheelData(time1, Integer.valueOf(DateUtils.showLoading()),
                            Integer.valueOf(DateUtils.getCurrentMinute()), "1", myWheelView);
                } else {
                    day1 = reserveInfos.get(0).getDay();
                    day2 = reserveInfos.get(1).getDay();
                    time1 = reserveInfos.get(0).getTime();
                    time2 = reserveInfos.get(1).getTime();
                    loadWheelData(time1, Integer.valueOf(DateUtils.showLoading()),
                            Integer.valueOf(DateUtils.getCurrentMinute()), "1", myWheelView);
                }
            }
        } else {
            // Null or empty reserveInfos builds the wheel with no booked time.
            loadWheelData("", Integer.valueOf(DateUtils.showLoading()),
                    Integer.valueOf(DateUtils.getCurrentMinute()), "1", myWheelView);
        }

        // Each tab gets itself, the other tab, both underlines and the wheel, so switching days
        // can restyle both tabs and reload the wheel.
        day1TextView.setOnClickListener(new ReserveDayOneClickListener(this, day1TextView, day1Line, day2TextView, day2Line, myWheelView));
        day2TextView.setOnClickListener(new ReserveDayTwoClickListener(this, day2TextView, day2Line, day1TextView, day1Line, myWheelView));

        TextView clearTextView = myView.findViewById(R.id.close2);
        TextView confirmTextView = myView.findViewById(R.id.confirm2);
        clearTextView.setOnClickListener(new MyShopReserveWheelCloseListener(this, mPopupWindow));
        // The confirm listener receives the time argument given to this method.
        confirmTextView.setOnClickListener(new WheelConfirmListener(this, mPopupWindow, myWheelView, time));

        mPopupWindow.showAtLocation(myView, Gravity.CENTER, 0, 0);
    }


    /**
     * Stores the slots from DateUtils.getTimeSlots in the list field before handing them to the
     * wheel, so the field always matches what the wheel shows.
     */
    final void loadWheelData(String tempTime, int currentMinute, int currentHour, String position, MyWheelView myWheelView) {
        Log.e(TAG, "convert: 点击事件44444");
        list = DateUtils.getTimeSlots(tempTime, currentMinute, currentHour, position);
        myWheelView.setWheelData(list);
    }

    HomePresenter presenter;
    List<String> list;
    /**
     * Day/time pairs from the last successful 175 reply; null until one arrives.
     */
    List<Subscribe.ReserveInfo> reserveInfos;
    /**
     * time is what showTimePicker receives when a 175 reply arrives; pickedDate is reset to
     * currentDate on each opening.
     */
    String time, pickedDate;

    /**
     * The presenter's start, progress and finish callbacks do nothing here; only onResult acts.
     */
    @Override
    public void onStart2() {
    }

    /**
     * 进度
     */
    @Override
    public void onProgress(int progress) {
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
    }

    /**
     * 请求结果
     */
    @Override
    public void onResult(ResponseBody httpResponse, int requestCode) {
        // Everything runs inside one try, so an unreadable body, non-JSON text or a missing status
        // is printed and dropped with no toast.
        try {
            String response = httpResponse.string();
            JSONObject jsonObject = new JSONObject(response);
            // status is compared as a string first. "-97" shows a toast, opens LoginActivity and
            // finishes the host activity; "-99", "-98" and "-96" only show a busy toast.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                //跳转到登录页面
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // Any other status is read with getInt, which accepts 1 or "1"; a non-numeric
                // value throws and lands in the catch.
                int status = jsonObject.getInt("status");
                String msg = "";
                // msg defaults to "", so a failure reply without msg shows an empty toast.
                if (jsonObject.has("msg")) {
                    msg = jsonObject.getString("msg");
                }
                //成功
                if (status == 1) {
                    // Success is dispatched on request code: 175 stores the day/time list and
                    // opens the picker, 176 shows a toast and posts a change event, and 177 and
                    // 178 post confirm and cancel events with no toast. Other codes do nothing.
                    if (requestCode == 175) {
                        String resetve = jsonObject.getString("data");
                        reserveInfos = JsonUtils.parseArray(resetve, Subscribe.ReserveInfo.class);
                        showTimePicker(time);
                    } else if (requestCode == 176) {
                        ToastUtils.showToast(activity, "课程时间更改成功！");
                        // The event tag names the outcome and selectedPosition names the row, so
                        // the receiver knows what to refresh.
                        CouPonEvent event = new CouPonEvent("MyShopReserveAdapter", selectedPosition);
                        EventBus.getDefault().post(event);
                    } else if (requestCode == 177) {
                        CouPonEvent event = new CouPonEvent("MyShopReserveAdapter_Confirm", selectedPosition);
                        EventBus.getDefault().post(event);
                    } else if (requestCode == 178) {
                        CouPonEvent event = new CouPonEvent("MyShopReserveAdapter_Cancleshopreserve1", selectedPosition);
                        EventBus.getDefault().post(event);
                    }


                } else { //失败
                    // Any status other than 1 shows the server's msg.
                    ToastUtils.showToast(activity, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
