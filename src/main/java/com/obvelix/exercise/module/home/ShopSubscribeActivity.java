/*
 * Books a shop visit (type "1") or a coach lesson (other types) for today or tomorrow, picked from
 * a wheel of time slots. initView sets up the lists and wheel, fills today's slots and asks the
 * presenter for shops and coaches. onResult code 162 selects the first shop whose join is "1",
 * plus its first coach for lessons, and rebuilds the wheel from that entry's reserve info. Confirm
 * books selectedDate plus the wheel's slot; on code 163 a shop booking opens the success screen,
 * while a lesson stores a chat and message and opens the chat.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.module.chat.ChatActivity;
import com.obvelix.exercise.dao.MessageDao;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.module.home.adapter.CoachSubscribeAdapter;
import com.obvelix.exercise.module.home.adapter.ShopSubscribeAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ShopSubscribeActivity extends BaseActivity implements HomeView {

    /**
     * initView overwrites this with the type intent extra and calls equals on it, so callers must
     * supply that extra.
     */
    String type = "1";//页面类型 1门店预约；2常规课预约；其他PTCP预约

    @BindView(R.id.tv_canle)
    TextView tvCanle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Adapters for the two lists: shopAdapter receives the full shop list and coachAdapter the
     * coaches of the selected shop.
     */
    ShopSubscribeAdapter shopAdapter;
    CoachSubscribeAdapter coachAdapter;
    @BindView(R.id.recy_coach)
    RecyclerView recyCoach;
    @BindView(R.id.recy_shop)
    RecyclerView recyShop;
    @BindView(R.id.wheelview)
    MyWheelView wheelview;
    @BindView(R.id.lin_coach)
    LinearLayout linCoach;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.view2)
    View view2;
    private HomePresenter presenter;
    /**
     * Shop list parsed from the code-162 reply; each entry carries its join flag, reserve info
     * and, for lesson types, its coaches.
     */
    List<Subscribe> subscribes;
    /**
     * Details of the selected shop and, for lesson types, its first coach; they are sent with the
     * booking and reused to build the success extras or the chat records.
     */
    String shopId, coachUid, shopName, shopAddress, coachIm, coachHeadImg, coachName;
    List<Subscribe.Coach> coaches;
    /**
     * Slot strings shown in the wheel; the wheel's current position is used as an index into this
     * list, so it must not be empty when confirming.
     */
    List<String> timeSlots;
    String todayDate;
    String tomorrowDate;

    /**
     * Dims both day tabs and hides both underlines, so the click handler can then highlight only
     * the chosen day.
     */
    final void resetTimeTabs() {
        tvTime1.setTextColor(getResources().getColor(R.color.time_color));
        tvTime2.setTextColor(getResources().getColor(R.color.time_color));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
    }

    /**
     * Holds the wheel's text color, background, selected-text zoom and text alpha, set once in
     * initView.
     */
    MyWheelView.WheelStyle wheelStyle;
    /**
     * Cancel closes the screen and confirm sends the booking; each day tab records its date in
     * selectedDate, moves the highlight and rebuilds the wheel for that day.
     */
    @OnClick({R.id.tv_canle, R.id.tv_ok, R.id.tv_time1, R.id.tv_time2})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.tv_canle://返回
                Log.e("nineexercise","OnClick: 点击事件----------");
                finish();
                break;
            case R.id.tv_ok://确认
                Log.e("nineexercise","OnClick: 点击事件=========" + selectedDate + " " + timeSlots.get(wheelview.getCurrentPosition()));
                // The booked time is selectedDate and the current wheel slot joined by one space,
                // the same string later put into the chat records.
                presenter.bookCoach(shopId,coachUid,type,selectedDate + " " + timeSlots.get(wheelview.getCurrentPosition()));
                break;
            case R.id.tv_time1://今天
                selectedDate = todayDate;
                resetTimeTabs();
                view1.setVisibility(View.VISIBLE);
                tvTime1.setTextColor(getResources().getColor(R.color.base_color));
                Log.e("nineexercise", "OnClick: " + todayTime);
                // Today's slots start from the hour given by DateUtils.showLoading() and the
                // minute given by getCurrentMinute(), both parsed with Integer.valueOf, and use
                // the day marker "1" with today's reserve time.
                loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()),"1");
                break;
            case R.id.tv_time2://明天
                selectedDate = tomorrowDate;
                resetTimeTabs();
                view2.setVisibility(View.VISIBLE);
                tvTime2.setTextColor(getResources().getColor(R.color.base_color));
                Log.e("nineexercise", "OnClick: " + tomorrowTime);
                // Tomorrow's slots always start at 10:00 and use the day marker "2" with
                // tomorrow's reserve time.
                loadTimeSlots(tomorrowTime, 10, 0,"2");
                break;
        }
    }

    /**
     * Order matters here: type is read first because the title and the coach section depend on it,
     * and the dates must be set before the tab labels, selectedDate and the first wheel load use
     * them.
     */
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Only shop booking hides the coach section; type "2" and every other type keep it
        // visible.
        if(type.equals("1")){
            setTitleText("门店预约");
            linCoach.setVisibility(View.GONE);
        }else if(type.equals("2")){
            setTitleText("常规课预约");
        }else {
            setTitleText("PTCP预约");
        }
        presenter = new HomePresenter(this);

        shopAdapter = new ShopSubscribeAdapter(this);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyShop.setLayoutManager(fullyLinearLayoutManager);
        recyShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new ShopSubscribeItemClickListener(this));

        coachAdapter = new CoachSubscribeAdapter(this);
        FullyLinearLayoutManager fullyLinearLayoutManager2 = new FullyLinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyCoach.setLayoutManager(fullyLinearLayoutManager2);
        recyCoach.setAdapter(coachAdapter);
        coachAdapter.setOnItemClickListener(new ShopSubscribeCoachItemClickListener(this));
        //获取今天 明天
        todayDate = DateUtils.getTodayDate();
        tomorrowDate = DateUtils.onStart2();

        tvTime1.setText("今天(" + DateUtils.getWeekdayName(todayDate) + ")");
        tvTime2.setText("明天(" + DateUtils.getWeekdayName(tomorrowDate) + ")");
        selectedDate = todayDate;//默认显示 今天时间
        Log.e("nineexercise", "initView: " + todayDate + "  " + tomorrowDate);

        // The wheel loops and uses the Holo skin; the style enlarges the selected text 1.4 times
        // and draws the other text at half alpha.
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(this);
        wheelview.setWheelAdapter(adapter1);
        wheelview.setSkin(WheelView.Skin.Holo);
        wheelview.setLoop(true);
        wheelStyle = new MyWheelView.WheelStyle();
        wheelStyle.textColor = R.color.wheel_text_color;
        wheelStyle.background = R.drawable.wheel_shape;
        wheelStyle.selectedTextZoom = 1.4f;
        wheelStyle.textAlpha = 0.5f;
        wheelview.setStyle(wheelStyle);
        // Fills the wheel before any server data exists; todayTime is still null at this point, as
        // applyReserveInfo sets it only once the shop list has been parsed.
        loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()),"1");
        presenter.getShopCoach(type);//获取门店和教练列表
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopsubscribe);
        // Views must be bound before initView, which reads and configures them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Replaces timeSlots and hands the same list to the wheel, keeping the wheel position a valid
     * index into timeSlots.
     */
    private void loadTimeSlots(String currentTime, int startHour, int startMinute, String day) {
        timeSlots = DateUtils.getTimeSlots(currentTime, startHour, startMinute, day); // 生成并设置数据
        wheelview.setWheelData(timeSlots);
    }
    /**
     * Reserve times for today and tomorrow taken from the selected entry's reserve info; they feed
     * DateUtils.getTimeSlots whenever the wheel is rebuilt.
     */
    String todayTime, tomorrowTime;
    String selectedDate; // 用于记录当前选中的日期
    String day, secondDay;//day 第一个出现的日期，，，secondDay 第二次出现的日期
    /**
     * Resets both reserve times, refills them from list, then rebuilds the wheel with today's
     * slots. One entry sets todayTime or tomorrowTime, whichever date its day equals, and a day
     * matching neither sets nothing. Two or more entries set todayTime from entry 0 and
     * tomorrowTime from entry 1, whatever their days. Example: one entry for tomorrowDate with
     * time T gives todayTime "" and tomorrowTime T.
     */
    void applyReserveInfo(List<Subscribe.ReserveInfo> list, int index) {
        //reserveInfo 首位预约时间
        todayTime = "";
        tomorrowTime = "";
        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                if (list.size() == 1){// 只有今天或明天的预约时间，所有选中今天
                    day = list.get(j).getDay();
                    if(todayDate.equals(day)){
                        todayTime = list.get(j).getTime();
                    } else if(tomorrowDate.equals(day)){
                        tomorrowTime = list.get(j).getTime();
                    }
                    loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()),"1");
                }else {// 至少有两条预约时间 默认选中第一天
                    day = list.get(0).getDay();
                    secondDay = list.get(1).getDay();
                    todayTime = list.get(0).getTime();
                    tomorrowTime = list.get(1).getTime();
                    loadTimeSlots(todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()),"1");
                }
            }
        } else {
            // A null or empty list rebuilds the wheel with an empty reserve time.
            loadTimeSlots("", Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()),"1");
        }
    }

    @Override
    public void onStart2() {

    }

    /**
     * Reads the body as JSON and checks status before the request code. "-97" sends the user to
     * login and closes; "-99", "-98" and "-96" only show a toast; 1 dispatches on code; any other
     * status shows msg and closes. Any exception, such as unreadable JSON or a missing field, is
     * printed and ends the handling.
     */
    @Override
    public void onResult(ResponseBody response, int code) {
        try {
            // An OkHttp body can be read only once, so the string is kept in json.
            String json = response.string();
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getString("status").equals("-97")) {//登录过期
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }else if(jsonObject.getString("status").equals("-99")||jsonObject.getString("status").equals("-98")||jsonObject.getString("status").equals("-96")){//服务器繁忙
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                return;
            }
            // getInt also accepts a numeric string; a non-numeric status throws and lands in the
            // catch.
            int status = jsonObject.getInt("status");
            String msg = "";
            // msg stays empty when the reply has none, so the error toast below may be blank.
            if (jsonObject.has("msg")) msg = jsonObject.getString("msg");

            if (status == 1){
                // Code 162 carries the shop list.
                if(code == 162){
                    subscribes = JsonUtils.parseArray(jsonObject.getString("data"), Subscribe.class);
                    shopAdapter.replaceData(subscribes);
                    // 设置选中状态
                    if(type.equals("1")){
                        // Only the first shop whose join is "1" is selected and its reserve info
                        // loaded; with none, the shop fields and the wheel keep their earlier
                        // values. A null join throws and ends in the catch.
                        for (int i = 0; i < subscribes.size(); i++) {
                            if(subscribes.get(i).getJoin().equals("1")){
                                shopAdapter.setSelectedPosition(i);// 设置选中位置
                                shopAdapter.setData(subscribes);
                                shopId = subscribes.get(i).getShop_id();//获取第一个门店 id
                                shopName = subscribes.get(i).getShop_name();
                                shopAddress = subscribes.get(i).getShop_address();
                                List<Subscribe.ReserveInfo> list = subscribes.get(i).getReserveInfo();
                                applyReserveInfo(list, i);
                                Log.e("==================", "requestSuccess: " + list);
                                break;
                            }
                        }
                    }else {
                        for (int i = 0; i < subscribes.size(); i++) {
                            if(subscribes.get(i).getJoin().equals("1")){
                                shopAdapter.setSelectedPosition(i);// 设置选中位置
                                shopAdapter.setData(subscribes);
                                shopId = subscribes.get(i).getShop_id();//获取第一个门店 id
                                shopName = subscribes.get(i).getShop_name();
                                shopAddress = subscribes.get(i).getShop_address();
                                // Lesson types also take the first coach of that shop, whose
                                // reserve info, not the shop's, rebuilds the wheel; with no
                                // coaches the coach fields keep their earlier values.
                                coaches = subscribes.get(i).getCoach();//获取教练列表
                                if(coaches != null && coaches.size() > 0){
                                    coachUid = coaches.get(0).getUid();
                                    coachIm = coaches.get(0).getImAccount();
                                    coachHeadImg = coaches.get(0).getHeadimg();
                                    coachName = coaches.get(0).getName();
                                    applyReserveInfo(coaches.get(0).getReserveInfo(),i);
                                }
                                break;
                            }
                        }
                        // Runs even when no shop has join "1", in which case coaches still holds
                        // its earlier value, null on the first reply.
                        coachAdapter.replaceData(coaches);//获取第一个门店的教练列表 填充到RecyclerView中
                    }
                }else if(code == 163){
                    Log.e("nineexercise", "requestSuccess: 预约成功" );
                    if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + shopId);
                        // Unlike the booking request, date and slot are joined with a comma here.
                        bundle.putString("time", selectedDate + "," + timeSlots.get(wheelview.getCurrentPosition()));
                        bundle.putString("shopname", shopName);
                        bundle.putString("address", shopAddress);
                        launchActivityWithBundle(ReserSuccActivity.class, bundle);
                    }else {
                        // 课程消息内容
                        String lessonID = jsonObject.getString("dataid");
                        Log.e("requestSuccess", "requestSuccess: " + lessonID + "  " + coachIm);
                        // A blank dataid skips the chat records and the chat screen, and the
                        // activity simply closes.
                        if (!StringUtils.isBlank(lessonID)) {
                            // Lesson card passed to ChatActivity as the js extra; only lessonName
                            // depends on type.
                            com.alibaba.fastjson.JSONObject json2 = new com.alibaba.fastjson.JSONObject();
                            json2.put("lessonTime", selectedDate + " " + timeSlots.get(wheelview.getCurrentPosition()));
                            json2.put("shopAddress", shopAddress);
                            json2.put("type", "2");
                            if (type.equals("2")) {
                                json2.put("lessonName", "常规课预约");
                            } else {
                                json2.put("lessonName", "PTCP预约");
                            }
                            json2.put("text", "发送了课程请求");
                            json2.put("lessonID", lessonID);
                            json2.put("personIcon", coachHeadImg);
                            json2.put("personPhone", coachIm);
                            json2.put("personName", coachName);
                            json2.put("shopName", shopName);
                            Log.e("发送的课程信息00000", "requestSuccess: " + json2.toJSONString());

                            ChatDao.getInstance(activity).updateChatState(coachIm, "0");
                            XmppChat xmppChat = null;
                            // The two XmppChat records differ only in the lesson name.
                            if (type.equals("2")) {
                                xmppChat = new XmppChat(null, ModelCacheUtils.loadUser().getPhone(), coachIm,
                                        "2", coachHeadImg, selectedDate + " " + timeSlots.get(wheelview.getCurrentPosition()), shopAddress,
                                        "发送了课程请求", lessonID, "常规课预约", "1"
                                        , 1, DateUtils.getCurrentDateTime(), shopName);
                            } else {
                                xmppChat = new XmppChat(null, ModelCacheUtils.loadUser().getPhone(), coachIm,
                                        "2", coachHeadImg, selectedDate + " " + timeSlots.get(wheelview.getCurrentPosition()), shopAddress,
                                        "发送了课程请求", lessonID, "PTCP预约", "1"
                                        , 1, DateUtils.getCurrentDateTime(), shopName);
                            }
                            Log.e("nineexercise查询", "requestSuccess: " + coachHeadImg);
                            XmppMessage xmppMessage = new XmppMessage(null, coachIm, ModelCacheUtils.loadUser().getPhone(), coachHeadImg,
                                    DateUtils.getCurrentDateTime(), "发送了课程请求", coachName, type);
                            ChatDao.getInstance(activity).insertChat(activity, xmppChat);
                            // A result of -1 inserts a new message row for coachIm; any other
                            // result updates the stored message with the new head image and text.
                            if (MessageDao.getInstance(activity).queryLastMessageId(activity, coachIm) == -1) {
                                MessageDao.getInstance(activity).insertMessage(activity, xmppMessage);
                            } else {
                                MessageDao.getInstance(activity).updateMessage(activity, coachIm, coachHeadImg, "发送了课程请求");
                            }
                            // Extras for ChatActivity: the coach's IM account, type "2", head
                            // image, lesson card JSON and name.
                            Bundle bundle = new Bundle();
                            bundle.putString("too", coachIm);
                            bundle.putString("type", "2");
                            bundle.putString("HTIMChatMessageKeyPersonIcon", coachHeadImg);
                            bundle.putString("js", json2.toString());
                            bundle.putString("personName", coachName);
                            Log.e("接受消息的人头像", "requestSuccess: " + json2.getString("personIcon"));
                            launchActivityWithBundle(ChatActivity.class, bundle);
                        }
                    }
                    finish();
                }
            }else{
                // Any status other than 1 shows the server's msg and closes the screen.
                ToastUtils.show(this, msg);
                finish();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int code) {

    }

    @Override
    public void onFinish() {

    }
}
