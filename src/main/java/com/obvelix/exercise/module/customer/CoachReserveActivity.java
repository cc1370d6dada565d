/*
 * Lets a coach choose a lesson type, today or tomorrow, and a time slot on a wheel to reserve a
 * lesson for a customer. initView derives lessonType from the "cardType" extra, asks
 * CustomerPresenter for reservable times and fills the wheel through loadTimeSlots; separate
 * listener classes receive this activity to handle taps. Server replies return through onResult,
 * which branches on code. A 183 reply carries existing reservations that set todayTime and
 * tomorrowTime and reload the wheel. A 184 reply carries the new reservation id, after which a
 * chat row and a message row are stored, the chat screen opens with the lesson as JSON and this
 * screen closes.
 */
package com.obvelix.exercise.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.dao.MessageDao;
import com.obvelix.exercise.model.CusDetail;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.module.chat.ChatActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设置预约时间
 */

public class CoachReserveActivity extends Activity implements CustomerTimeDetailView {

    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.wheelview)
    MyWheelView wheelview;
    @BindView(R.id.tv_canle)
    TextView tvCanle;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Current wheel data; the code 184 branch indexes it with the wheel's current position, so it
     * has to match what the wheel shows.
     */
    List<String> timeSlots;
    CustomerPresenter reserveHelper;
    Activity activity;
    /**
     * Either "2" or "3" for the card types handled in initView and null for any other; sent to the
     * presenter and used to pick the lesson name.
     */
    String lessonType;
    /**
     * Times of existing reservations; every code 183 reply resets both to "" before filling them
     * again.
     */
    String todayTime, tomorrowTime;
    /**
     * todayDate and tomorrowDate are compared with each reservation's day; selectedDay is the date
     * put in front of the slot in lessonTime.
     */
    String todayDate, tomorrowDate, reserveDay, tomorrowDay, selectedDay;
    /**
     * Null until the first code 183 reply parses its "data" array.
     */
    List<Subscribe.ReserveInfo> reserveInfos = null;
    private String cardType;
    private CusDetail customer;
    String uid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_reserve);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        activity = this;

        // These strings are matched against getDay() values with equals, so they must use the same
        // format as the server's days.
        todayDate = DateUtils.getTodayDate();
        tomorrowDate = DateUtils.onStart2();

        tvTime1.setText("今天(" + DateUtils.getWeekdayName(todayDate) + ")");
        tvTime2.setText("明天(" + DateUtils.getWeekdayName(tomorrowDate) + ")");
        uid = getIntent().getStringExtra("Uid");
        cardType = getIntent().getStringExtra("cardType");
        customer = (CusDetail) getIntent().getSerializableExtra("customer");
        //根据课程类型选择是常规课还是PTCP
        if (cardType.equals("2")) {
            lessonType = "2";
            tvType2.setVisibility(View.GONE);
        } else if (cardType.equals("4")) {
            lessonType = "3";
            tvType1.setVisibility(View.GONE);
        } else if (cardType.equals("6")||cardType.equals("7")) {
            lessonType = "2";
        }

        reserveHelper = new CustomerPresenter(this);
        // The answer to this request comes back through onResult.
        reserveHelper.getCanReserveTime(lessonType);

        //滑动控件
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(this);
        wheelview.setWheelAdapter(arrayWheelAdapter); //文本数据源
        wheelview.setSkin(WheelView.Skin.Holo); //Holo皮肤
        wheelview.setLoop(true);//循环滚动
        //通过WheelStyle进行个性化配置
        MyWheelView.WheelStyle style = new MyWheelView.WheelStyle();
        style.textColor = R.color.colorReserveTime;//字体颜色
        style.itemBackground = R.drawable.white_bk; //整个转动工具item背景颜色
        style.lineSpacingScale = 1.4f; //条目间距倍数
        style.textAlpha = 0.5f; //透明度
        wheelview.setStyle(style);
        //加载数据
        loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1");

        // Each listener class receives this activity and works on its fields.
        tvType1.setOnClickListener(new CoachReserveType2Listener(this));
        tvType2.setOnClickListener(new CoachReserveType3Listener(this));
        tvTime1.setOnClickListener(new CoachReserveTodayListener(this));
        tvTime2.setOnClickListener(new CoachReserveTomorrowListener(this));
        tvCanle.setOnClickListener(new CoachReserveCloseListener(this));

        tvOk.setOnClickListener(new CoachReserveConfirmListener(this));
    }


    final void loadTimeSlots(String day, int hour, int minute, String type) {
        // The new list is replaced at once by getTimeSlots' result, which must not be null because
        // its size is logged before the null check.
        timeSlots = new ArrayList<>();
        timeSlots = DateUtils.getTimeSlots(day, hour, minute, type);
        Log.e("yuyue555", "convert: " + timeSlots.size());
        // An empty result leaves the wheel showing its previous data while timeSlots becomes the
        // empty list.
        if (timeSlots != null && timeSlots.size() > 0) {
            wheelview.setWheelData(timeSlots);
        }
    }

    /**
     * The progress and lifecycle callbacks of CustomerTimeDetailView do nothing on this screen.
     */
    @Override
    public void onStart2() {
    }

    @Override
    public void onProgress(int progress) {

    }


    /**
     * Status "-97" sends the user to login and closes this screen. "-99", "-98" and "-96" only
     * show a busy toast. Any other status except 1 shows msg, which is empty when absent. Every
     * exception, JSON errors included, is printed and shows a busy toast.
     */
    @Override
    public void onResult(okhttp3.ResponseBody bean, int code) {
        try {
            // An OkHttp ResponseBody can be read only once, so the body is kept as a string for
            // all later parsing.
            String string = bean.string();
            JSONObject jsonObject = new JSONObject(string);
            String status = jsonObject.getString("status");
            if (status.equals("-97")) {
                ToastUtils.show(this, "您的登录已过期，请重新登录");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            } else if (status.equals("-99") || status.equals("-98") || status.equals("-96")) {
                ToastUtils.show(this, "服务器繁忙，请稍后再试");
                return;
            }
            // org.json's getInt also converts numeric strings, so both "1" and 1 count as success.
            int result = jsonObject.getInt("status");
            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
            if (result == 1) {
                Log.e("yuyue111", "requestSuccess: " + code);
                // Code 183 answers the reservable-times request with a "data" array of
                // reservations.
                if (code == 183) {
                    String date = jsonObject.getString("data");
                    reserveInfos = JsonUtils.parseArray(date, Subscribe.ReserveInfo.class);
                    //测试列表数组个数
                    Log.e("nineexercise11111", "requestSuccess: " + reserveInfos.size());
                    //根据预约列表中的数据加载想要预约的日期和时间
                    todayTime = "";
                    // Both times are cleared so that values from an earlier reply cannot survive
                    // this one.
                    tomorrowTime = "";
                    Log.e("nineexercise22222", "convert: 点击事件44444" + timeSlots);
                    if (reserveInfos != null && reserveInfos.size() > 0) {

                        // With one reservation its day picks the slot: e.g. one dated tomorrowDate
                        // sets tomorrowTime and leaves todayTime "". With two or more, the first
                        // two entries become today's and tomorrow's times whatever their days, and
                        // the loop repeats that same work once per entry.
                        for (int i = 0; i < reserveInfos.size(); i++) {
                            if (reserveInfos.size() == 1) {
                                Log.e("yuyue444", "requestSuccess: " + reserveInfos.size());
                                reserveDay = reserveInfos.get(i).getDay();
                                if (todayDate.equals(reserveDay)) {
                                    todayTime = reserveInfos.get(i).getTime();
                                } else if (tomorrowDate.equals(reserveDay)) {
                                    tomorrowTime = reserveInfos.get(i).getTime();
                                }
                                // The wheel is reloaded from todayTime even when the only
                                // reservation was tomorrow's.
                                loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1");
                            } else {
                                reserveDay = reserveInfos.get(0).getDay();
                                tomorrowDay = reserveInfos.get(1).getDay();
                                todayTime = reserveInfos.get(0).getTime();
                                tomorrowTime = reserveInfos.get(1).getTime();
                                loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1");
                            }
                        }
                    } else {
                        //默认加载
                            loadTimeSlots("", Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1");
                    }
                } else if (code == 184) {
                    // Code 184 answers the reservation request, and "dataid" is the new lesson's
                    // id; a blank id skips the chat steps.
                    String dataid = jsonObject.getString("dataid");
                    Log.e("requestSuccess", "requestSuccess: " + dataid + "  ");
                    if (!StringUtils.isBlank(dataid)) {
                        com.alibaba.fastjson.JSONObject addSubscribe = new com.alibaba.fastjson.JSONObject();
                        // lessonTime joins selectedDay and the slot under the wheel with a space,
                        // so selectedDay must already hold a day, or "null" is written as text.
                        addSubscribe.put("lessonTime", selectedDay + " " + timeSlots.get(wheelview.getCurrentPosition()));
                        addSubscribe.put("shopAddress", customer.getAddress());
                        addSubscribe.put("type", "2");
                        // Only lessonType "2" is named a regular lesson; every other value, "3"
                        // included, is labelled PTCP.
                        if (lessonType.equals("2")) {
                            addSubscribe.put("lessonName", "常规课预约");
                        } else {
                            addSubscribe.put("lessonName", "PTCP预约");
                        }
                        addSubscribe.put("text", "发送了课程请求");
                        addSubscribe.put("lessonID", dataid);
                        addSubscribe.put("personIcon", customer.getHeadimg());
                        addSubscribe.put("personPhone", customer.getPhone());
                        addSubscribe.put("personName", customer.getName());
                        addSubscribe.put("shopName", customer.getShopName());
                        Log.e("发送的课程信息00000", "requestSuccess: " + addSubscribe.toJSONString());
                        // The customer's chat state is set to "0" before the new chat row is
                        // inserted.
                        ChatDao.getInstance(activity).updateChatState(customer.getPhone(), "0");
                        XmppChat xmppChat;
                        // The two constructors differ only in the lesson name, matching the JSON
                        // built above.
                        if (lessonType.equals("2")) {
                            xmppChat = new XmppChat(null, ModelCacheUtils.loadUser().getPhone(), customer.getPhone(), "2", customer.getHeadimg(), selectedDay + " " + timeSlots.get(wheelview.getCurrentPosition()), customer.getAddress(), "发送了课程请求", dataid, "常规课预约", "1", 1, DateUtils.getCurrentDateTime(), customer.getShopName());
                        } else {
                            xmppChat = new XmppChat(null, ModelCacheUtils.loadUser().getPhone(), customer.getPhone(), "2", customer.getHeadimg(), selectedDay + " " + timeSlots.get(wheelview.getCurrentPosition()), customer.getAddress(), "发送了课程请求", dataid, "PTCP预约", "1", 1, DateUtils.getCurrentDateTime(), customer.getShopName());
                        }
                        Log.e("nineexercise查询", "requestSuccess: " + customer.getHeadimg());
                        XmppMessage xmppMessage = new XmppMessage(null, customer.getPhone(), ModelCacheUtils.loadUser().getPhone(), customer.getHeadimg(), DateUtils.getCurrentDateTime(), "发送了课程请求", customer.getName(), "2");
                        ChatDao.getInstance(activity).insertChat(activity, xmppChat);
                        //根据Tophone查询表中是否有相应的值
                        int id = MessageDao.getInstance(activity).queryLastMessageId(activity, customer.getPhone());
                        //如果Tophone在表中之前没有则用插入操作，如果有则用更新操作
                        if (id == -1) {
                            MessageDao.getInstance(activity).insertMessage(activity, xmppMessage);
                        } else {
                            MessageDao.getInstance(activity).updateMessage(activity, customer.getPhone(), customer.getHeadimg(), "发送了课程请求");
                        }
                        // ChatActivity gets the customer's phone, icon and name, plus the lesson
                        // JSON under "js".
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("too", customer.getPhone());
                        intent.putExtra("type", "2");
                        intent.putExtra("HTIMChatMessageKeyPersonIcon", customer.getHeadimg());
                        intent.putExtra("js", addSubscribe.toString());
                        intent.putExtra("personName", customer.getName());
                        Log.e("接受消息的人头像", "requestSuccess: " + addSubscribe.getString("HTIMChatMessageKeyPersonIcon"));
                        startActivity(intent);
                    }
                    // Every code 184 reply closes the screen, whether or not dataid was blank.
                    this.finish();
                }
            } else {
                ToastUtils.show(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onFinish() {

    }


}
