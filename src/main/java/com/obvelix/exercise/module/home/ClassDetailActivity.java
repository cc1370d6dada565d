/*
 * Shows one lesson's details and lets the user book a place in it or cancel one. onCreate binds
 * the views and calls initView, which reads the lesson id from the intent and, if it is positive,
 * asks a HomePresenter to load the lesson. Replies come back through the HomeView callbacks.
 * onResult parses the JSON body, handles the shared expired-login and server-busy codes, then
 * switches on the numeric status and the request code. Request 40 stores and renders the lesson,
 * 41 appends a page of comments, 42 opens the queue or success screen, and 44 resets the button
 * after a cancel. reserveClass stays null until request 40 succeeds.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.module.home.adapter.CommentAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.ChartHelper;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassDetailActivity extends BaseActivity implements HomeView {

    @BindView(R.id.iv_class_detail)
    ImageView ivClassDetail;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_class_count)
    TextView tvClassCount;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_room)
    TextView tvClassRoom;
    @BindView(R.id.tv_class_gym)
    TextView tvClassGym;
    @BindView(R.id.tv_gym_address)
    TextView tvGymAddress;
    @BindView(R.id.iv_coach_img)
    CircleImageView ivCoachImg;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_coach_intro)
    TextView tvCoachIntro;
    @BindView(R.id.iv_class_intro)
    ImageView ivClassIntro;
    @BindView(R.id.tv_class_intro)
    TextView tvClassIntro;
    @BindView(R.id.rv_class_comment)
    RecyclerView rvClassComment;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_class_detail_time)
    TextView tvClassDetailTime;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_comment_more)
    TextView ivCommentMore;
    @BindView(R.id.iv_rule_detail)
    TextView ivRuleDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian;
    @BindView(R.id.pb1)
    ProgressBar pb1;

    /**
     * Created only when the intent carries a positive id, so it can stay null.
     */
    HomePresenter presenter;
    /**
     * Null until a request-40 reply parses; renderClassInfo and the submit click both return early
     * while it is null.
     */
    private ReserveClass reserveClass;
    private List<Assess> assessList;
    private CommentAdapter commentAdapter;
    /**
     * page starts at 2 and is incremented after each full page of comments; hasMore is cleared
     * when the lesson has no comments or a page comes back short.
     */
    int classId, page = 2;
    boolean hasMore = true;

    /**
     * Fills every view from reserveClass after request 40. Image sizes follow the screen width: on
     * a 1080-px-wide screen the banner is 1080×540, the coach avatar 135×135 and the intro image
     * 1080×480.
     */
    private void renderClassInfo() {
        if (reserveClass == null)
            return;
        ivClassDetail.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
        ImageLoader.loadRemoteImageBanner(this, reserveClass.getTitleimg(), ivClassDetail);
        tvClassName.setText(reserveClass.getLessonname());
        ratingBar.setRating(reserveClass.getStar());
        tvClassCount.setText("已参课" + reserveClass.getPeople() + "人");
        tvClassTime.setText(reserveClass.getDate());
        tvClassRoom.setText(reserveClass.getRoom());
        tvClassGym.setText(reserveClass.getShopname());
        tvGymAddress.setText(reserveClass.getAddress());
        tvCoachName.setText(reserveClass.getCoachname());
        tvCoachIntro.setText(reserveClass.getSkill());
        ivCoachImg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 8, WindowUtils.getScreenWidth(activity) / 8));
        ImageLoader.loadDomainImageOrDefault(activity, reserveClass.getCoachimg(), ivCoachImg);
        ivClassIntro.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) * 4 / 9));
        ImageLoader.loadRemoteImageBanner(this, reserveClass.getInfoimg(), ivClassIntro);
        tvClassIntro.setText(reserveClass.getInfo());
        tvClassDetailTime.setText(reserveClass.getTime() + "MIN");
        tvConsume.setText(reserveClass.getConsume() + "KCAL");
        tvDifficulty.setText(reserveClass.getLevel());
        // The five labels and the five values below are matched by position, so a new axis needs
        // both a label and a value at the same index.
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("协调");
        xVals.add("力量");
        xVals.add("消耗");
        xVals.add("柔韧");
        xVals.add("心肺");
        ArrayList<Float> yVals = new ArrayList<Float>();
        yVals.add(Float.valueOf(reserveClass.getCoord()));
        yVals.add(Float.valueOf(reserveClass.getPower()));
        yVals.add(Float.valueOf(reserveClass.getCons()));
        yVals.add(Float.valueOf(reserveClass.getFlex()));
        yVals.add(Float.valueOf(reserveClass.getHeart()));
        ChartHelper.setupBarChart(barchart, xVals, yVals, "", 12f, ContextCompat.getColor(this, R.color.orange));
        // With no comments the count says so and hasMore is cleared, so load-more does not expect
        // further pages.
        if (reserveClass.getAssess() != null && reserveClass.getAssess().size() > 0) {
            tvCommentCount.setText(reserveClass.getAssess().size() + "条");
            commentAdapter.replaceData(reserveClass.getAssess());
        } else {
            tvCommentCount.setText("暂无评论");
            hasMore = false;
        }

        //预约情况
        tvPayJian.setText("已预约 " + reserveClass.getReserve() + "/" + reserveClass.getCapacity());
        // Booked share of capacity as a truncated percentage: 1 of 3 gives 0.33333334 × 100 =
        // 33.33 and then 33. Float division avoids an integer result of 0. A capacity of 0 gives
        // infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int d = (int) (((float) reserveClass.getReserve() / (float) reserveClass.getCapacity()) * 100);
        Logger.logText("=========" + d);
        pb1.setProgress(d);

        // Button state by status string: "1" or "3" offers cancelling, "2" means another lesson is
        // booked, "0" offers booking, and any other value hides the button.
        if (reserveClass.getStatus().equals("1") || reserveClass.getStatus().equals("3")) {
            tvSubmit.setText("取消预约");
            tvSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.hint_grey));
        } else if (reserveClass.getStatus().equals("2")) {
            tvSubmit.setText("已预约其他课程");
            tvSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.backgroundGray));
        } else if (reserveClass.getStatus().equals("0")) {
            tvSubmit.setText("预约");
            tvSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange));
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * A missing extra defaults to 0, and any id of 0 or below skips the presenter. presenter then
     * stays null, which is why onDestroy checks it; the submit click cannot reach it because
     * reserveClass also stays null.
     */
    protected void initView() {
        setTitleText("课程详情");
        classId = getIntent().getIntExtra("id", 0);
        if (classId > 0) {
            presenter = new HomePresenter(this);
            presenter.loadLesson(classId);
        }
        commentAdapter = new CommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvClassComment.setLayoutManager(layoutManager);
        rvClassComment.setAdapter(commentAdapter);
        // The adapter gets the list and a listener holding this activity; the loadMoreEnd,
        // loadMoreComplete and loadMoreFail calls in onResult and onProgress report each page's
        // outcome back to it.
        commentAdapter.setOnLoadMoreListener(new ClassDetailLoadMoreListener(this), rvClassComment);
        commentAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // The layout must be set and bound before initView, because initView uses rvClassComment
        // and the title.
        setContentView(R.layout.activity_class_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter when the screen closes stops it from calling back into a
        // destroyed activity.
        if (presenter != null)
            presenter.detach();
    }

    @Override
    public void onProgress(int requestCode) {
        tvSubmit.setClickable(true);
        if (requestCode == 41) {
            commentAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.iv_class_guide, R.id.tv_submit, 2131296893, R.id.iv_rule_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class:
                if (reserveClass != null && !StringUtils.isBlank(reserveClass.getMappint())) {
                    // Mappint is read as "longitude,latitude": "113.3,23.1" gives longitude 113.3
                    // and latitude 23.1. A value without a comma throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException.
                    String[] latLng = reserveClass.getMappint().split(",");
                    double longitude = Double.valueOf(latLng[0]);
                    double latitude = Double.valueOf(latLng[1]);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopName", reserveClass.getShopname());
                    bundle.putString("address", reserveClass.getAddress());
                    bundle.putDouble("Longitude", longitude);
                    bundle.putDouble("Latitude", latitude);
                    launchActivityWithBundle(AmapActivity.class, bundle);
                } else
                    ToastUtils.show(this, "暂无地图信息");
                break;
            case R.id.iv_rule_detail:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 10);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.tv_submit:
                if (reserveClass == null)
                    return;
                // Users flagged as coach (getIs_coach() == 1) are refused. The button stays
                // unclickable until a later onProgress or onResult sets it back.
                if (ModelCacheUtils.loadUser().getIs_coach() == 1){
                    tvSubmit.setClickable(false);
                    ToastUtils.show(this,"教练不能预约");
                    return;
                }
                // Status "1" or "3" takes the cancel path. "0" and every other status go through
                // lessonReserve.
                if (reserveClass.getStatus().equals("1") || reserveClass.getStatus().equals("3")) {//取消预约
                    // Disabling the button before each request stops a second tap from sending a
                    // duplicate; onProgress and onResult re-enable it.
                    tvSubmit.setClickable(false);
                    presenter.cancelLessonReserve(classId);
                } else if (reserveClass.getStatus().equals("2")) {

                    ToastUtils.show(this, "已预约其他课程");
                } else if (reserveClass.getStatus().equals("0")) {//预约
                    tvSubmit.setClickable(false);
                    presenter.lessonReserve(classId);
                } else
                {
                    tvSubmit.setClickable(false);
                    presenter.lessonReserve(classId);
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int requestCode) {
        int status;
        // Re-enabled before parsing, so every outcome, including exceptions caught below, leaves
        // the button usable.
        tvSubmit.setClickable(true);
        try {
            String data = result.string();
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("status").equals("-97")) {//登录已过期
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96"))//服务器繁忙
            {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            status = jsonObject.getInt("status");
            switch (status) {
                // Status 2 on request 42 opens the queue screen. count is added only when bookings
                // exceed capacity: reserve 23 and capacity 20 give count 3.
                case 2:
                    if (requestCode == 42) {
                        Bundle bundle = new Bundle();
                        bundle.putString("className", reserveClass.getLessonname());
                        bundle.putInt("id", reserveClass.getId());
                        if (reserveClass.getReserve() > reserveClass.getCapacity()) {
                            bundle.putInt("count", reserveClass.getReserve() - reserveClass.getCapacity());
                        }
                        launchActivityWithBundle(ReserveLineActivity.class, bundle);
                        finish();
                    }
                    break;
                case 1://成功
                    if (requestCode == 40) {
                        reserveClass = JsonUtils.parseObject(jsonObject.getString("data"), ReserveClass.class);
                        renderClassInfo();
                    } else if (requestCode == 41) {
                        // A page with fewer than 5 items ends loading. 5 or more completes this
                        // page and advances page: 3 items lead to loadMoreEnd, while 5 items move
                        // page from 2 to 3. An empty or unparsable page also ends loading.
                        assessList = JsonUtils.parseArray(jsonObject.getString("data"), Assess.class);
                        if (assessList != null && assessList.size() > 0) {
                            commentAdapter.addData(assessList);
                            if (assessList.size() < 5) {
                                hasMore = false;
                                commentAdapter.loadMoreEnd();
                            } else {
                                commentAdapter.loadMoreComplete();
                                page++;
                                hasMore = true;
                            }
                        } else {
                            hasMore = false;
                            commentAdapter.loadMoreEnd();
                        }
                    } else if (requestCode == 42) {
                        // The display fields and the id (for cancelling) are copied into a fresh object for
                        // the success screen.
                        ReserveClass rc = new ReserveClass();
                        rc.setLessonname(reserveClass.getLessonname());
                        rc.setDate(reserveClass.getDate());
                        rc.setRoom(reserveClass.getRoom());
                        rc.setShopname(reserveClass.getShopname());
                        rc.setAddress(reserveClass.getAddress());
                        rc.setId(reserveClass.getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("class", rc);
                        launchActivityWithBundle(ReserveSuccessActivity.class, bundle);
                        finish();
                    } else if (requestCode == 44) {
                        // A successful cancel updates the held lesson instead of reloading it.
                        // Status goes back to "0" so the next tap books, one booking is removed,
                        // and the same percent formula is applied: 6/20 becomes 5/20, shown as 25.
                        ToastUtils.show(activity, "取消预约成功");
                        tvSubmit.setText("预约");
                        tvSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange));
                        reserveClass.setStatus("0");
                        reserveClass.setReserve(reserveClass.getReserve() - 1);
                        tvPayJian.setText("已预约 " + reserveClass.getReserve() + "/" + reserveClass.getCapacity());
                        int t = (int) (((float) reserveClass.getReserve() / (float) reserveClass.getCapacity()) * 100);
                        Logger.logText("=========" + t);
                        pb1.setProgress(t);
                    }

                    break;
                case -1:
                    ToastUtils.show(activity, "预约失败，请稍后再试");
                    break;
                // Codes -2 and -3 show a message only for the request codes named here; other
                // requests pass silently.
                case -2:
                    if (requestCode == 42) {
                        ToastUtils.show(activity, "您已预约此课程");
                    } else if (requestCode == 44) {
                        ToastUtils.show(activity, "课前30分钟内，无法取消预约");
                    }
                    break;
                case -3://无法预约团课
                    if (requestCode == 42) {
                        ToastUtils.show(activity, "您无法预约团课，如有疑问请联系客服");
                    }
                    break;
                default:
                    // Any other status fails the comment page for 41 and reports a failed cancel
                    // for 44; other requests show nothing.
                    if (requestCode == 41) {
                        commentAdapter.loadMoreFail();
                    } else if (requestCode == 44) {
                        ToastUtils.show(activity, "取消预约失败");
                    }
                    break;
            }

        } catch (Exception x) {
            // Any failure while reading or parsing the body lands here. Only the comment load is
            // reported to the adapter; other requests just log the stack trace.
            if (requestCode == 41)
                commentAdapter.loadMoreFail();
            x.printStackTrace();
        }
    }
}
