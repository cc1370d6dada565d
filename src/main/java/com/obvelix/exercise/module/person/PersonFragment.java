/*
 * Shows the member's profile page (name, avatar, age, sex, registration date, days since joining
 * and a gym card) and sends its buttons to other screens. onCreateView binds the views and calls
 * loadUserInfo. That method shows cached JSON when offline, starts a PersonPresenter request and
 * fills the profile from the stored User. onResume refreshes the name and avatar from
 * ModelCacheUtils. Responses arrive in onResult, which caches type 66 bodies and passes them to
 * setData; setData is the only place that fills the shared shop field read by the gym click. A
 * sticky MyMessageEvent subscription shows or hides the img_paint marker.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.model.MyShare;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.buy.MyCardActivity;
import com.obvelix.exercise.module.buy.OrderListActivity;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.BodyTestActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.MyMessageActivity;
import com.obvelix.exercise.module.setting.SettingActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.module.sport.ExerciseActivity;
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

import okhttp3.ResponseBody;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:我的
 */

public class PersonFragment extends BaseFragment implements InviteView {
    /**
     * The bound views below are null until ButterKnife.bind runs in onCreateView, so no method
     * that touches them may run before that.
     */
    @BindView(R.id.tv_title_msg)
    ImageView tvTitleMsg;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_join_day)
    TextView tvJoinDay;
    @BindView(R.id.iv_gym)
    ImageView ivGym;
    @BindView(R.id.tv_now_people)
    TextView tvNowPeople;
    @BindView(R.id.tv_no_gym)
    TextView tvNoGym;
    @BindView(R.id.rl_my_gym)
    RelativeLayout rlMyGym;
    @BindView(R.id.ll_my_gym)
    LinearLayout llMyGym;
    @BindView(R.id.tv_member_day)
    TextView tvMemberDay;
    @BindView(R.id.img_person_logo)
    ImageView imgPersonLogo;
    @BindView(R.id.img_person_user)
    ImageView imgPersonUser;
    @BindView(R.id.img_paint)
    ImageView img_paint;


    /**
     * Created in loadUserInfo, so it stays null if the view was never created; onDestroyView
     * checks for that.
     */
    private PersonPresenter presenter;
    /**
     * Filled only by setData from a status 1, type 66 response; while it is null or has no
     * positive shop id, rl_my_gym clicks do nothing.
     */
    private Shop shop = null;
    /**
     * Read from SharedPrefsUtils in loadUserInfo, then replaced on each onResume by
     * ModelCacheUtils.loadUser().
     */
    private User user = null;
    private MyShare myShare = null;

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Receives a response body with a type; it parses the body as JSON, caches it if the type is
     * 66, and hands it to setData with the same type.
     */
    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            JSONObject result = null;
            // OkHttp's string() reads the whole body, which can be consumed only once, so the
            // parsed result is reused below instead of reading the body again.
            result = new JSONObject(response.string());
            // Only type 66 is cached, under the same name/key pair that loadUserInfo reads back
            // when there is no network.
            if (type == 66) {
                //缓存数据
                SharedPrefsUtils.putStringByKey(activity, "MAIN_PERSON_NAME", "MAIN_PERSON_TAG", result.toString());
            }
            Log.d("mainperson", "requestSuccess: " + result);

            setData(result, type);
        } catch (Exception e) {
            // Any failure (reading the body, parsing or a bound view being null) is printed and
            // swallowed, so the page simply keeps its current state.
            e.printStackTrace();
        }

    }


    /**
     * Registers for events, fills the page from cache when offline, asks the presenter for data
     * and fills the age, sex and registration texts from the stored User; it relies on the views
     * already being bound.
     */
    protected void loadUserInfo() {
        // registerIfAbsent avoids a second registration when the view is recreated; registering
        // also delivers the last sticky MyMessageEvent at once.
        EventBusUtils.registerIfAbsent(this);
        JSONObject jsonObject = null;
        // Offline path: if parsing the cached string throws JSONException, jsonObject stays null
        // and setData returns without changing anything.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            try {
                jsonObject = new JSONObject(SharedPrefsUtils.getStringByKey(activity, "MAIN_PERSON_NAME", "MAIN_PERSON_TAG"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setData(jsonObject, 66);
        }
        // The presenter request is made even when offline; only the cached display is limited to
        // the offline case.
        presenter = new PersonPresenter(this);
        presenter.getLastJoinShop();
        user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        Calendar c = Calendar.getInstance();
        String year = String.valueOf(c.get(Calendar.YEAR));
        // Age is the current calendar year minus the stored year, so month and day are ignored; a
        // non-numeric year makes parseInt throw, which this method does not catch.
        if (null != user && null != user.getYear()) {
            int age = Integer.parseInt(year) - Integer.parseInt(user.getYear());
            tvAge.setText(age + "岁");
        }
        if (null != user) {
            // Sex 1 loads the boy icon and 2 the girl icon; any other value leaves ivSex as it is
            // in the layout.
            if (user.getSex() == 1) {
                ImageLoader.loadResourceImage(activity, R.mipmap.boy, ivSex);
            } else if (user.getSex() == 2) {
                ImageLoader.loadResourceImage(activity, R.mipmap.girl, ivSex);
            }
            // Keeps only the text before the first space of regtime, which is shown here and also
            // passed to DateUtil.daysSince for the day count.
            tvRegisterTime.setText(user.getRegtime().split(" ")[0] + "加入示例俱乐部");
            tvJoinDay.setText("已加入" + DateUtil.daysSince(user.getRegtime().split(" ")[0]) + "天");
        }
        tvMemberDay.setText("我的会员权益");

    }

    /**
     * Binding must come before loadUserInfo, because that method writes straight into the bound
     * views.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_person_layout, null);
        ButterKnife.bind(this, rootView);
        loadUserInfo();
        return rootView;
    }


    /**
     * presenter.clearView is called only when loadUserInfo has created a presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.clearView();
        }

    }

    /**
     * Sticky and on the main thread: "msg" shows the img_paint marker, "close" hides it, and a
     * blank or any other message is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(MyMessageEvent event) {
        String msg = event.getMessage();
        Log.e("MyMessageReceiver", "onEventThread:   " + msg);
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("msg")) {
                img_paint.setVisibility(View.VISIBLE);
            } else if (msg.equals("close")) {
                img_paint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the user on every resume so that changes made on other screens show here; at a
     * screen width of 1080 px the avatar is set to 216 × 216.
     */
    @Override
    public void onResume() {
        super.onResume();
        user = ModelCacheUtils.loadUser();
        if (null != user) {
            ImageLoader.loadDomainImageOrDefault(activity, user.getHeadimg(), ivHeadimg);
            ivHeadimg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 5, WindowUtils.getScreenWidth(activity) / 5));
            tvName.setText(user.getName());
            tvMemberDay.setText("我的会员权益");
        }

    }

    /**
     * Every button first needs a network connection; offline, even purely local screens are not
     * opened, and only a toast is shown.
     */
    @OnClick({R.id.rl_my_gym, R.id.tv_title_msg, R.id.tv_setting, R.id.tv_my_data, R.id.tv_member_day, R.id.tv_my_order_list, R.id.tv_start_exercise_list, R.id.tv_body_test, R.id.img_person_logo, R.id.img_person_user, R.id.img_invite, R.id.img_exercise})
    public void onViewClicked(View view) {
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            //我的消息
            case R.id.tv_title_msg:
                // After the message screen starts, "close" is posted, and this fragment's own
                // subscriber then hides the img_paint marker.
                launchActivity(MyMessageActivity.class);
                EventBus.getDefault().post(new MyMessageEvent("close"));
                break;
            //设置
            case R.id.tv_setting:
                launchActivity(SettingActivity.class);
                break;
            //我的数据
            case R.id.tv_my_data:
                launchActivity(MyDataActivity.class);
                break;
            case R.id.tv_member_day:
                launchActivity(MyCardActivity.class);
                break;
            case R.id.tv_my_order_list:
                launchActivity(OrderListActivity.class);
                break;
            case R.id.tv_start_exercise_list:
                launchActivity(ExerciseActivity.class);
                break;
            case R.id.tv_body_test://初测身体
                launchActivity(BodyTestActivity.class);
                break;
            case R.id.img_invite://邀请
                Intent intent = new Intent();
                // Targets InviteActivity by its class-name string, so renaming or moving that
                // class needs a change here too.
                intent.setClassName(this.getActivity(), "com.obvelix.exercise.module.person.InviteActivity");
                startActivity(intent);
                break;
            case R.id.img_exercise://锻炼
                launchActivity(ExerciseActivity.class);
                break;
            case R.id.img_person_logo:
                Bundle bundle1 = new Bundle();
                // TextActivity receives only an int "type": 4 from the logo image here and 11 from
                // the user image below.
                bundle1.putInt("type", 4);
                Log.e("onViewClicked", "onViewClicked:     ");

                launchActivityWithBundle(TextActivity.class, bundle1);
                break;
            case R.id.img_person_user:

                Bundle bundle = new Bundle();
                bundle.putInt("type", 11);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            //我的健身房
            case R.id.rl_my_gym:
                // Needs a shop already loaded by setData with a positive id; otherwise the click
                // does nothing.
                if (shop != null && shop.getShopid() > 0) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", shop.getShopid());
                    launchActivityWithBundle(ShopInfoActivity.class, bundle2);
                }
                break;
        }
    }

    /**
     * Acts on a parsed response: it handles the error statuses first, then, for status 1 with code
     * 66, parses "data" into shop and shows or hides the gym card.
     */
    private void setData(JSONObject data, int code) {
        Log.e("mainpersonf", "setData: " + data);
        // Null arrives from the offline cache path when parsing failed.
        if (null == data) {
            return;
        }
        try {
            // A missing "status" makes getString throw JSONException, which is caught below, so
            // nothing changes. Status "-97" opens LoginActivity and finishes the host activity.
            if (data.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (data.getString("status").equals("-99") || data.getString("status").equals("-98") || data.getString("status").equals("-96")) {
                // Statuses "-99", "-98" and "-96" only show a toast. Any other status that is not
                // 1 falls through and changes nothing.
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // org.json's getInt also accepts the string "1", so both a numeric and a string status
            // 1 pass.
            if (data.getInt("status") == 1 && code == 66) {
                shop = JsonUtils.parseObject(data.getString("data"), Shop.class);
                if (null != shop && null != shop.getShopimg()) {
                    llMyGym.setVisibility(View.VISIBLE);
                    rlMyGym.setVisibility(View.VISIBLE);
                    tvNoGym.setVisibility(View.GONE);
                    // The gym image fills the screen width at one third of that height; at 1080 px
                    // wide it becomes 1080 × 360.
                    ivGym.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 3));
                    tvNowPeople.setText("当前有" + shop.getOnline() + "人正在健身");
                    ImageLoader.loadRemoteImageBanner(activity, shop.getShopimg(), ivGym);
                } else {
                    // With no shop or no shop image, only llMyGym is hidden; tvNoGym and rlMyGym
                    // keep whatever visibility they had.
                    llMyGym.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
