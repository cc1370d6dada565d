/*
 * Shows a customer's profile with three tabs of system courses, lets the coach tick courses on any
 * tab, and submits the chosen group ids. The starting goal, user id and user record come from the
 * launching intent. initView fills the header and asks the presenter for that goal's courses. Each
 * course-list reply reaches onResult, which pairs it with the oldest pending goal, caches it for
 * that goal and shows it only if that goal is still the current tab. Row ticks arrive as
 * CouPonEvent on the main thread and are stored per goal; submit turns them into group ids and
 * joins all three goals' ids.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.obvelix.exercise.model.CusSysTable;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.customer.adapter.CusSysTableNewAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CustomerSysTableActivity extends BaseActivity implements CustomerTimeDetailView {

    /**
     * Sends the course-list and save requests. It is built in initView and detached in onDestroy.
     */
    private CustomerPresenter presenter;

    @BindView(R.id.tab_1)
    TextView tab1;
    @BindView(R.id.tab_2)
    TextView tab2;
    @BindView(R.id.tab_3)
    TextView tab3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    /**
     * Course lists cached per goal, one for each tab. Each stays null until a reply for that goal
     * arrives, and both tab clicks and submit read them.
     */
    private List<CusSysTable> fatLossList;
    private List<CusSysTable> muscleList;
    private List<CusSysTable> shapeList;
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
    @BindView(R.id.rv_cussystable)
    RecyclerView rvCussystable;
    @BindView(R.id.scorllView)
    NestedScrollView scrollView;

    /**
     * Shows one goal's table at a time; setTables swaps in the rows on a tab click or a matching
     * reply.
     */
    CusSysTableNewAdapter adapter;
    /**
     * Ticked row positions for each goal, stored as decimal strings. An event toggles a position
     * in or out, so no list holds the same position twice.
     */
    private List<String> fatLossSelected;
    private List<String> muscleSelected;
    private List<String> shapeSelected;
    /**
     * Goal of the tab now shown: the intent's starting value, or the goal string set for the
     * clicked tab in onViewClicked.
     */
    private String goalType;
    private CoachDetailUser coachUser;
    /**
     * Read from the intent's "user_id"; sent with the save and passed on after a 95 reply.
     */
    private String userId;
    /**
     * Comma-joined group ids per goal, rebuilt from the ticked positions on every submit.
     */
    private String fatLossIds = "";
    private String muscleIds = "";
    private String shapeIds = "";
    // Goals of course list requests still waiting for a reply, oldest first.
    private final List<String> pendingGoals = new ArrayList<>();

    /**
     * Queues the goal before the request goes out. onResult and onProgress each pop the oldest
     * entry, so course-list replies are paired with goals in request order.
     */
    private void requestAims(String goal) {
        pendingGoals.add(goal);
        presenter.getSystemLesson(goal);
    }

    /**
     * Maps each ticked position to the group id of the row at that index and joins the ids with
     * commas, dropping the last comma. Rows are walked in list order, so the output follows row
     * order, not tick order. Positions past the end of the list add nothing, and a null list gives
     * an empty string. Example: ticks ["2","0"] on rows with group ids 7, 8, 9 give "7,9".
     */
    private String selectedGroupIds(List<String> goals, List<CusSysTable> cusSysTables) {
        String guaId = "";
        if (cusSysTables != null) {
            for (int i = 0; i < cusSysTables.size(); i++) {
                for (int j = 0; j < goals.size(); j++) {
                    // The Integer is unboxed for this comparison, so it compares by value.
                    if (Integer.valueOf(goals.get(j)) == (i)) {
                        guaId = guaId + cusSysTables.get(i).getGroup_id() + ",";
                    }
                }
            }
        }
        if (guaId.length() > 0) {
            guaId = guaId.substring(0, guaId.length() - 1);
        }
        Log.e("getGoalStr", "getGoalStr: " + guaId);
        return guaId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_systabl_time);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is only assigned near the end of initView.
        if (presenter != null) presenter.detachView();
    }

    /**
     * Greys all three tab labels and hides their underline views; each caller then highlights
     * exactly one tab.
     */
    private void resetTabs() {
        tab1.setTextColor(getResources().getColor(R.color.gray));
        tab2.setTextColor(getResources().getColor(R.color.gray));
        tab3.setTextColor(getResources().getColor(R.color.gray));

        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles only the "tv" message: it toggles the event's row position in the ticked list of the
     * current goal. A blank message, another message, or a goalType that matches none of the three
     * goals changes nothing. The tick is filed under goalType, so it relies on the adapter showing
     * that goal's rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent couponEvent) {
        String message = couponEvent.getMessage();
        if (StringUtils.isBlank(message)) {
            return;
        }
        if (message.equals("tv")) {
            if (goalType.equals("减脂")) {
                if (!fatLossSelected.contains(String.valueOf(couponEvent.getPosition()))) {
                    fatLossSelected.add(String.valueOf(couponEvent.getPosition()));
                } else {
                    fatLossSelected.remove(String.valueOf(couponEvent.getPosition()));
                }
            } else if (goalType.equals("增肌")) {
                if (!muscleSelected.contains(String.valueOf(couponEvent.getPosition()))) {
                    muscleSelected.add(String.valueOf(couponEvent.getPosition()));
                } else {
                    muscleSelected.remove(String.valueOf(couponEvent.getPosition()));
                }
            } else if (goalType.equals("塑形")) {
                if (!shapeSelected.contains(String.valueOf(couponEvent.getPosition()))) {
                    shapeSelected.add(String.valueOf(couponEvent.getPosition()));
                } else {
                    shapeSelected.remove(String.valueOf(couponEvent.getPosition()));
                }
            }
        }
    }

    /**
     * Reads the intent extras "amis", "user_id" and "user", fills the header from the user record,
     * attaches an adapter with no tables and requests the starting goal's courses.
     */
    protected void initView() {
        setTitleText("系统课程");
        tab1.setText("减脂训练");
        tab2.setText("增肌训练");
        tab3.setText("塑形训练");

        EventBusUtils.registerIfAbsent(this);
        fatLossSelected = new ArrayList<>();
        muscleSelected = new ArrayList<>();
        shapeSelected = new ArrayList<>();
        Log.e("initView", "initView:    ");
        goalType = getIntent().getStringExtra("amis");
        userId = getIntent().getStringExtra("user_id");
        coachUser = (CoachDetailUser) getIntent().getSerializableExtra("user");
        Log.e("initView", "initView: " + coachUser);
        // Sex "1" and "2" pick the male and female icons; any other value leaves the icon as the
        // layout sets it.
        if (coachUser.getSex().equals("1")) {
            ImageLoader.loadResourceImage(this, R.mipmap.img_male, ivSex);
        } else if (coachUser.getSex().equals("2")) {
            ImageLoader.loadResourceImage(this, R.mipmap.img_female, ivSex);
        }

        ImageLoader.loadDomainImageOrDefault(this, coachUser.getHeadimg(), ivHeadimg);
        tvName.setText(coachUser.getUser_name());
        // Appending "" turns the age into a String for setText.
        tvAge.setText(coachUser.getAge() + "");
        tvAmir.setText(coachUser.getAims_name());
        // The adapter starts with no tables. Rows appear once the first course list arrives in
        // onResult.
        adapter = new CusSysTableNewAdapter(this, null);

        //创建并设置Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        rvCussystable.setLayoutManager(layoutManager);
        rvCussystable.setAdapter(adapter);
        Log.e("initView", "initView:  1111  ");

        // Must exist before requestAims, which calls into it.
        presenter = new CustomerPresenter(this);
        // The starting tab is not highlighted here. onResult marks it when the list for goalType
        // comes back.
        requestAims(goalType);
        Log.e("initView", "initView:  1111  " + goalType + "  " + userId);
    }

    @Override
    public void onResult(ResponseBody response, int what) {
        // The goal is popped before any early return, so a reply that turns out to be an error
        // still frees its queue slot. Any other reply code, or a 93 that arrives with an empty
        // queue, falls back to the current goal. Example: clicking tab 1 then tab 2 with nothing
        // cached queues both goals, and the first 93 reply pops tab 1's goal.
        String requested = (what == 93 && !pendingGoals.isEmpty()) ? pendingGoals.remove(0) : goalType;
        try {
            JSONObject jobj = new JSONObject(response.string());

            // Status "-97" opens the login screen and closes this one; "-99", "-98" and "-96" only
            // show a busy toast. Both branches return before status is read as a number.
            if (jobj.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jobj.getString("status").equals("-99") || jobj.getString("status").equals("-98") || jobj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            String msg = "";
            // getInt throws if status is not numeric, and the catch below swallows that.
            int status = jobj.getInt("status");
            if (jobj.has("msg")) {
                msg = jobj.getString("msg");
            }

            if (status == 1) {
                // A 93 response is parsed as the course list for the goal it was requested for. The list is
                // cached per goal so tab clicks can reuse it. An empty list is shown empty; a null
                // one is not given to the adapter, which keeps whatever it showed before.
                if (what == 93) {
                    if (!requested.equals(goalType)) {
                        // Another tab is showing now; cache the list under its own goal only.
                        List<CusSysTable> list = JsonUtils.parseArray(jobj.getString("data"), CusSysTable.class);
                        if (requested.equals("减脂")) {
                            fatLossList = list;
                        } else if (requested.equals("增肌")) {
                            muscleList = list;
                        } else if (requested.equals("塑形")) {
                            shapeList = list;
                        }
                    } else if (goalType.equals("减脂")) {
                        fatLossList = JsonUtils.parseArray(jobj.getString("data"), CusSysTable.class);
                        if (fatLossList != null) {
                            adapter.setTables(fatLossList);
                        }
                        resetTabs();
                        tab1.setTextColor(getResources().getColor(R.color.color_main));
                        view1.setVisibility(View.VISIBLE);
                    } else if (goalType.equals("增肌")) {
                        muscleList = JsonUtils.parseArray(jobj.getString("data"), CusSysTable.class);
                        if (muscleList != null) {
                            adapter.setTables(muscleList);
                        }
                        resetTabs();
                        tab2.setTextColor(getResources().getColor(R.color.color_main));
                        view2.setVisibility(View.VISIBLE);
                    } else if (goalType.equals("塑形")) {
                        shapeList = JsonUtils.parseArray(jobj.getString("data"), CusSysTable.class);
                        if (shapeList != null) {
                            adapter.setTables(shapeList);
                        }
                        resetTabs();
                        tab3.setTextColor(getResources().getColor(R.color.color_main));
                        view3.setVisibility(View.VISIBLE);
                    }
                } else if (what == 95) {
                    // A 95 reply with status 1 opens CustomerUserTimeDetailActivity for the same
                    // user with mytype "0", and this screen stays open.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", userId);
                    bundle.putString("mytype", "0");
                    launchActivityWithBundle(CustomerUserTimeDetailActivity.class, bundle);
                }


            } else {
                // Any other status shows the reply's msg, which stays empty when the reply has
                // none.
                ToastUtils.show(this, msg);
            }
        } catch (Exception e) {
            // Read and parse errors are only printed, and the screen keeps its current state.
            e.printStackTrace();
        }
    }


    /**
     * Any SportMessage with a non-blank message closes this screen, whatever its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        String message1 = message.getMessage();
        if (StringUtils.isBlank(message1)) {
            return;
        }
        finish();
    }

    @Override
    public void onStart2() {

    }

    @OnClick({R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.submit})
    public void onViewClicked(View view) {
        // Each tab uses the cached list for its goal and only refetches when that list is null or
        // empty. goalType must be set before requestAims, because the request is recorded under
        // it.
        switch (view.getId()) {
            case R.id.tab_1:
                resetTabs();
                tab1.setTextColor(getResources().getColor(R.color.color_main));
                view1.setVisibility(View.VISIBLE);
                goalType = "减脂";
                // An empty cached list counts as missing, so a goal whose reply had no rows is
                // fetched again on every click of its tab.
                if (fatLossList != null && fatLossList.size() > 0) {
                    adapter.setTables(fatLossList);
                } else {
                    requestAims(goalType);
                }
                break;
            case R.id.tab_2:
                resetTabs();
                tab2.setTextColor(getResources().getColor(R.color.color_main));
                view2.setVisibility(View.VISIBLE);
                goalType = "增肌";
                if (muscleList != null && muscleList.size() > 0) {
                    adapter.setTables(muscleList);
                } else {
                    requestAims(goalType);
                }
                break;
            case R.id.tab_3:
                resetTabs();
                tab3.setTextColor(getResources().getColor(R.color.color_main));
                view3.setVisibility(View.VISIBLE);
                goalType = "塑形";
                if (shapeList != null && shapeList.size() > 0) {
                    adapter.setTables(shapeList);
                } else {
                    requestAims(goalType);
                }
                break;
            case R.id.submit:
                // Ticks are kept per goal, so picks from all three tabs are sent, not just from
                // the visible one. A goal that was never loaded has a null list and adds nothing.
                fatLossIds = selectedGroupIds(fatLossSelected, fatLossList);
                muscleIds = selectedGroupIds(muscleSelected, muscleList);
                shapeIds = selectedGroupIds(shapeSelected, shapeList);
                // Joins the non-empty id strings in tab order, so no empty part or stray comma
                // appears, and the result is sent with userId even if it is empty. Example: "3,5",
                // "" and "9" give "3,5,9".
                String sysTableId = "";
                if (!fatLossIds.equals("")) {
                    sysTableId = fatLossIds;
                }
                if (!muscleIds.equals("")) {
                    if (!sysTableId.equals("")) {
                        sysTableId += "," + muscleIds;
                    } else {
                        sysTableId = muscleIds;
                    }
                }
                if (!shapeIds.equals("")) {
                    if (!sysTableId.equals("")) {
                        sysTableId += "," + shapeIds;
                    } else {
                        sysTableId = shapeIds;
                    }
                }
                //提交
                presenter.saveSystemLesson(userId, sysTableId);
                break;
        }
    }


    /**
     * Only code 93 touches the queue; other codes are ignored.
     */
    @Override
    public void onProgress(int progress) {
        // A failed course list request gets no reply, so its goal is dropped from the queue.
        if (progress == 93 && !pendingGoals.isEmpty()) pendingGoals.remove(0);
    }

    @Override
    public void onFinish() {

    }

    /**
     * No loading indicator is shown for these requests.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}
