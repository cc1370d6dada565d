/*
 * Shows a list of upcoming lessons grouped by date. initView attaches three empty TimeTableAdapter
 * lists and asks CustomerPresenter for the data, onResult checks the reply status and parses the
 * data array into timeTables, and renderTimetable splits those entries by date. If the first
 * distinct date contains 今天 (today), a header panel shows that day's reserved lesson with the
 * reservers' avatars stacked in pile, and the following dates fill the three lists; otherwise the
 * first three dates fill them. An empty reply hides both panels and shows the no-class text
 * instead.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Online;
import com.obvelix.exercise.model.TimeTable;
import com.obvelix.exercise.module.customer.adapter.TimeTableAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.PileLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CoachTimetableActivity extends BaseActivity implements CustomerTimeDetailView {
    private CustomerPresenter presenter;
    @BindView(R.id.tv_exercise_class_time)
    TextView tvExerciseClassTime;
    @BindView(R.id.tv_exercise_class_name)
    TextView tvExerciseClassName;
    @BindView(R.id.tv_reserve_count)
    TextView tvReserveCount;
    @BindView(R.id.tv_classtime1)
    TextView tvClasstime1;
    @BindView(R.id.tv_classtime2)
    TextView tvClasstime2;
    @BindView(R.id.tv_classtime3)
    TextView tvClasstime3;
    @BindView(R.id.ll_reserve_today)
    LinearLayout llReserveToday;
    @BindView(R.id.ll_timetable)
    LinearLayout llTimetable;
    @BindView(R.id.tv_no_class)
    TextView tvNoClass;
    @BindView(R.id.pile)
    PileLayout pile;
    /**
     * Entries from the latest successful reply, in server order; renderTimetable reads it and
     * rebuilds every day bucket from it.
     */
    private List<TimeTable> timeTables;
    /**
     * Per-date buckets handed to adapter1 to adapter3; which date lands in which bucket depends on
     * whether the first date is today.
     */
    List<TimeTable> firstDayClasses;
    List<TimeTable> secondDayClasses;
    List<TimeTable> thirdDayClasses;
    List<TimeTable> fourthDayClasses;
    /**
     * Created in initView with a null list and attached to the three ListViews; they only get data
     * through setTimeTables in renderTimetable.
     */
    TimeTableAdapter adapter1;
    TimeTableAdapter adapter2;
    TimeTableAdapter adapter3;
    @BindView(R.id.list_classtime1)
    ListView listClasstime1;
    @BindView(R.id.list_classtime2)
    ListView listClasstime2;
    @BindView(R.id.list_classtime3)
    ListView listClasstime3;
    private boolean showingToday = true;

    /**
     * Called from onResult only when timeTables is non-empty, which keeps dates.get(0) in range.
     * Dates are numbered in order of first appearance, so the server's ordering decides which day
     * counts as first.
     */
    private void renderTimetable() {
        firstDayClasses = new ArrayList<>();
        secondDayClasses = new ArrayList<>();
        thirdDayClasses = new ArrayList<>();
        fourthDayClasses = new ArrayList<>();

        //按出现顺序收集不重复的日期
        List<String> dates = new ArrayList<>();
        // Example: entries dated 今天, 周二, 周三, 周二 give dates [今天, 周二, 周三].
        for (TimeTable timeTable : timeTables) {
            if (!dates.contains(timeTable.getDate())) {
                dates.add(timeTable.getDate());
            }
        }
        if (timeTables != null && timeTables.size() > 0) {
            //显示有课程安排
            tvNoClass.setVisibility(View.GONE);
            llTimetable.setVisibility(View.VISIBLE);
            // The today or not-today branch depends only on dates.get(0), so every entry takes the
            // same branch; only the date match differs per entry.
            for (int i = 0; i < timeTables.size(); i++) {
                if (dates.get(0).contains("今天")) {
                    Log.d("没有返回今天数据00", "getMyData: ");
                    showingToday = true;
                    llReserveToday.setVisibility(View.VISIBLE);
                    // Runs for each of today's entries that has reservations. Each such entry
                    // overwrites the three header texts and appends its avatars, so the last one's
                    // texts remain.
                    if (dates.get(0).equals(timeTables.get(i).getDate()) && timeTables.get(i).getReserve() != null && timeTables.get(i).getReserve().size() > 0) {
                        tvExerciseClassName.setText(timeTables.get(i).getLesson());
                        tvExerciseClassTime.setText("您今天" + timeTables.get(i).getTime() + "有一节");
                        tvReserveCount.setText("目前已有" + timeTables.get(i).getReserve().size() + "人预约");
                        for (int j = 0; j < timeTables.get(i).getReserve().size(); j++) {
                            CircleImageView imageView = new CircleImageView(CoachTimetableActivity.this);
                            imageView.setBorderWidth(2);
                            imageView.setBorderColor(ContextCompat.getColor(activity, R.color.colorOnline));
                            ImageLoader.loadDomainImageOrDefault(activity, timeTables.get(i).getReserve().get(j).getHeadimg(), imageView);
                            // Square avatar one eighth of the screen width, so 135 px on a 1080 px
                            // wide screen.
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 8, WindowUtils.getScreenWidth(activity) / 8);
                            imageView.setLayoutParams(imgLp);
                            pile.addView(imageView);
                        }

                    }
                    // With today first, today's own entries go into no bucket; date index 1 fills
                    // the first list, 2 the second, 3 the third, and later dates are dropped.
                    // Example: dates [今天, 周二, 周三] (size 3) puts 周二 entries in firstDayClasses and
                    // 周三 entries in secondDayClasses, leaving the third list empty.
                    if (dates.size() == 2) {
                        if (dates.get(1).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        }
                    } else if (dates.size() == 3) {
                        if (dates.get(1).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        } else if (dates.get(2).equals(timeTables.get(i).getDate())) {
                            secondDayClasses.add(timeTables.get(i));
                        }
                    } else if (dates.size() >= 4) {
                        if (dates.get(1).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        } else if (dates.get(2).equals(timeTables.get(i).getDate())) {
                            secondDayClasses.add(timeTables.get(i));
                        } else if (dates.get(3).equals(timeTables.get(i).getDate())) {
                            thirdDayClasses.add(timeTables.get(i));
                        }
                    }
                } else {
                    //没有返回今天的数据
                    llReserveToday.setVisibility(View.GONE);
                    Log.d("没有返回今天数据11", "getMyData: ");
                    // Without today, date indexes 0, 1 and 2 map to the three buckets and any
                    // fourth or later date is dropped; for example dates [A, B] fill the first two
                    // lists and leave the third empty.
                    if (dates.size() == 1) {
                        if (dates.get(0).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        }
                    } else if (dates.size() == 2) {
                        if (dates.get(0).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        } else if (dates.get(1).equals(timeTables.get(i).getDate())) {
                            secondDayClasses.add(timeTables.get(i));
                        }
                    } else if (dates.size() >= 3) {
                        if (dates.get(0).equals(timeTables.get(i).getDate())) {
                            firstDayClasses.add(timeTables.get(i));
                        } else if (dates.get(1).equals(timeTables.get(i).getDate())) {
                            secondDayClasses.add(timeTables.get(i));
                        } else if (dates.get(2).equals(timeTables.get(i).getDate())) {
                            thirdDayClasses.add(timeTables.get(i));
                        }
                    }
                }
            }

            // The day labels use the same index shift as the buckets, so each label sits above the
            // list holding that date; labels for unused slots keep the text they already had.
            if (dates.get(0).contains("今天")) {
                //今天有课
                adapter1.setTimeTables(firstDayClasses);
                adapter2.setTimeTables(secondDayClasses);
                adapter3.setTimeTables(thirdDayClasses);
                if (dates.size() == 2) {
                    tvClasstime1.setText(dates.get(1));
                } else if (dates.size() == 3) {
                    tvClasstime1.setText(dates.get(1));
                    tvClasstime2.setText(dates.get(2));
                } else if (dates.size() >= 4) {
                    tvClasstime1.setText(dates.get(1));
                    tvClasstime2.setText(dates.get(2));
                    tvClasstime3.setText(dates.get(3));
                }

            } else {
                //没有返回今天的数据
                adapter1.setTimeTables(firstDayClasses);
                adapter2.setTimeTables(secondDayClasses);
                adapter3.setTimeTables(thirdDayClasses);
                if (dates.size() == 1) {
                    tvClasstime1.setText(dates.get(0));
                } else if (dates.size() == 2) {
                    tvClasstime1.setText(dates.get(0));
                    tvClasstime2.setText(dates.get(1));
                } else if (dates.size() >= 3) {
                    tvClasstime1.setText(dates.get(0));
                    tvClasstime2.setText(dates.get(1));
                    tvClasstime3.setText(dates.get(2));
                }
            }
        }

    }


    /**
     * The progress callbacks are empty here; loading feedback comes from onStart2 and onFinish
     * instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int totalCount) {

    }

    /**
     * Parses the whole body as one JSON object and branches on status. -97 shows a login-expired
     * toast, opens LoginActivity and finishes this screen, while -99, -98 and -96 show a
     * server-busy toast. 1 parses data into TimeTable entries. Any other status does nothing, the
     * method code is not checked, and any exception, such as a missing status key, is only
     * printed.
     */
    @Override
    public void onResult(ResponseBody response, int method) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99")
                    || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {

                ToastUtils.show(activity, "服务器繁忙，请稍后再试");

            } else if (object.getInt("status") == 1) {
                // A null or empty result takes the else branch, which hides the today panel and
                // the lists and shows the no-class text.
                timeTables = JsonUtils.parseArray(object.getString("data"), TimeTable.class);
                if (timeTables != null && timeTables.size() > 0) {
                    renderTimetable();
                } else {
                    llReserveToday.setVisibility(View.GONE);
                    llTimetable.setVisibility(View.GONE);
                    tvNoClass.setVisibility(View.VISIBLE);
                    //没有金天数据，也没有课程安排
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onStart2 calls dismissDialog and onFinish calls showLoading, both inherited from
     * BaseActivity.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Runs from onCreate after ButterKnife.bind, so the ListViews are already set here. The
     * request is sent last, after the adapters are attached. This activity is the presenter's
     * view, and its onResult renders the reply.
     */
    protected void initView() {
        setTitleText("您的课表");
        adapter1 = new TimeTableAdapter(this, null);
        adapter2 = new TimeTableAdapter(this, null);
        adapter3 = new TimeTableAdapter(this, null);
        listClasstime1.setAdapter(adapter1);
        listClasstime2.setAdapter(adapter2);
        listClasstime3.setAdapter(adapter3);
        presenter = new CustomerPresenter(this);
        presenter.getCoachLesson();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_timetable);
        // bind needs the layout inflated by setContentView to find the views, and initView needs
        // the bound fields, so these three calls must stay in this order.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in initView, so the null check covers a destroy that happens
        // before that point.
        if (presenter != null) {
            presenter.detachView();

        }

    }
}
