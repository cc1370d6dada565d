/*
 * Shows one user's profile and lets the user pick actions in three categories, then submits them
 * as a custom lesson. initView fills the header from the "user" extra and asks SportDataPresenter
 * for the warmup list. onResult receives both the action lists (request 99) and the saved lesson
 * (request 97). CouPonEvent events with message "table" carry a list position that is toggled in
 * the active tab's selection. Submit turns each tab's positions into ids, joins the three groups
 * with "^" and sends them with userId; the returned Lesson opens CustomerUserTimeDetailActivity.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.CustomerTable;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.customer.adapter.CustomerSportAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.SportDataPresenter;
import com.obvelix.exercise.module.sport.SportDetailContract;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Three tabs (warmup, training, stretch), each with its own cached list, selected positions and
 * loaded flag. sportType names the active tab and is also the key passed to getActionByType.
 */
public class CustomerTableActivity extends BaseActivity implements SportDetailContract{

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_amir)
    TextView tvAmir;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rv_customertable)
    RecyclerView rvCustomertable;

    /**
     * One adapter serves all three tabs; each tab hands its own cached list to setTables when it
     * becomes active.
     */
    CustomerSportAdapter adapter;
    private SportDataPresenter presenter;
    private String sportType;
    private String amis;
    private String userId;
    private CoachDetailUser coachUser;

    /**
     * Each list stays null until that tab gets its first status-1 reply, and is replaced on every
     * later reply.
     */
    private List<CustomerTable> warmupList;//热身数据
    private List<CustomerTable> trainingList;//训练数据
    private List<CustomerTable> stretchList;//拉伸数据

    /**
     * Selected row positions, stored as strings in tap order; onResume replaces them with empty
     * lists.
     */
    private List<String> warmupSelected;
    private List<String> trainingSelected;
    private List<String> stretchSelected;

    /**
     * Written only on submit, from buildIdString.
     */
    private String warmupIds = "";
    private String trainingIds = "";
    private String stretchIds = "";

    /**
     * Set true by a status-1 reply for that tab even when the list is empty; a tab click still
     * refetches when the cached list is null or empty.
     */
    private boolean warmupLoaded = false;
    private boolean trainingLoaded = false;
    private boolean stretchLoaded = false;

    // Joins the ids of the items at the selected positions with commas
    private String buildIdString(List<String> selected, List<CustomerTable> data) {
        String result = "";
        // An empty result is what submit reads as "nothing chosen" for that category.
        if (selected == null || selected.size() <= 0 || data == null || data.size() <= 0) {
            return result;
        }

        String ids = "";
        // The outer loop runs over data, so ids come out in list order rather than tap order:
        // selected ["2","0"] with item ids 10, 11, 12 yields "10,12".
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < selected.size(); j++) {
                // The Integer is unboxed for ==, so values are compared; positions at or beyond
                // data.size() never match.
                if (Integer.valueOf(selected.get(j)) == i) {
                    ids = ids + data.get(i).getId() + ",";
                }
            }
        }

        // Drops the trailing comma: "10,12," becomes "10,12".
        result = ids.substring(0, ids.length() - 1);
        Log.e("getGoalStr", "getGoalStr: " + result);
        return result;
    }

    /**
     * Clears every highlight so the caller can mark exactly one tab as active.
     */
    private void resetTabs() {
        tab1.setTextColor(getResources().getColor(R.color.text_fontLv1));
        tab2.setTextColor(getResources().getColor(R.color.text_fontLv1));
        tab3.setTextColor(getResources().getColor(R.color.text_fontLv1));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

    protected void initView() {
        setTitleText("定制课程");
        // Registers this activity for the SportMessage and CouPonEvent handlers below.
        EventBusUtils.registerIfAbsent(this);
        amis = getIntent().getStringExtra("amis");
        userId = getIntent().getStringExtra("user_id");
        // The header fields below are all read from this object.
        coachUser = (CoachDetailUser) getIntent().getSerializableExtra("user");

        Log.e("initView", "initView: " + coachUser);

        warmupSelected = new ArrayList<>();
        trainingSelected = new ArrayList<>();
        stretchSelected = new ArrayList<>();

        // "1" shows the boy icon, "2" the girl icon; any other value leaves ivSex as the layout
        // has it.
        if (coachUser.getSex().equals("1")) {
            ImageLoader.loadResourceImage(this, R.mipmap.boy_icon, ivSex);
        }else if (coachUser.getSex().equals("2")) {
            ImageLoader.loadResourceImage(this, R.mipmap.girl_icon, ivSex);
        }

        ImageLoader.loadDomainImageOrDefault(this, coachUser.getHeadimg() , ivHeadimg);
        tvName.setText(coachUser.getUser_name());
        // Concatenating with "" turns the age into a String whatever getAge returns.
        tvAge.setText("" + coachUser.getAge());
        tvAmir.setText(coachUser.getAims_name());

        // The warmup tab is active at start; its highlight is applied when the reply reaches
        // onResult.
        sportType = "热身动作";

        // Starts with no data; the first reply fills it.
        adapter = new CustomerSportAdapter(activity, null);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCustomertable.setLayoutManager(manager);
        rvCustomertable.setAdapter(adapter);

        // The presenter reports back through this activity's SportDetailContract methods, mainly
        // onResult.
        presenter = new SportDataPresenter(this);
        presenter.getActionByType(sportType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_activity);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage event){
        String message = event.getMessage();
        if (!StringUtils.isBlank(message)){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            // Returning to the screen drops all selections and loaded flags and reloads the warmup
            // tab, so the other tabs refetch when tapped.
            warmupSelected = new ArrayList<>();
            trainingSelected = new ArrayList<>();
            stretchSelected = new ArrayList<>();
            sportType = "热身动作";
            stretchLoaded = false;
            trainingLoaded = false;
            warmupLoaded = false;
            presenter.getActionByType(sportType);
        }
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                resetTabs();

                tab1.setTextColor(getResources().getColor(R.color.color_bule92));
                view1.setVisibility(View.VISIBLE);
                sportType = "热身动作";

                // Each tab case follows the same pattern: highlight it, set sportType, reuse the
                // cached list if loaded and non-empty, otherwise ask the presenter again.
                if (warmupLoaded) {
                    if (warmupList != null && warmupList.size() > 0) {
                        adapter.setTables(warmupList);
                    }else {
                        presenter.getActionByType(sportType);
                    }
                }else {
                    presenter.getActionByType(sportType);
                }
                break;
            case R.id.tab2:
                resetTabs();

                tab2.setTextColor(getResources().getColor(R.color.color_bule92));
                view2.setVisibility(View.VISIBLE);
                sportType = "训练动作";

                if (trainingLoaded) {
                    if (trainingList != null && trainingList.size() > 0) {
                        adapter.setTables(trainingList);
                    }else {
                        presenter.getActionByType(sportType);
                    }
                }else {
                    presenter.getActionByType(sportType);
                }
                break;
            case R.id.tab3:
                resetTabs();

                tab3.setTextColor(getResources().getColor(R.color.color_bule92));
                view3.setVisibility(View.VISIBLE);
                sportType = "拉伸动作";

                if (stretchLoaded) {
                    if (stretchList != null && stretchList.size() > 0) {
                        adapter.setTables(stretchList);
                    }else {
                        presenter.getActionByType(sportType);
                    }
                }else {
                    presenter.getActionByType(sportType);
                }
                break;
            case R.id.submit:
                // Positions are resolved against whatever each tab last loaded.
                warmupIds = buildIdString(warmupSelected, warmupList);
                trainingIds = buildIdString(trainingSelected, trainingList);
                stretchIds = buildIdString(stretchSelected, stretchList);

                // E.g. "10,12^20^31,32": "^" separates categories, commas separate ids.
                String goalStr = warmupIds + "^" + trainingIds + "^" + stretchIds;
                Log.e("getGoalStr", "onViewClicked: "+ goalStr );

                // Checked in order warmup, training, stretch; the first empty group shows its
                // toast and stops the submit.
                if (warmupIds.equals("")) {
                    ToastUtils.showToast(this, "请选择热身动作");
                    return;
                }

                if (trainingIds.equals("")) {
                    ToastUtils.showToast(this, "请选择训练动作");
                    return;
                }

                if (stretchIds.equals("")) {
                    ToastUtils.showToast(this, "请选择拉伸动作");
                    return;
                }

                if (warmupIds == null && trainingIds == null && stretchIds == null) {
                    ToastUtils.showToast(this, "请选择要配置的课程!");
                    return;
                }

                // The reply comes back to onResult with requestCode 97.
                presenter.saveCustomizeLesson(userId, goalStr);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event){
        String message = event.getMessage();
        if (!StringUtils.isBlank(message)){
            if (message.equals("table")) {
                if (sportType.equals("热身动作")) {
                    // Toggle: tapping position 3 adds "3", tapping it again removes it. String
                    // equality makes contains and remove match, and the position goes to the tab
                    // active when the event arrives.
                    if (!warmupSelected.contains(String.valueOf(event.getPosition()))) {
                        warmupSelected.add(String.valueOf(event.getPosition()));
                    }else {
                        warmupSelected.remove(String.valueOf(event.getPosition()));
                    }
                }else if (sportType.equals("训练动作")) {
                    if (!trainingSelected.contains(String.valueOf(event.getPosition()))) {
                        trainingSelected.add(String.valueOf(event.getPosition()));
                    }else {
                        trainingSelected.remove(String.valueOf(event.getPosition()));
                    }
                }else if (sportType.equals("拉伸动作")) {
                    if (!stretchSelected.contains(String.valueOf(event.getPosition()))) {
                        stretchSelected.add(String.valueOf(event.getPosition()));
                    }else {
                        stretchSelected.remove(String.valueOf(event.getPosition()));
                    }
                }

                Log.e("onEventThread", "onEventThread: " + warmupSelected + "  " + trainingSelected + "  " + stretchSelected );
            }
        }
    }

    /**
     * Empty implementations required by SportDetailContract.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        String msg = "";
        try {
            // The response body is read once here; every branch works on this parsed object.
            JSONObject object = new JSONObject(response.string());
            // Status is compared as text first: "-97" sends the user to LoginActivity, "-99",
            // "-98" and "-96" show a busy toast.
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99")||object.getString("status").equals("-98")||object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // JSONObject.getInt also accepts a numeric string such as "1".
                int status = object.getInt("status");
                // msg stays "" when absent, so the failure toast below may be empty.
                if (object.has("msg")) {
                    msg = object.getString("msg");
                }

                if (status == 1) {
                    // The reply is filed under the tab named by sportType. A reply for another tab,
                    // asked before the user switched, is dropped; that tab fetches again when tapped.
                    if (requestCode == 99 && sportType.equals(presenter.actionType)) {//获取动作
                        if (sportType.equals("热身动作")) {
                            warmupLoaded = true;
                            // A null parse result leaves the adapter's old rows in place, though
                            // the tab is already marked loaded.
                            warmupList = JsonUtils.parseArray(object.getString("data"), CustomerTable.class);
                            if (warmupList != null) {
                                adapter.setTables(warmupList);
                            }

                            // Reapplying the highlight here means the reload started in onResume
                            // also shows the warmup tab as selected.
                            resetTabs();
                            tab1.setTextColor(getResources().getColor(R.color.color_bule92));
                            view1.setVisibility(View.VISIBLE);
                        }else if (sportType.equals("训练动作")) {
                            trainingLoaded = true;
                            trainingList = JsonUtils.parseArray(object.getString("data"), CustomerTable.class);
                            if (trainingList != null) {
                                adapter.setTables(trainingList);
                            }

                            resetTabs();
                            tab2.setTextColor(getResources().getColor(R.color.color_bule92));
                            view2.setVisibility(View.VISIBLE);
                        }else if (sportType.equals("拉伸动作")) {
                            stretchLoaded = true;
                            stretchList = JsonUtils.parseArray(object.getString("data"), CustomerTable.class);
                            if (stretchList != null) {
                                adapter.setTables(stretchList);
                            }

                            resetTabs();
                            tab3.setTextColor(getResources().getColor(R.color.color_bule92));
                            view3.setVisibility(View.VISIBLE);
                        }
                    }else if (requestCode == 97) {//提交课程
                        // The lesson, the user id and mytype "1" go to the detail screen.
                        Lesson lesson = JsonUtils.parseObject(object.getString("data"), Lesson.class);
                        Bundle mbundle = new Bundle();
                        mbundle.putSerializable("lesson", lesson);
                        mbundle.putString("user_id", userId);
                        mbundle.putString("mytype", "1");
                        launchActivityWithBundle(CustomerUserTimeDetailActivity.class, mbundle);
                    }
                }else {
                    ToastUtils.showToast(this, msg);
                }
            }
        } catch (Exception e) {
            // Parse or read errors are only printed; the screen stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }
}
