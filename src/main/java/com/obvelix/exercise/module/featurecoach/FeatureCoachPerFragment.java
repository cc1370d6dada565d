/*
 * Fills the coach's personal page and handles its buttons. The page shows age, a sex icon, the
 * avatar, the name and income totals; the buttons choose an identity, open messages or edit
 * profile data. onCreateView binds views and runs initData, which reads the user from shared
 * preferences, registers for EventBus events and writes the age, the sex icon and the month hint.
 * Each onResume reloads the user from ModelCacheUtils, asks PersonPresenter for centre data and
 * redraws the avatar, name and age. onResult fills the totals and keeps about for the edit screen,
 * and sticky MyMessageEvent posts show or hide imgTitlePaint.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FeaturePerson;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.MyMessageActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FeatureCoachPerFragment extends BaseFragment implements InviteView {
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_total_1)
    TextView tvTotal1;
    @BindView(R.id.tv_total_2)
    TextView tvTotal2;
    @BindView(R.id.tv_total_3)
    TextView tvTotal3;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.img_title_paint)
    ImageView imgTitlePaint;
    @BindView(R.id.tv_personData_edit)
    TextView tvPersonDataEdit;
    @BindView(R.id.tv_title_msg)
    ImageView tvTitleMsg;

    FeaturePerson person;
    /**
     * These are the current user's identities, passed to ChoiceTypeActivity. They are set from the
     * prefs user in initData and replaced from the cached user on each resume, and are null when
     * no user is found.
     */
    List<User.Identity> identities;
    PersonPresenter presenter;
    /**
     * This is the profile text from the last successful reply, passed to MyDataActivity. It stays
     * null until a reply arrives.
     */
    String about;

    User user;
    /**
     * The current year as text, fixed when initData runs. Both age calculations subtract the
     * user's year from it.
     */
    String year;
    /**
     * The Calendar is created with the fragment, so the year and month reflect that moment, not
     * each resume.
     */
    Calendar calendar = Calendar.getInstance();

    @OnClick({R.id.tv_ok, R.id.tv_hint, R.id.tv_titlemsg, R.id.tv_person_data_edit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                Log.e("NINEEXERCISE", "OnClick: " + (user != null ? user.getIdentity() : null) + "  " + user);
                Bundle bundle = new Bundle();
                // The cast requires getIdentity to return an ArrayList of Parcelable items; any
                // other List type throws ClassCastException here. A null list is put into the
                // bundle as null.
                bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) identities);
                launchActivityWithBundle(ChoiceTypeActivity.class,bundle);
                break;
            case R.id.tv_hint:
                break;
            case R.id.tv_titlemsg:
                launchActivity(MyMessageActivity.class);
                // Posting "close" reaches onEventThread in this fragment, which hides
                // imgTitlePaint.
                EventBus.getDefault().post(new MyMessageEvent("close"));
                break;
            case R.id.tv_person_data_edit:
                Bundle bundle1 = new Bundle();
                bundle1.putString("about",about);
                launchActivityWithBundle(MyDataActivity.class,bundle1);
                break;
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int id) {
        try{
            JSONObject jsonObject = new JSONObject(result.string());
            if (jsonObject.getString("status").equals("-97")){
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            // Unlike the list activities, the busy statuses -99, -98 and -96 only show a toast and
            // leave this fragment open.
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") ||jsonObject.getString("status").equals("-96")){
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                return;
            }
            // Each total is written only when its value is not blank, so a blank value keeps the
            // text already shown.
            if (jsonObject.getInt("status") == 1){
                person = JsonUtils.parseObject(jsonObject.getString("data"),FeaturePerson.class);
                if (!StringUtils.isBlank((CharSequence) person.getMonthIncome())){
                    tvTotal1.setText(person.getMonthIncome());
                }
                if (!StringUtils.isBlank((CharSequence) person.getMonthIncome())){
                    tvTotal2.setText(person.getMonthIncome());
                }
                if (!StringUtils.isBlank((CharSequence) person.getAllIncome())){
                    tvTotal3.setText(person.getAllIncome());
                }
                // about is replaced even when the new value is null.
                about = person.getAbout();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_feature_coach_per, null);
        ButterKnife.bind(this, rootView);
        // initData writes to bound views, so it must run after ButterKnife.bind.
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void loadData() {

    }

    protected void initData() {
        presenter = new PersonPresenter(this);
        // Registering comes after binding because EventBus delivers a stored sticky MyMessageEvent
        // during registration, and its handler changes imgTitlePaint.
        EventBusUtils.registerIfAbsent(this);
        // user may be null here; every later use checks for null first.
        user = (User) SharedPrefsUtils.getObject(activity,"MAIN_UESR_NMAE","MAIN_UESR_TAG",User.class);
        identities = user != null ? user.getIdentity() : null;
        year = String.valueOf(calendar.get(Calendar.YEAR));
        if (user != null && user.getYear() != null){
            // The age is the current year minus the user's year. A year string that is not numeric
            // throws NumberFormatException.
            int age = Integer.parseInt(year) - Integer.parseInt(user.getYear());
            tvAge.setText(age+"岁");
        }
        // Sex 1 loads img_male and sex 2 loads img_girl. Any other value, or no user, leaves ivSex
        // as the layout set it.
        if (user != null && user.getSex() == 1) {
            ImageLoader.loadResourceImage(activity, R.drawable.img_male, ivSex);
        } else if (user != null && user.getSex() == 2) {
            ImageLoader.loadResourceImage(activity, R.drawable.img_girl, ivSex);
        }
        // Calendar.MONTH counts from 0, so 1 is added: the eleventh month is read as 10 and shown
        // as 11.
        int month = calendar.get(Calendar.MONTH) + 1;
        tvHint.setText(year + "年" + month + "月收入(元)");
    }

    /**
     * The handler is sticky and runs on the main thread, so it may change view visibility, and the
     * last sticky event also arrives at registration. "msg" shows imgTitlePaint and "close" hides
     * it; blank or other text is ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventThread(MyMessageEvent event) {
        String msg = event.getMessage();
        Log.e("MyMessageReceiver","onEventThread:   " + msg);
        if (!StringUtils.isBlank((CharSequence) msg)){
            if (msg.equals("msg")){
                imgTitlePaint.setVisibility(View.VISIBLE);
            }else if (msg.equals("close")){
                imgTitlePaint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This replaces the prefs copy of user read in initData, and getInterimCenter refreshes the
        // income totals.
        user =ModelCacheUtils.loadUser();
        presenter.getInterimCenter();
        if (user != null) {
            identities = user.getIdentity();
            // The avatar is set to a fifth of the screen width in both directions; for example, a
            // 1080 px wide screen gives 216 by 216.
            ImageLoader.loadDomainImageOrDefault(activity,user.getHeadimg(),ivHeadimg);
            ivHeadimg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 5,WindowUtils.getScreenWidth(activity) / 5));
            tvName.setText(user.getName());
            if (user != null && user.getYear() != null){
                int age = Integer.parseInt(year) - Integer.parseInt(user.getYear());
                tvAge.setText(age+"岁");
            }
        }
    }

}
