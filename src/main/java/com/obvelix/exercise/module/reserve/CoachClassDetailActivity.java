/*
 * Shows a coach-led class: a carousel of images plus text details fetched from the server.
 * onCreate binds the views and calls initView. initView reads the class id and name from the
 * intent, builds the BuyPresenter and carousel adapter, and asks the presenter to load the lesson.
 * The response arrives in onResult, which checks the status code and, for request code 127, parses
 * the data into detail, fills the carousel and fills the text views. The pay view forwards the id,
 * the name and the parsed detail to FeatureBuyActivity; the detail view opens TextActivity.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachClassDetail;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.module.buy.BuyLoadingView;
import com.obvelix.exercise.module.buy.BuyPresenter;
import com.obvelix.exercise.module.buy.FeatureBuyActivity;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyColorPointHintView;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CoachClassDetailActivity extends BaseActivity implements BuyLoadingView {

    @BindView(R.id.rpv_home)
    RollPagerView rpvHome;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_numcount)
    TextView tvNumcount;
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    @BindView(R.id.tv_calssabs)
    TextView tvCalssabs;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_classtime)
    TextView tvClasstime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Built in initView with this activity as its BuyLoadingView, so responses come back through
     * the callbacks below.
     */
    BuyPresenter presenter;

    private RollPagerAdapter rollAdapter;
    /**
     * Stays null until a successful 127 response; a pay click before that passes a null detail.
     */
    CoachClassDetail detail;
    /**
     * The id and name come from the "id" and "classname" intent extras and are reused when pay is
     * clicked.
     */
    private String classId;
    private String className;

    /**
     * The presenter and adapter must exist before loadInterimLesson, because the result fills the
     * adapter and the text views.
     */
    protected void initView() {
        className = getIntent().getStringExtra("classname");
        classId = getIntent().getStringExtra("id");
        presenter = new BuyPresenter(this);
        Log.e("NINEEXERCISE", "initView: " + classId + "  " + className);
        setTitleText(className);
        tvClassname.setText(className);
        // The adapter is created before it is set on the pager and before the request, because
        // onResult writes the images into it.
        rollAdapter = new RollPagerAdapter(this, rpvHome);
        // Carousel dots are white and light orange, with margin_five as both size values.
        rpvHome.setHintView(new MyColorPointHintView(activity, ContextCompat.getColor(activity, R.color.white), ContextCompat.getColor(activity, R
                .color.light_orange), (int) getResources().getDimension(R.dimen.margin_five), (int) getResources().getDimension(R.dimen.margin_five)));
        rpvHome.setAdapter(rollAdapter);
        presenter.loadInterimLesson(classId);
    }

    @OnClick({R.id.tv_pay, R.id.tv_detail})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                Bundle bundle = new Bundle();
                // TextActivity receives the fixed type value 13 and no other extras.
                bundle.putInt("type", 13);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.tv_pay:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", classId);
                bundle2.putString("classname", className);
                bundle2.putSerializable("detail",detail);
                launchActivityWithBundle(FeatureBuyActivity.class, bundle2);
                break;
        }
    }

    /**
     * These loading callbacks do nothing here, so only onResult changes the screen.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The body is read once with string(). The status is first compared as text: "-97" means the
     * login expired, so the login screen opens and this activity finishes. "-98" or "-99" shows a
     * busy message and finishes. Any other status is parsed as an int: 1 fills the screen for
     * request 127, and anything else shows msg when present. Any exception, such as a non-numeric
     * status or a missing field, is printed and swallowed, and the screen is left unchanged.
     */
    @Override
    public void onResult(ResponseBody result, int requestCode) {
        try {
            JSONObject json = new JSONObject(result.string());
            Log.i("result", "requestSuccess: " + json);
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (json.getString("status").equals("-98") || json.getString("status").equals
                    ("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                activity.finish();
            } else {
                int status = json.getInt("status");
                String msg = null;
                if (json.has("msg")) {
                    msg = json.getString("msg");
                }
                switch (status) {
                    case 1:
                        if (requestCode == 127) {
                            // The image field is itself a JSON array string, so ["a.jpg","b.jpg"]
                            // becomes two RollerImg entries for the carousel.
                            detail = JsonUtils.parseObject(json.getString("data"), CoachClassDetail.class);
                            String imgs = detail.getImage();
                            JsonParser parser = new JsonParser();
                            JsonArray Jarray = parser.parse(imgs).getAsJsonArray();
                            List<RollerImg> rollNewList = new ArrayList<>();
                            List<String> imgsg = new ArrayList<>();
                            for (JsonElement object : Jarray) {
                                RollerImg rollList = new RollerImg();
                                rollList.setImage(object.getAsString());
                                rollNewList.add(rollList);
                                imgsg.add(object.getAsString());
                            }
                            rollAdapter.setImages(rollNewList);
                            tvTotal.setText(detail.getTotal());
                            // A lesson count of 12 displays as 参课12人, and a time of 45 displays as
                            // 45分钟.
                            tvNumcount.setText("参课" + detail.getLessonCount() + "人");
                            tvAssess.setText(detail.getStarCount() + "好评");
                            tvCalssabs.setText(detail.getContext());
                            tvPerson.setText(detail.getSuit());
                            tvSuggest.setText(detail.getSuggest());
                            tvClasstime.setText(detail.getTime() + "分钟");
                        }
                        break;
                    default:
                        if (json.has("msg")) {
                            ToastUtils.show(activity, json.getString("msg"));
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind looks up views, and bind must run before initView
        // uses them.
        setContentView(R.layout.activity_coach_classdeatilnew);
        ButterKnife.bind(this);
        initView();
    }
}
