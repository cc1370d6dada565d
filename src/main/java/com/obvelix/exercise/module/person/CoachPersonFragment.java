/*
 * Shows the profile screen for the user stored in shared preferences and routes its menu taps.
 * initView fills the header, attaches the switch listener and asks SettingPresenter for
 * coach-center data. Replies come back through onResult, which hands them to handleResponse to set
 * the phone text, the switch and the visibility of three management entries. Taps go through
 * onViewClicked, which opens other screens or starts the call flow: a permission request whose
 * result goes to a consumer, with the dialogs and dialPhone reachable from package-level
 * listeners. A sticky EventBus event shows or hides the unread-message marker.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.featurecoach.ManagerOpenCardRecordActivity;
import com.obvelix.exercise.module.food.FoodOrderListActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.CoachMakeClassActivity;
import com.obvelix.exercise.module.setting.ChangePswContract;
import com.obvelix.exercise.module.setting.MessageNoticeActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.SettingPresenter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import okhttp3.ResponseBody;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CoachPersonFragment extends BaseFragment
        implements
        ChangePswContract {

    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.img_paint)
    ImageView img_paint;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;


    View foodOrderView, openCardView, communityView;

    /**
     * The same number is shown in the phone dialog and dialled by dialPhone.
     */
    private String phoneNumber = "010-55550100";
    /**
     * Created on the first call request and reused on every later one.
     */
    private RxPermissions permissionRequester;

    private User user;
    String receiveStatus;

    /**
     * Stays -1 until a coach-center reply sets it from the isOW field.
     */
    private int isOpenWork = -1;

    SettingPresenter settingsPresenter;
    List<User.Identity> identities;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's own layout_ attributes are not applied from any
        // container.
        rootView = inflater.inflate(R.layout.coach_fragment_person, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }
    /**
     * Reset to 0 at the start of every call-permission request.
     */
    int requestCount = 0;

    final void dialPhone() {
        // ACTION_CALL dials at once, without a confirmation screen, which is why the CALL_PHONE
        // check below must pass first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        String data = "tel:" + phoneNumber;
        intent.setData(Uri.parse(data));
        // Without the grant the method returns silently; starting an ACTION_CALL intent without
        // CALL_PHONE would throw a SecurityException.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void requestCallPermission() {
        requestCount = 0;

        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }

        // requestEach emits one result for each requested permission, here only CALL_PHONE, and
        // hands it to a consumer that holds this fragment.
        permissionRequester.requestEach(new String[]{Manifest.permission.CALL_PHONE}).subscribe(new CoachPersonPermissionConsumer(this));
    }

    CustomDialog phoneDialog, permissionDialog;

    final void showPhoneDialog() {
        // Built once and reused on later calls; its text is set only when the dialog is created.
        if (phoneDialog == null) {
            phoneDialog = new CustomDialog(activity);
            phoneDialog.setContentText(phoneNumber);
            phoneDialog.setOKOnClickListener(new CoachPersonDialClickListener(this));

        }
        phoneDialog.show();
    }

    final void showPermissionDialog() {
        // Built once on first use and reused afterwards, like the phone dialog.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");

            permissionDialog.setOKOnClickListener(new PermissionDialogOkListener(this));
        }
        permissionDialog.show();
    }


    protected void initView() {
        EventBusUtils.registerIfAbsent(this);
        settingsPresenter = new SettingPresenter(this);
        // A stored user is required, because the next lines call methods on it before any null
        // test.
        user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        identities = user.getIdentity();
        ImageLoader.loadDomainImageOrDefault(activity, user.getHeadimg(), ivHeadimg);
        // Makes the avatar a square one seventh of the screen width, using integer division: a
        // 1080-pixel-wide screen gives 154 by 154.
        ivHeadimg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 7, WindowUtils.getScreenWidth(activity) / 7));
        tvName.setText(user.getName());
        String sys_year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        if (user != null) {
            if (user.getYear() != null) {
                // Age is the current year minus the birth year, with no month or day taken into
                // account. Both values must parse as integers, or parseInt throws
                // NumberFormatException out of initView.
                int age = Integer.parseInt(sys_year) - Integer.parseInt(user.getYear());
                tvAge.setText(age + "岁");
            }
        }
        // Values 1 and 2 each select one of two drawables; any other value leaves ivSex as the
        // layout set it.
        if (user.getSex() == 1) {
            ImageLoader.loadResourceImage(activity, R.drawable.my_head_nan_ic, ivSex);
        } else if (user.getSex() == 2) {
            ImageLoader.loadResourceImage(activity, R.drawable.my_head_nv_ic, ivSex);
        }
        // The listener is attached before loadCoachCenter, so the setChecked calls made on response also
        // reach it.
        btnSwitch.setOnCheckedChangeListener(new CoachPersonCheckedListener(this));
        // Looked up directly from rootView so that handleResponse can set their visibility; they
        // are separate from the binding's fields of the same names.
        foodOrderView = rootView.findViewById(R.id.food_order);
        openCardView = rootView.findViewById(R.id.open_card);
        communityView = rootView.findViewById(R.id.manage_community);
        settingsPresenter.loadCoachCenter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (settingsPresenter != null) {
            // The null check covers the case where initView never assigned the presenter.
            settingsPresenter.detachView();
        }
    }

    /**
     * sticky = true delivers the last event sent with postSticky as soon as this fragment
     * registers; MAIN mode runs the view changes on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(MyMessageEvent event) {
        String msg = event.getMessage();
        Log.e("MyMessageReceiver", "onEventThread:   " + msg);
        // Blank messages, and any text other than "msg" or "close", change nothing.
        if (!StringUtils.isBlank((CharSequence) msg)) {
            if (msg.equals("msg")) {
                img_paint.setVisibility(View.VISIBLE);
            } else if (msg.equals("close")) {
                img_paint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onProgress(int progress) {

    }

    @OnClick({R.id.tv_my_data, R.id.tv_call, R.id.tv_make_class, R.id.tv_choice_type, R.id.rl_message, R.id.rl_service, R.id.tv_clock_in, R.id.tv_coach_ptcp, R.id.open_card, R.id.food_order, R.id.manage_community})
    public void onViewClicked(View view) {
        // While offline, every listed button only shows a toast, including the buttons that open
        // local screens.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_my_data:
                launchActivity(MyDataActivity.class);
                break;
            case R.id.tv_call:
                requestCallPermission();
                break;
            case R.id.tv_make_class:
                launchActivity(CoachMakeClassActivity.class);
                break;
            case R.id.tv_choice_type:
                bundle = new Bundle();
                // The cast requires identities to be an ArrayList of Parcelable elements; any
                // other list type throws a ClassCastException here.
                bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) identities);
                launchActivityWithBundle(ChoiceTypeActivity.class, bundle);
                break;
            case R.id.rl_message:
                launchActivity(MessageNoticeActivity.class);
                Log.e("onViewClicked", "onViewClicked: 点击事件");
                // This fragment is itself a subscriber, so this post also reaches onEventThread
                // and hides img_paint.
                EventBus.getDefault().post(new MyMessageEvent("close"));
                break;
            case R.id.rl_service:
                ToastUtils.show(activity, "暂未开放");
                break;
            case R.id.tv_clock_in:
                launchActivity(ClockInActivity.class);
                break;
            case R.id.tv_coach_ptcp:
                launchActivity(CoachPTCPActivity.class);
                break;
            case R.id.open_card:
                launchActivity(ManagerOpenCardRecordActivity.class);
                break;
            case R.id.food_order:
                bundle = new Bundle();
                // The keys "type" and "title" must match what the opened screen reads from its
                // extras.
                bundle.putInt("type", 2);
                bundle.putString("title", "轻食订单");
                launchActivityWithBundle(FoodOrderListActivity.class, bundle);
                break;
            case R.id.manage_community:
                bundle = new Bundle();
                bundle.putInt("fragment_tag", 9);
                launchActivityWithBundle(CommunityCommonActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResult(ResponseBody response, int flag) {
        try {
            // Any failure, whether reading the body or a runtime exception that handleResponse
            // lets through, is caught below and only printed.
            JSONObject res = new JSONObject(response.string());
            Log.e("", "requestSuccess: " + res);
            handleResponse(res, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse(JSONObject res, int flag) {
        if (res == null) {
            return;
        }
        try {
            // The error codes are matched as strings before getInt runs, so a non-numeric status
            // ends in the JSONException catch below rather than a crash.
            if (res.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (res.getString("status").equals("-99") || res.getString("status").equals("-98") || res.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                int status = res.getInt("status");
                // The -1 test adds nothing to status == 1; only status 1 with flag 179 updates the
                // view.
                if (status != -1 && status == 1 && flag == 179) {
                    String arrays = res.getString("data");
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(arrays);
                    com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject(jsonObject);
                    tvPhone.setText(jsonObject1.getString("phone"));
                    receiveStatus = jsonObject1.getString("receive");
                    // If isOW is absent, getInteger returns null and unboxing it into an int
                    // throws NullPointerException; an absent "receive" fails the same way at
                    // equals below. Neither is a JSONException, so both pass this method's catch
                    // and end in onResult's catch.
                    isOpenWork = jsonObject1.getInteger("isOW");
                    Log.e("nineexerciseSTATE", "setData: " + receiveStatus);
                    // Any receive value other than "1", such as "0", unchecks the switch.
                    if (receiveStatus.equals("1")) {
                        btnSwitch.setChecked(true);
                    } else {
                        btnSwitch.setChecked(false);
                    }
                    // Management entries are only shown when isOW is 1
                    if (isOpenWork == 1) {
                        communityView.setVisibility(View.VISIBLE);
                        openCardView.setVisibility(View.VISIBLE);
                        foodOrderView.setVisibility(View.VISIBLE);
                    } else {
                        communityView.setVisibility(View.GONE);
                        openCardView.setVisibility(View.GONE);
                        foodOrderView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
