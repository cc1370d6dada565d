/*
 * Binds chat messages of eight view types to their layouts and also acts as the HomeView for its
 * own HomePresenter, so every reply from that presenter comes back into onResult. A reply for
 * request code 175 stores the reservation info and opens a dimmed popup with a looping wheel of
 * time slots. The popup's tab and button listeners receive this adapter and work through its
 * shared fields, such as currentDate, firstTime and secondTime. Replies for codes 176 to 178 post
 * a CouPonEvent carrying selectedIndex, so selectedIndex and chatList must be set before those
 * replies arrive.
 */
package com.obvelix.exercise.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChatAdapter extends BaseMultiItemQuickAdapter<XmppChat, BaseViewHolder> implements HomeView {

    /**
     * userAvatar is drawn on view types 0 to 3, and coachAvatar on types 4, 5 and 6.
     */
    String coachAvatar;
    String userAvatar;
    private String typeFlag = "1";
    /**
     * These view references are overwritten on every bind and only point at the row bound last.
     * They hold no per-row state.
     */
    CircleImageView avatarView;
    TextView contentView;
    TextView statusView;
    TextView timeView;

    TextView countView;
    TextView priceView;
    TextView lessonTimeView;
    TextView lessonNameView;
    TextView addressView;
    TextView dateView;
    LinearLayout lessonLayout;

    Activity activity;

    HomePresenter presenter;

    /**
     * Both are computed once in the constructor and are not refreshed later.
     */
    String todayDate;
    String tomorrowDate;

    /**
     * selectedIndex is the chatList position used when replies 176 to 178 arrive. currentDate is
     * reset to todayDate each time the picker opens, and on a 176 reply it is written as the
     * lesson time.
     */
    int selectedIndex;
    String currentDate;

    /**
     * Day and time strings are taken from reserveInfos when the picker opens. firstTime and
     * secondTime are cleared to empty at the start of each opening.
     */
    String firstDay;
    String secondDay;
    String firstTime;
    String secondTime;

    List<XmppChat> chatList;

    List<String> wheelData;

    /**
     * Filled from the data array of a successful 175 reply just before showTimePicker runs.
     */
    List<Subscribe.ReserveInfo> reserveInfos;

    /**
     * Creates a presenter with this adapter as its view, so presenter results land in onResult.
     * Types 2 and 3 share one layout, and types 6 and 7 share another. convert has no branch for
     * type 7, so those rows are inflated but none of their views are filled.
     */
    public ChatAdapter(List<XmppChat> data, String coachAvatar, String userAvatar, Activity activity) {
        super(data);

        this.activity = activity;
        this.coachAvatar = coachAvatar;
        this.userAvatar = userAvatar;

        presenter = new HomePresenter(this);

        todayDate = DateUtils.getTodayDate();
        tomorrowDate = DateUtils.onStart2();

        addItemType(0, R.layout.item_chat_user);
        addItemType(1, R.layout.item_chat_user_response);
        addItemType(2, R.layout.item_image_buy);
        addItemType(3, R.layout.item_image_buy);
        addItemType(4, R.layout.item_image_buy_coach);
        addItemType(5, R.layout.item_chat_coach);
        addItemType(6, R.layout.item_coach_reserve);
        addItemType(7, R.layout.item_coach_reserve);
    }

    /**
     * Resets currentDate to today and dims the activity window. It then inflates the selector into
     * a popup that is narrower than the screen by the ba_20dp dimension, fills the wheel from
     * reserveInfos and wires the tab and bottom-button listeners.
     */
    public void showTimePicker() {

        currentDate = todayDate;

        Log.e(TAG, "convert: 点击事件222222222" );

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.4 together with FLAG_DIM_BEHIND is applied to the activity window itself, not to
        // the popup.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        View selectTimeView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_time_select_view, null);
        // The final true argument makes the popup focusable, so it receives touch and back-key
        // input.
        final PopupWindow popupWindow = new PopupWindow(selectTimeView,
                WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.ba_20dp), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final MyWheelView wheelView = (MyWheelView) selectTimeView.findViewById(R.id.id_wheelview_select);
        WheelView.Skin skin = WheelView.Skin.Holo;
        wheelView.setWheelAdapter(new ArrayWheelAdapter(activity));
        wheelView.setSkin(skin);
        // Looping lets the wheel wrap from the last slot back to the first.
        wheelView.setLoop(true);

        Log.e(TAG, "convert: 点击事件33333" );
        MyWheelView.WheelStyle style = new MyWheelView.WheelStyle();
        style.textColor = R.color.gray_c;
        style.selectorDrawable = R.drawable.bg_time_select;
        style.selectedTextZoom = 1.4f;
        style.textAlpha = 0.5f;

        wheelView.setStyle(style);

        final TextView todayButton = (TextView) selectTimeView.findViewById(R.id.id_date_first);
        final TextView tomorrowButton = (TextView) selectTimeView.findViewById(R.id.id_date_second);
        final View leftTabIndicator = selectTimeView.findViewById(R.id.id_line_firsttab);
        final View rightTabIndicator = selectTimeView.findViewById(R.id.id_line_secondtab);

        WindowUtils.setupPopup(popupWindow, WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.ba_20dp), 0, selectTimeView, activity);

        firstTime = "";
        secondTime = "";

        // With one entry, its day is compared with today and tomorrow. Today's time goes into
        // firstTime, tomorrow's into secondTime, and any other day sets neither. With two or more
        // entries, entries 0 and 1 become first and second in that order, and later entries are
        // not read. The wheel is always loaded with firstTime. For example, a single entry dated
        // tomorrow leaves firstTime empty, so the wheel loads as if there were no reservations.
        if (reserveInfos!=null&& reserveInfos.size()>0){
            for (int i=0; i<reserveInfos.size();i++){
                if (reserveInfos.size()==1){
                    firstDay = reserveInfos.get(i).getDay();
                    if (todayDate.equals(firstDay)){
                        firstTime = reserveInfos.get(i).getTime();
                    }else if (tomorrowDate.equals(firstDay)){
                        secondTime = reserveInfos.get(i).getTime();
                    }
                    // The hour and minute come from DateUtils as strings. Integer.valueOf throws
                    // NumberFormatException if either one is not a plain integer.
                    loadWheelData(firstTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
                }else {
                    firstDay = reserveInfos.get(0).getDay();
                    secondDay = reserveInfos.get(1).getDay();
                    firstTime = reserveInfos.get(0).getTime();
                    secondTime = reserveInfos.get(1).getTime();
                    loadWheelData(firstTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
                }
            }
        }else {
            loadWheelData("", Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
        }

        // Each tab listener gets its own button and indicator first, then the other tab's pair,
        // and both share the same wheel.
        View.OnClickListener listener0 = new TodayTabClickListener(this, todayButton,
                leftTabIndicator, tomorrowButton, rightTabIndicator, wheelView);
        todayButton.setOnClickListener(listener0);
        tomorrowButton.setOnClickListener(new TomorrowTabClickListener(this, tomorrowButton,
                rightTabIndicator, todayButton, leftTabIndicator, wheelView));
        TextView markReservedTimeButton = (TextView) selectTimeView.findViewById(R.id.id_closetime_select);
        TextView reserveButton = (TextView) selectTimeView.findViewById(R.id.id_reservetime_select);
        // Both bottom buttons receive the popup. The id_reservetime_select listener also receives
        // the wheel.
        markReservedTimeButton.setOnClickListener(new PopupDismissListener(this, popupWindow));
        reserveButton.setOnClickListener(new PopupConfirmListener(this, popupWindow, wheelView));

        popupWindow.showAtLocation(selectTimeView, Gravity.CENTER, 0, 0);
    }

    /**
     * notifyDataSetChanged rebinds every row after the flag changes.
     */
    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
        notifyDataSetChanged();
    }

    /**
     * chatList is kept apart from the adapter's own data. onResult indexes it with selectedIndex
     * on a 176 reply, while convert binds the base adapter's items.
     */
    public void setChatList(List<XmppChat> chatList) {
        this.chatList = chatList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, XmppChat item) {
        // The row's view type picks the branch. Each branch looks its views up again from the
        // helper because the view fields are shared across all rows.
        switch (helper.getItemViewType()) {
            case 0:
                contentView = helper.getView(R.id.id_chat_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.id_time);
                contentView.setText(item.getText());
                // The time label is hidden in each of view types 0 to 5.
                hideView(timeView, helper.getAdapterPosition());
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, userAvatar, avatarView);
                break;
            case 1:
                contentView = helper.getView(R.id.id_chat_content_reply);
                contentView.setText(item.getText());
                statusView = helper.getView(R.id.id_rqst_status);
                WindowUtils.highlightText(12, 14, statusView, activity);
                timeView = helper.getView(R.id.id_time);
                hideView(timeView, helper.getAdapterPosition());
                contentView.setCompoundDrawables(null, null, null, null);
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, userAvatar, avatarView);
                break;
            case 2:
                contentView = helper.getView(R.id.id_chat_content);
                statusView = helper.getView(R.id.id_rqst_status);
                contentView.setText(item.getText());
                // item.getType() must be non-null here, or equals throws. Types "2" and "3" show
                // the status label, and any other value hides it.
                if (item.getType().equals("2")){
                    // setCompoundDrawables does not size the drawable, so bounds are set to its
                    // minimum size first; without bounds it draws nothing.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_cs2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.VISIBLE);
                }else if (item.getType().equals("3")){
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_cs2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.VISIBLE);
                }else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sh2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.GONE);
                }
                contentView.setCompoundDrawables(null, null, null, null);
                timeView = helper.getView(R.id.id_time);
                hideView(timeView, helper.getAdapterPosition());
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, userAvatar, avatarView);
                break;
            case 3:
                statusView = helper.getView(R.id.id_rqst_status);
                contentView = helper.getView(R.id.id_chat_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.id_time);
                hideView(timeView, helper.getAdapterPosition());
                WindowUtils.highlightText(12, 14, statusView, activity);
                // Only type "3" shows the status label. Any other value, including "2", hides it.
                if (item.getType().equals("3")){
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_px);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.VISIBLE);
                }else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sh3);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.GONE);
                }
                contentView.setCompoundDrawables(null, null, null, null);
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, userAvatar, avatarView);
                break;
            case 4:
                contentView = helper.getView(R.id.id_chat_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.id_time);
                hideView(timeView, helper.getAdapterPosition());
                statusView = helper.getView(R.id.id_rqst_status);
                WindowUtils.highlightText(12, 14, statusView, activity);
                // Same rule as view type 3: only "3" shows the status label, but this row carries
                // the coach avatar.
                if (item.getType().equals("3")){
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_px);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.VISIBLE);
                }else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_sh3);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    statusView.setVisibility(View.GONE);
                }
                contentView.setCompoundDrawables(null, null, null, null);
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, coachAvatar, avatarView);
                break;
            // Reservation card. Lesson time, address and lesson name come from the item, and the
            // message text goes into both the content view and the id_history_time view.
            case 6:
                dateView = helper.getView(R.id.id_current_date);
                countView = helper.getView(R.id.id_reserve_count);
                priceView = helper.getView(R.id.id_reserve_price);
                lessonTimeView = helper.getView(R.id.id_reserve_time);
                addressView = helper.getView(R.id.id_reserve_address);
                lessonNameView = helper.getView(R.id.id_lesson_name);
                lessonLayout = helper.getView(R.id.id_chat_lesson);

                lessonTimeView.setText(item.getLessonTime());
                addressView.setText(item.getAddress());
                lessonNameView.setText(item.getLessonName());
                contentView = helper.getView(R.id.id_chat_content);
                contentView.setText(item.getText());
                helper.setText(R.id.id_history_time, item.getText());
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, coachAvatar, avatarView);
                break;
            case 5:
                contentView = helper.getView(R.id.id_chat_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.id_time);
                hideView(timeView, helper.getAdapterPosition());
                contentView.setCompoundDrawables(null, null, null, null);
                avatarView = helper.getView(R.id.id_user_avatar);
                ImageLoader.loadDomainImageOrDefault(mContext, coachAvatar, avatarView);
                break;
        }
    }

    /**
     * Replaces wheelData with the slot list that DateUtils builds from the lesson time, current
     * hour, current minute and toast flag, then hands that same list to the wheel. The method is
     * final, so subclasses cannot change how the wheel is filled.
     */
    final void loadWheelData(String lessonTime, int currentHour, int currentMinute, String toastFlag, MyWheelView wheelView) {
        Log.e(TAG, "convert: 点击事件44444" );
        wheelData = DateUtils.getTimeSlots(lessonTime, currentHour, currentMinute, toastFlag);
        wheelView.setWheelData(wheelData);
    }

    private void hideView(TextView helper, int adapterPosition) {
        helper.setVisibility(View.GONE);
    }

    /**
     * The presenter's start, finish and progress callbacks do nothing in this adapter.
     */
    @Override
    public void onStart2() {

    }

    /**
     * Handles every presenter reply. The status is first read as a string. "-97" shows a toast,
     * opens LoginActivity and finishes the current activity, while "-99", "-98" and "-96" show a
     * busy toast; all of these return. Otherwise the status is read again as an int and dispatched
     * on code only when it equals 1. Any other status shows msg, or an empty toast when msg is
     * absent. Any exception, such as a missing status key or a non-integer status, is printed and
     * swallowed, so the screen does not change.
     */
    @Override
    public void onResult(ResponseBody response, int code) {

        try {

            // OkHttp's ResponseBody.string() consumes the body, so it can be read only once.
            String result = response.string();

            JSONObject object = new JSONObject(result);
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            int responseCode = object.getInt("status");
            String response_msg = "";
            if (object.has("msg")) {

                response_msg = object.getString("msg");

            }
            if (responseCode == 1) {

                if (code == 175) {
                    // The data array is stored before showTimePicker is called, so the picker
                    // builds its wheel from this reply.
                    reserveInfos = JsonUtils.parseArray(object.getString("data"), Subscribe.ReserveInfo.class);
                    showTimePicker();

                } else if (code == 176) {
                    // Requires chatList to be non-null and selectedIndex to be in range. Otherwise
                    // the exception is caught below, and neither the toast nor the event happens.
                    ChatDao.getInstance(activity).updateLessonTime(chatList.get(selectedIndex).getLessonID(), currentDate);
                    ToastUtils.showToast(activity, "课程时间更改成功！");
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter", selectedIndex));
                } else if (code == 177) {
                    // Each successful code posts its own event tag together with selectedIndex.
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter_Confirm", selectedIndex));
                }else if (code == 178){
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter_Cancleshopreserve1", selectedIndex));
                }
            } else {
                ToastUtils.showToast(activity, response_msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int progress) {

    }
}
