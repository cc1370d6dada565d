/*
 * Personal-center fragment. It binds its views with ButterKnife and fills the profile from a
 * stored User. It asks a PersonPresenter for user-center data and gets the replies through the
 * InviteView callbacks, mainly onResult, which dispatches on the request code. The fields that
 * replies set (newcomerType, shops, shopText, relevance, lessonData, PTCPLesson) are read later by
 * the click handler and the shop popup. onCreateView must run initData before onResume or
 * onHiddenChanged use the presenter and currentYear. A sticky MyMessageEvent subscription shows or
 * hides the message dot.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.model.MyShare;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.buy.MyCardActivity;
import com.obvelix.exercise.module.buy.MyCouponListActivity;
import com.obvelix.exercise.module.buy.OrderListActivity;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.home.NewGiftActivity1;
import com.obvelix.exercise.module.home.NewGiftCardActivity;
import com.obvelix.exercise.module.home.NewGiftDetailActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.NewOrderListActivity;
import com.obvelix.exercise.module.person.adapter.NewShopAdapter;
import com.obvelix.exercise.module.reserve.BodyTestActivity;
import com.obvelix.exercise.module.reserve.FeatureBespokeActivity;
import com.obvelix.exercise.module.reserve.RecordActivity;
import com.obvelix.exercise.module.reserve.Relevance6Activity;
import com.obvelix.exercise.module.reserve.ReserveActivity;
import com.obvelix.exercise.module.setting.MessageNoticeActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.SettingActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.DateUtil;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.XCRoundRectImageView;

import okhttp3.ResponseBody;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 新版个人主页面
 */

public class NewPerson_Fragment extends BaseFragment implements InviteView{

    /**
     * Set only when a 167 reply arrives. onResult uses it to show or hide fragNew2, and the
     * frag_new2 click uses it to pick NewGiftActivity1 for "1" or NewGiftCardActivity for anything
     * else.
     */
    String newcomerType;

    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.img_person_user)
    XCRoundRectImageView imgPersonUser;
    @BindView(R.id.img_person_logo)
    ImageView imgPersonLogo;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_person_data_edit)
    TextView tvPersonDataEdit;
    @BindView(R.id.tv_title_msg)
    ImageView tvTitleMsg;
    @BindView(R.id.img_title_paint)
    ImageView imgTitlePaint;
    @BindView(R.id.img_title_paint1)
    ImageView imgTitlePaint1;
    @BindView(R.id.img_title_paint2)
    ImageView imgTitlePaint2;
    @BindView(R.id.frag_new2)
    FrameLayout fragNew2;
    @BindView(R.id.frag_new3)
    FrameLayout fragNew3;
    @BindView(R.id.frag_entity)
    FrameLayout fragEntity;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_join_day)
    TextView tvJoinDay;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_ptcp)
    TextView tvPtcp;

    private Shop shop = null;
    /**
     * Filled from shared preferences in initData, then replaced by ModelCacheUtils.loadUser() on
     * every onResume, so the two sources may differ between those calls.
     */
    private User user = null;
    private MyShare share = null;
    /**
     * Computed once in initData as the calendar year. onResume reuses it for the age, so initData
     * must have run first.
     */
    String currentYear;
    /**
     * Created in initData. getUserCenter is called again from onResume, onHiddenChanged, the
     * menu_item_11 click and after a 168 reply.
     */
    PersonPresenter presenter;
    /**
     * Stays null until a 120 reply (key "data") or a 167 reply (key "bind") arrives. The
     * menu_item_11 click checks for null before using it.
     */
    Relevance relevance;
    List<Relevance.Bind> binds;
    /**
     * Filled only when a 167 reply has newReg "1", the same case that makes fragNew3 visible, so
     * showShopPopup normally reads a loaded list.
     */
    List<Shop> shops;
    String shopText;
    /**
     * A new adapter is built each time the popup opens, so this holds the adapter of the latest
     * popup only.
     */
    NewShopAdapter shopAdapter;
    String popupText;
    /**
     * Raw strings from the 167 reply, passed unchanged to NewMyLessonActivity by the menu_item_7
     * click.
     */
    private String PTCPLesson,lessonData;

    /**
     * One-time setup called from onCreateView after ButterKnife.bind. Every view touched here must
     * already be bound. The EventBus registration here is what lets the sticky subscriber below
     * receive events.
     */
    protected void initData() {
        EventBusUtils.registerIfAbsent(this);

        presenter = new PersonPresenter(this);

        user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        // Age is the whole-year difference between currentYear and the stored year string; month
        // and day are not considered. Both values go through Integer.parseInt.
        if (user!=null&&user.getYear()!=null) {
            int i = Integer.parseInt(currentYear) - Integer.parseInt(user.getYear());
            tvAge.setText(i + "岁");
        }
        if (user != null) {
            // Sex 1 loads the man icon and 2 the woman icon. Any other value leaves ivSex as laid
            // out.
            if (user.getSex() == 1) {
                ImageLoader.loadResourceImage(activity, R.mipmap.man_logo,
                        ivSex);
            } else if (user.getSex() == 2) {
                ImageLoader.loadResourceImage(activity, R.mipmap.woman_logo,
                        ivSex);
            }

            // Keeps only the text before the first space of regtime, that is the date part of a
            // "date time" value. The same part is given to DateUtil.daysSince for the day count.
            tvRegisterTime.setText(user.getRegtime().split(" ")[0]+"加入示例运动馆");
            tvJoinDay.setText("已加入"+ DateUtil.daysSince(user.getRegtime().split(" ")[0])+"天");
        }

        // Splits the screen width, less a dp25 margin, into four equal columns. For example, a
        // 1080 px screen with a 75 px margin gives (1080 - 75) / 4 = 251 px after integer
        // division. Two text views get it as their width and the three tiles as their minimum
        // width.
        int spacing = (int) getResources().getDimension(R.dimen.dp25) ;
        int width = (WindowUtils.getScreenWidth(activity) - spacing) / 4 ;

        tvPtcp.setWidth(width);
        fragNew3.setMinimumWidth(width);
        fragNew2.setMinimumWidth(width);
        fragEntity.setMinimumWidth(width);
        tvSetting.setWidth(width);

    }

    /**
     * Opens the shop picker. It dims the activity window to alpha 0.4, inflates a popup 139dp
     * wide, and lists shops horizontally. Item clicks, copy and confirm go to helper listeners
     * that receive this fragment and, for copy and confirm, the popup itself.
     */
    public void showShopPopup() {
        popupText = "";

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        final View pricePopupView = LayoutInflater.from(activity).inflate(R.layout.popup_new_shop,
                null);
        int popupWidth = (int) activity.getResources().getDimension(R.dimen.dp139);
        PopupWindow popupWindow = new PopupWindow(pricePopupView, popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        WindowUtils.setupPopup(popupWindow, (int) activity.getResources().getDimension(R.dimen.dp139), 0,
                pricePopupView, activity);
        // These override the focusable value passed to the constructor. With outside touches off,
        // a touch outside does not close the popup; closing is left to the copy and confirm
        // listeners, which hold the popup reference.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        TextView tvPopText = pricePopupView.findViewById(R.id.tv_popText);
        RecyclerView RvShopList = pricePopupView.findViewById(R.id.rv_shopList);
        TextView TvCommit = pricePopupView.findViewById(R.id.tv_Commit);
        ImageView imgCopy = pricePopupView.findViewById(R.id.img_copy);

        tvPopText.setText("" + shopText);
        RvShopList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shopAdapter = new NewShopAdapter(activity);
        RvShopList.setAdapter(shopAdapter);
        // shops and shopText come from the latest 167 reply with newReg "1". This method only
        // opens from the frag_new3 tile, which is visible only in that case.
        shopAdapter.replaceData(shops);
        shopAdapter.setOnItemClickListener(new NewPersonItemClick(this,RvShopList));

        imgCopy.setOnClickListener(new NewPersonCopyShopClick(this,popupWindow));
        TvCommit.setOnClickListener(new NewPersonConfirmShopClick(this,popupWindow));

        popupWindow.showAtLocation(pricePopupView, Gravity.CENTER, 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initData because initData writes to the bound views.
        rootView = inflater.inflate(R.layout.activity_new_person, null);
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sticky delivery on the main thread, so an event posted before registration is still
     * received. "msg" shows the message dot, "close" hides it, and any other text is ignored. The
     * tv_title_msg click posts "close" itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(MyMessageEvent event) {
        String msg = event.getMessage();
        Log.e("MyMessageReceiver", "onEventThread:   " + msg);
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("msg")) {
                imgTitlePaint.setVisibility(View.VISIBLE);
            } else if (msg.equals("close")) {
                imgTitlePaint.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. Each time it becomes visible
     * again, the user-center data is requested afresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            presenter.getUserCenter();
        }
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Reloads the cached user and requests the user-center data. It then refreshes the avatar,
     * name, age and sex icon; the register date and day count are set only in initData.
     */
    @Override
    public void onResume(){
        super.onResume();
        user = ModelCacheUtils.loadUser();

        presenter.getUserCenter();

        if (user != null) {
            ImageLoader.loadDomainImageOrDefault(activity, user.getHeadimg(), ivHeadimg);
            // Makes the avatar a square whose side is one fifth of the screen width, for example
            // 1080 / 5 = 216 px.
            ivHeadimg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils
                    .getScreenWidth(activity) / 5, WindowUtils.getScreenWidth(activity) / 5));
            tvName.setText(user.getName());
            if (user.getYear() != null) {
                tvAge.setText(Integer.parseInt(currentYear)- Integer.parseInt(user.getYear())+"岁");
            }
            if (user.getSex() == 1) {
                ImageLoader.loadResourceImage(activity, R.mipmap.man_logo,
                        ivSex);
            } else if (user.getSex() == 2) {
                ImageLoader.loadResourceImage(activity, R.mipmap.woman_logo,
                        ivSex);
            }
        }
    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Shared handler for every listed view. When there is no network it shows a toast and returns
     * before any screen opens or any request is made.
     */
    @OnClick({R.id.tv_title_msg, R.id.tv_person_data_edit, R.id.img_person_user, R.id.img_person_logo, R.id.menu_item_1, R.id.menu_item_2, R.id.menu_item_3, R.id.menu_item_4, R.id.menu_item_5, R.id.menu_item_6, R.id.menu_item_7, R.id.menu_item_8, R.id.menu_item_9, R.id.tv_setting, R.id.menu_item_10, R.id.menu_item_11, R.id.menu_item_12, R.id.menu_item_13, R.id.menu_item_14, R.id.frag_new2, R.id.frag_new3, R.id.frag_entity, R.id.tv_ptcp,R.id.menu_item_15})
    public void onViewClicked(View view) {
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.frag_new3:
                showShopPopup();
                break;
            case R.id.frag_new2:

                if (newcomerType.equals("1")){
                    launchActivity(NewGiftActivity1.class);
                }else{
                    launchActivity(NewGiftCardActivity.class);
                }
                break;
            case R.id.frag_entity:
                bundle = new Bundle();
                bundle.putString("type","0");
                launchActivityWithBundle(NewGiftDetailActivity.class,bundle);
                break;
            // The two images open the same TextActivity, which is told apart only by the int
            // "type": 4 here, 11 for img_person_user.
            case R.id.img_person_logo:
                Log.e("onViewClicked", "onViewClicked:     " );
                bundle = new Bundle();
                bundle.putInt("type", 4);
                launchActivityWithBundle(TextActivity.class,bundle);
                break;
            case R.id.img_person_user:
                Bundle bundle11 = new Bundle();
                bundle11.putInt("type", 11);
                launchActivityWithBundle(TextActivity.class, bundle11);
                break;
            case R.id.menu_item_1:
                launchActivity(ClockInActivity.class);
                break;
            case R.id.menu_item_2:
                // Opens the order list with "iscoach" set to false. A copy of the intent is
                // started.
                Intent intentyiread = new Intent(activity, NewOrderListActivity.class);
                intentyiread.putExtra("iscoach", false);
                startActivity(new Intent(intentyiread));
                break;
            case R.id.menu_item_3:
                launchActivity(FeatureBespokeActivity.class);
                break;
            case R.id.menu_item_4:
                launchActivity(BodyTestActivity.class);
                break;
            case R.id.menu_item_5:
                launchActivity(RecordActivity.class);
                break;
            case R.id.menu_item_6:
                launchActivity(ReserveActivity.class);
                break;
            case R.id.tv_ptcp:
                launchActivity(PTCP1Activity.class);
                break;
            case R.id.tv_person_data_edit:
                launchActivity(MyDataActivity.class);
                break;
            case R.id.menu_item_8:
                launchActivity(MyCardActivity.class);
                break;
            case R.id.menu_item_9:
                launchActivity(NewPersonCodeActivity.class);
                break;
            case R.id.tv_setting:
                launchActivity(SettingActivity.class);
                break;
            case R.id.menu_item_10:
                launchActivity(OrderListActivity.class);
                break;
            case R.id.menu_item_11:
                // With relevance loaded, opens Relevance6Activity with it passed as Serializable
                // and hides the badge. Otherwise it only asks for the user-center data again, so
                // the user has to tap once more after the reply arrives.
                if (relevance!=null){
                    bundle = new Bundle();
                    bundle.putSerializable("relevance",relevance);
                    launchActivityWithBundle(Relevance6Activity.class,bundle);
                    imgTitlePaint1.setVisibility(View.GONE);
                }else {
                    presenter.getUserCenter();
                }
                break;
            case R.id.tv_title_msg:
                launchActivity(MessageNoticeActivity.class);
                // Posts "close" so the sticky subscriber above hides the message dot.
                EventBus.getDefault().post(new MyMessageEvent("close"));
                break;
            case R.id.menu_item_14:
                Intent intent = new Intent();
                // Started by class name string rather than a class literal.
                intent.setClassName(getActivity(), "com.obvelix.exercise.module.person.InviteActivity");
                startActivity(intent);
                break;
            case R.id.menu_item_12:
                bundle = new Bundle();
                // The cached user id is turned into an int through a string and sent with fragment
                // tag 2; menu_item_13 opens the same activity with tag 10.
                bundle.putInt("aid", Integer.valueOf("" + ModelCacheUtils.loadUser().getId()));
                bundle.putString("title", "我的主页");
                bundle.putInt("fragment_tag", 2);

                launchActivityWithBundle(CommunityCommonActivity.class, bundle);
                break;
            case R.id.menu_item_13:
                bundle = new Bundle();
                bundle.putInt("fragment_tag",10);

                launchActivityWithBundle(CommunityCommonActivity.class,bundle);
                break;
            case R.id.menu_item_7:
                bundle = new Bundle();
                bundle.putString("lessonData",lessonData);
                bundle.putString("PTCPLesson",PTCPLesson);
                launchActivityWithBundle(NewMyLessonActivity.class,bundle);
                break;
            case R.id.menu_item_15:
                launchActivity(MyCouponListActivity.class);
                break;
        }
    }

    @Override
    public void onStart2() {

    }

    /**
     * Parses every presenter reply as JSON. Status "-97" shows a toast, opens login and finishes
     * the host activity. "-99", "-98" and "-96" show a busy toast. Status 1 dispatches on
     * requestCode, and any other status shows the server's "msg". Any exception, such as a missing
     * key, is caught and printed, which stops processing at that point.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            // Status is compared as a string here and read with getInt below, so it must be
            // parseable both ways.
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                getActivity().finish();
                return;
            } else if (object.getString("status").equals("-99")
                    || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            if (object.getInt("status")== 1) {

                // Code 120 carries only the relevance object, under "data".
                if (requestCode == 120) {
                    relevance = JsonUtils
                            .parseObject(object.getString("data"),
                                    Relevance.class);
                    binds = relevance.getBind();

                    // Badge rule: when type is not "1", imgTitlePaint1 is shown only if there are
                    // more binds than getYes(). For example, 3 binds with yes 2 shows it, and 2
                    // with yes 2 hides it. When type is "1", the badge keeps its current state.
                    if (!relevance.getType().equals("1")) {
                        if (binds != null && binds.size() > 0) {
                            if (binds.size() > relevance.getYes()) {
                                imgTitlePaint1.setVisibility(View.VISIBLE);
                            } else {
                                imgTitlePaint1.setVisibility(View.GONE);
                            }
                        } else {
                            imgTitlePaint1.setVisibility(View.GONE);
                        }
                    }
                }else if (requestCode == 168){
                    // Code 168 confirms a claim; it shows a toast and then refreshes the
                    // user-center data.
                    ToastUtils.show(activity,"领取成功");
                    presenter.getUserCenter();
                }else if (requestCode == 167){
                    // Code 167 is the full user-center reply. Each key is read with getString, so
                    // a missing key throws and the steps below it are skipped.
                    String newReg = object.getString("newReg");
                    newcomerType = object.getString("newcomer");
                    String giftInfo = object.getString("giftInfo");
                    String checkin = object.getString("checkin");
                    lessonData = object.getString("lessonData");
                    PTCPLesson = object.getString("PTCPLesson");

                    // A checkin value of "2" shows the second badge; any other value hides it.
                    if (checkin.equals("2")){
                        imgTitlePaint2.setVisibility(View.VISIBLE);
                    }else{
                        imgTitlePaint2.setVisibility(View.GONE);
                    }

                    // The entity-gift tile shows only when giftInfo is "1".
                    if (giftInfo.equals("1")){
                        fragEntity.setVisibility(View.VISIBLE);
                    }else{
                        fragEntity.setVisibility(View.GONE);
                    }
                    Log.e("newcomer", "requestSuccess: " + newcomerType);
                    // A newcomer value of "0" hides the gift tile and "1" or "2" shows it. Any
                    // other value leaves its visibility unchanged.
                    if (newcomerType.equals("0")) {
                        fragNew2.setVisibility(View.GONE);
                    } else if (newcomerType.equals("1")) {
                        Log.e("newcomer11111", "requestSuccess: " + newcomerType + " " + fragNew2.getVisibility() + "  " + fragNew2.getWidth());
                        fragNew2.setVisibility(View.VISIBLE);
                    } else if (newcomerType.equals("2")) {
                        fragNew2.setVisibility(View.VISIBLE);
                    }

                    // A blank newReg leaves fragNew3 as it was. "1" shows it and loads the shop
                    // list and popup text; any other value hides it.
                    if (!StringUtils.isBlank(newReg)){
                        if (newReg.equals("1")){
                            fragNew3.setVisibility(View.VISIBLE);
                            shops = JsonUtils.parseElements(object.getString("shop"), Shop.class);
                            shopText = object.getString("text");
                            Log.e("demofit", "requestSuccess: "+shops.size() );
                        }else {
                            fragNew3.setVisibility(View.GONE);
                        }
                    }

                    // Here relevance comes from the "bind" key and then gets the same badge rule
                    // as a 120 reply.
                    relevance = JsonUtils
                            .parseObject(object.getString("bind"),
                                    Relevance.class);
                    binds = relevance.getBind();

                    if (!relevance.getType().equals("1")) {
                        if (binds != null && binds.size() > 0) {
                            if (binds.size() > relevance.getYes()) {
                                imgTitlePaint1.setVisibility(View.VISIBLE);
                            } else {
                                imgTitlePaint1.setVisibility(View.GONE);
                            }
                        } else {
                            imgTitlePaint1.setVisibility(View.GONE);
                        }
                    }
                }


                // Logs the newcomer value and the tile's visibility and width after any successful
                // reply.
                Log.e("newcomer2222222", "requestSuccess: " + newcomerType+" "+fragNew2.getVisibility()+"  "+fragNew2.getWidth());
            }else{
                // Non-success statuses that are not in the special list above show the server's
                // own message.
                ToastUtils.show(activity, object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int requestCode) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFinish() {

    }
}
