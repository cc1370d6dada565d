/*
 * Shows a member's consumption records and, through up to two extra tabs, those of linked
 * accounts, and opens an assessment screen for a tapped record. onResume clears the member's own
 * list and requests page 1. onResult parses each JSON reply and appends rows to records,
 * type0Records or type1Records according to the request code; on the first page it also builds the
 * linked-account tabs from the "child" array. OnClick switches the one shared adapter between
 * these three lists, and fetches a linked account's first page only when its list is empty. A
 * CouPonEvent from the adapter stores the tapped position and asks for the shop's coaches, and the
 * reply opens NewSetAssessActivity.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.ConSum;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.reserve.adapter.RecordConSumAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RecordActivity extends BaseActivity implements HomeView, InviteView {
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.rv_sport)
    PullToRefreshListView rvSport;

    @BindView(R.id.iv_head_1)
    CircleImageView ivHead1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.iv_head_2)
    CircleImageView ivHead2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.iv_head_3)
    CircleImageView ivHead3;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.view_3)
    View view3;
    /**
     * One adapter serves all three lists. updateData swaps the shown list, and the list it shows
     * decides which record adapter.getItem(selectedPosition) returns later in onResult.
     */
    RecordConSumAdapter adapter;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.lin)
    LinearLayout lin;
    /**
     * Parsed from the "child" array of a page-1 reply with code 112. Index 0 backs the second tab
     * and index 1 the third. It stays null until that reply arrives.
     */
    List<ConSum.Child> children;
    List<Coach> coaches;

    /**
     * Set by OnClick before a linked-account request, and read in onResult to choose which list a
     * 143 reply is appended to.
     */
    String recordType;//0是第一个子账户 1是第二个子账户

    /**
     * Per-account lists. Once one is non-empty, tapping its tab shows it again without a request.
     * This class never clears them, so each later 143 reply for that account appends to them.
     */
    private List<ConSum> type0Records = new ArrayList<>();
    private List<ConSum> type1Records = new ArrayList<>();
    /**
     * The member's own rows. onResume clears this list, and each 112 reply appends to it.
     */
    private List<ConSum> records = new ArrayList<>();
    private CoachSelection selection0 = new CoachSelection();
    private CoachSelection selection1 = new CoachSelection();

    /**
     * Pairs a record list with an account aid. In this class only the aid is assigned, from the
     * child list in onResult.
     */
    private class CoachSelection {
        private List<ConSum> items;
        private String aid;

        public List<ConSum> getItems() {
            return items;
        }

        public String getAid2() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }

    /**
     * The first tab shows the member's own records again; the others show a linked account's.
     */
    @OnClick({R.id.line1, R.id.line2, R.id.line3})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.line1:
                hideTabs();
                view1.setVisibility(View.VISIBLE);
                adapter.updateData(records);
                break;
            case R.id.line2:
                hideTabs();
                view2.setVisibility(View.VISIBLE);
                Log.e("NINEEXERCISE", "OnClick: " + selection0.getAid2()+"  "+selection0.getItems());
                recordType = "0";
                // With an empty list, page0 is reset to 1 and the first page is requested. The 143
                // reply then fills type0Records and shows it.
                if (type0Records != null && type0Records.size() > 0) {
                    adapter.updateData(type0Records);
                } else {
                    page0 = 1;
                    recordPresenter.getChildConsume(page0+"",children.get(0).getAid());
                }
                break;
            case R.id.line3:
                hideTabs();
                view3.setVisibility(View.VISIBLE);
                recordType = "1";
                if (type1Records != null && type1Records.size() > 0) {
                    adapter.updateData(type1Records);
                } else {
                    page1 = 1;
                    // The second linked account exists only when the child list has at least two
                    // entries. Otherwise no request is made and the adapter keeps its current
                    // list.
                    if (children != null && children.size() > 1) {
                        recordPresenter.getChildConsume(page1 + "", children.get(1).getAid());
                    }
                }
                break;
        }
    }

    HomePresenter recordPresenter;
    private PersonPresenter bindPresenter;

    /**
     * onCreate calls this after ButterKnife.bind, so the bound views already exist. PULL_FROM_END
     * makes only a pull at the bottom of the list reach the refresh listener. The adapter starts
     * with no data until the first 112 reply.
     */
    protected void initView() {
        setTitleText("消费记录");
        EventBusUtils.registerIfAbsent(RecordActivity.this);
        rvSport.onRefreshComplete();
        rvSport.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter = new RecordConSumAdapter(this, null, "0");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvSport.setAdapter(adapter);
        recordPresenter = new HomePresenter(this);
        bindPresenter = new PersonPresenter(RecordActivity.this);
        setupRefresh();
    }

    /**
     * Page counters for the own list and for each linked account. Each starts at 1 and is reset to
     * 1 before a first-page request. onResult rebuilds the child tabs only while page equals 1.
     */
    int page = 1;
    int page0 = 1;
    int page1 = 1;

    /**
     * The adapter posts this with the tapped row position, a position in the list the adapter
     * shows (the member's own records or a linked account's).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent couPonEvent) {
        // Only events tagged "ConSumAdapter" are handled; any other message is ignored.
        if (couPonEvent.getMessage().equals("ConSumAdapter")){
            // The position is saved because the coach reply comes later. onResult then reads the
            // record at this position from whatever list the adapter shows at that time.
            selectedPosition = couPonEvent.getPosition();
            bindPresenter.userGetCoach(((ConSum) adapter.getItem(couPonEvent.getPosition())).getShop_id() + "");
        }
    }

    private int selectedPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_record);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs on first show and on every return to this screen. It clears the own list, marks the
     * first tab and reloads page 1, so the child tabs are rebuilt from the new reply.
     */
    @Override
    protected void onResume() {
        super.onResume();
        records.clear();
        page = 1;
        hideTabs();
        view1.setVisibility(View.VISIBLE);
        recordPresenter.getConsumeItem(page);
    }

    private void setupRefresh() {
        rvSport.setOnRefreshListener(new RecordRefreshListener(RecordActivity.this));
    }

    /**
     * The underline views are made INVISIBLE rather than GONE, so the tab row keeps its layout.
     * Callers then show the chosen tab's view.
     */
    private void hideTabs() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

    /**
     * Set to true for every reply that reaches onResult.
     */
    boolean responded;

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * The body is read as JSON with a "status" field. Status -97 opens LoginActivity and closes
     * this screen. Status -99, -98 or -96 shows a busy toast and stops. Only status 1 reaches the
     * request-code branches. Any exception, such as bad JSON or a missing key, is printed and the
     * reply is dropped.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        responded = true;
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (object.getString("status").equals("-99")
                    || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (object.getInt("status") == 1) {
                if (requestCode == 112) {
                    // Pages are appended. For example, a 10-row page 1 followed by a 10-row page 2
                    // leaves 20 rows shown.
                    records.addAll(JsonUtils.parseArray(object.getString("data"), ConSum.class));
                    adapter.updateData(records);
                    if (page == 1) {//判断是否是第一次加载
                        children = JsonUtils.parseArray(object.getString("child"), ConSum.Child.class);
                        // With one child, the second tab is shown and the third is made invisible;
                        // with two children, both are shown. A list of three or more still shows
                        // lin, but neither branch runs, so no tab gets a name or image.
                        if (children != null && children.size() > 0) {
                            lin.setVisibility(View.VISIBLE);
                            if (children.size() == 1) {
                                line2.setVisibility(View.VISIBLE);
                                line3.setVisibility(View.INVISIBLE);
                                tvName2.setText(children.get(0).getName());
                                ImageLoader.loadDomainImageOrDefault(RecordActivity.this, children.get(0).getHeadimg(), ivHead2);
                                selection0.setAid(children.get(0).getAid());
                            } else if (children.size() == 2) {
                                line2.setVisibility(View.VISIBLE);
                                line3.setVisibility(View.VISIBLE);
                                tvName2.setText(children.get(0).getName());
                                ImageLoader.loadDomainImageOrDefault(RecordActivity.this, children.get(0).getHeadimg(), ivHead2);
                                selection0.setAid(children.get(0).getAid());

                                tvName3.setText(children.get(1).getName());
                                ImageLoader.loadDomainImageOrDefault(RecordActivity.this, children.get(1).getHeadimg(), ivHead3);
                                selection1.setAid(children.get(1).getAid());
                            }
                        } else {
                            // With no linked accounts, the whole tab row is removed from the
                            // layout.
                            lin.setVisibility(View.GONE);
                        }
                    }
                } else if (requestCode == 143) {//加载子记录
                    if (recordType.equals("0")) {
                        type0Records.addAll(JsonUtils.parseArray(object.getString("data"), ConSum.class));
                        adapter.updateData(type0Records);
                    } else if (recordType.equals("1")) {
                        type1Records.addAll(JsonUtils.parseArray(object.getString("data"), ConSum.class));
                        adapter.updateData(type1Records);
                    }

                } else {
                    // Any other successful code is read as the coach list for the shop requested
                    // in onEventThread. The record id is taken from the adapter's current list at
                    // selectedPosition, and the id and the coaches are passed in the bundle to
                    // NewSetAssessActivity.
                    coaches = JsonUtils.parseArray(object.getString("data"), Coach.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",((ConSum) adapter.getItem(selectedPosition)).getId());
                    bundle.putParcelableArrayList("coach", (ArrayList<? extends Parcelable>) coaches);
                    launchActivityWithBundle(NewSetAssessActivity.class, bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
