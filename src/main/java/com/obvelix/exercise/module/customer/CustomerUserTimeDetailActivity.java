/*
 * Shows one Lesson: its name, its week and time values and its SystemLess entries in a list. When
 * the lesson type is "1", it also shows a calendar marking lesson days, with one list for the
 * first month and one for all later months. initView reads the intent extras, hides tv1 and tv2 by
 * list type, and either shows the passed Lesson or asks CustomerPresenter for one. Answers arrive
 * in onResult: code 96 carries lesson data for showLesson, and code 98 hands SportMessage("22") to
 * EventBusUtils.register and finishes. onMonthChange and the arrow clicks switch the calendar
 * between the two month lists.
 */
package com.obvelix.exercise.module.customer;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.model.SystemLess;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.LessonAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CustomerUserTimeDetailActivity extends BaseActivity implements CustomerTimeDetailView, CalendarView.OnMonthChangeListener {

    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_content)
    TextView tvClassContent;
    @BindView(R.id.tv_exercise_week)
    TextView tvExerciseWeek;
    @BindView(R.id.tv_exercise_time)
    TextView tvExerciseTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rv_timetable)
    RecyclerView rvTimetable;
    @BindView(R.id.swicth)
    Switch swicth;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;
    ArrayList<MultiItemEntity> items = new ArrayList<>();
    @BindView(R.id.iv_arrow_left_c)
    ImageView ivArrowLeftC;
    @BindView(R.id.iv_arrow_right_c)
    ImageView ivArrowRightC;
    @BindView(R.id.listview)
    PullToRefreshScrollView listview;

    private LessonAdapter lessonAdapter;
    /**
     * Calendar marks for lesson days in the first parsed month and in every other month.
     * showLesson fills both lists, and the arrows and onMonthChange swap which one the calendar
     * shows.
     */
    List<Calendar> currentMonthDates = new ArrayList<>();
    List<Calendar> nextMonthDates = new ArrayList<>();
    /**
     * Becomes true once any lesson day falls outside currentMonth; only then does showLesson
     * reveal the right arrow.
     */
    private boolean hasNextMonth = false;

    Dialog dialog;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll)
    LinearLayout linearLayout;

    private int type = 0;
    /**
     * Set while showLesson parses day strings. currentMonth stays -1 until a first day parses, so
     * -1 means nothing has been read yet. nextMonth and lastYear end as the month and year of the
     * last parsed day, and firstDay is overwritten for each entry.
     */
    private int firstYear = 0, currentMonth = -1, firstDay = 0, nextMonth = -1, lastYear = 0;
    String TAG = "TimetableDetailActivity";
    int pageIndex = 1;
    boolean dataLoaded = false;
    CustomerPresenter presenter;
    private String listType;
    private Lesson lesson;
    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int percent) {

    }

    /**
     * Both observers call this before onResult or onProgress, on success and error alike, so
     * dismissDialog runs even when the result itself is dropped for a detached view.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void hideProgress() {

    }
    private List<SystemLess> lessons = new ArrayList<>();
    String userId;
    private String lessonType;

    private void setupRefresh() {
        listview.setOnRefreshListener(new CustomerUserTimeRefreshListener(this));
    }

    /**
     * Makes a new Dialog on every call and keeps only the latest in dialog. The title and dismiss
     * text are hidden, leaving the message and tvOk.
     */
    private void showSuccessDialog(){
        dialog = new Dialog(activity, R.style.BottomDialogStyle);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_success, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        final TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        final TextView tvDismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        final TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        tvDismiss.setVisibility(View.GONE);
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
        dialogTitle.setVisibility(View.GONE);
        dialogContent.setText("发送成功");
        dialogContent.setVisibility(View.VISIBLE);

        tvDismiss.setOnClickListener(new CustomerTimeDetailDismissListener(this));
        tvOk.setOnClickListener(new CustomerTimeDetailConfirmListener(this));
    }

    /**
     * Needs the bound views, so onCreate calls it after ButterKnife.bind. listType must be
     * non-null because equals is called on it. For type "1", lesson must be non-null because it is
     * logged and passed straight to showLesson.
     */
    protected void initView() {
        setTitleText("课程概览");
        EventBusUtils.registerIfAbsent(this);
        presenter = new CustomerPresenter(this);
        listType = getIntent().getStringExtra("mytype");
        type = getIntent().getIntExtra("type", 0);
        lesson = (Lesson) getIntent().getSerializableExtra("lesson");
        userId = getIntent().getStringExtra("user_id");

        // Type "0" hides tv1, type "2" hides tv1 and tv2, and type "1" keeps both; each of these
        // stops any refresh and turns pull-to-refresh off, while other values leave the mode
        // alone.
        if (listType.equals("0")) {
            tv1.setVisibility(View.GONE);
            listview.onRefreshComplete();
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
        } else if (listType.equals("1")) {
            listview.onRefreshComplete();
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
            Log.e(TAG, "initView: ." + lesson + "   " + lesson.getLessons());
        } else if (listType.equals("2")) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            listview.onRefreshComplete();
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        calendarView.setEnabled(false);
        setupRefresh();
        requestLessons();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        // Runs on the main thread for every posted SportMessage. Any message with non-blank text
        // closes this screen; an empty or blank one is ignored.
        if(!StringUtils.isBlank((CharSequence) message.getMessage())){
            finish();
        }
    }

    /**
     * CalendarView reports the newly shown month. Only the month number is compared, not the year,
     * and when currentMonth equals nextMonth the first branch always wins; a month matching
     * neither changes nothing.
     */
    @Override
    public void onMonthChange(int year, int month) {
        Log.e(TAG, "---" + month + "   " + year);
        if (currentMonth == month) {
            ivArrowRightC.setVisibility(View.VISIBLE);
            ivArrowLeftC.setVisibility(View.INVISIBLE);
            if (currentMonthDates.size() > 0) {
                tvMonth.setText(currentMonth + "月");
                calendarView.scrollToPre();
                calendarView.setSchemeDate(currentMonthDates);
            }
        } else if (nextMonth == month) {
            ivArrowRightC.setVisibility(View.INVISIBLE);
            ivArrowLeftC.setVisibility(View.VISIBLE);
            if (nextMonthDates.size() > 0) {
                // The second month is shown as parsed, so a span from 12 to 1 gives
                // "1月".
                tvMonth.setText(nextMonth + "月");
                calendarView.scrollToNext();
                calendarView.setSchemeDate(nextMonthDates);
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_arrow_left_c, R.id.iv_arrow_right_c, R.id.confirm_bt, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        // The arrows swap their visibility at once, but the month label, scroll and marks change
        // only when the target list has entries; tv1 closes the screen.
        switch (view.getId()) {
            case R.id.iv_arrow_left_c: {
                ivArrowRightC.setVisibility(View.VISIBLE);
                ivArrowLeftC.setVisibility(View.INVISIBLE);
                if (currentMonthDates.size() > 0) {
                    tvMonth.setText(currentMonth + "月");
                    calendarView.scrollToPre();
                    calendarView.setSchemeDate(currentMonthDates);
                }
            }
            break;
            case R.id.iv_arrow_right_c: {
                ivArrowRightC.setVisibility(View.INVISIBLE);
                ivArrowLeftC.setVisibility(View.VISIBLE);
                if (nextMonthDates.size() > 0) {
                    tvMonth.setText(nextMonth + "月");
                    calendarView.scrollToNext();
                    calendarView.setSchemeDate(nextMonthDates);
                }

            }
            break;
            case R.id.tv1: {
                finish();
            }
            break;
            case R.id.tv2: {
                // List type "1" asks the presenter to send the lesson for userId; any other type
                // only shows the success dialog, with no request.
                if(listType.equals("1")){
                    presenter.sendCustomizeLesson(userId);
                }else{
                    showSuccessDialog();
                }
            }
            break;
        }
    }

    /**
     * Types "0" and "2" reuse the passed Lesson only when it has at least one SystemLess;
     * otherwise they fetch page 1 for userId, and the answer returns through onResult. Other types
     * always show the passed Lesson.
     */
    private void requestLessons() {
        if (listType.equals("0") || listType.equals("2")) {
            if (lesson != null && lesson.getLessons() != null && lesson.getLessons().size() > 0) {
                showLesson(lesson);
            } else {
                pageIndex = 1;
                presenter.getUserLesson(userId, pageIndex);
            }
        } else {
            showLesson(lesson);
        }
    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        // response.string() reads the body once. getString accepts a numeric or text status for
        // the error codes, and getInt turns "1" or 1 into 1. A missing status throws
        // JSONException, which the catch only prints.
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {

                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else if (jsonObject.getInt("status") == 1) {


                // 96 comes from CustomerUserLessonObserver and 98 from LessonSubmitObserver.
                if (requestCode == 96) {
                    // A plain substring test on the whole JSON: "data" anywhere, even inside
                    // another key or value, passes. If the data key is then absent, getString
                    // throws into the catch.
                    if (jsonObject.toString().contains("data")) {
                        Lesson lesson = JsonUtils.parseObject(jsonObject.getString("data"), Lesson.class);
                        showLesson(lesson);
                    }


                } else if (requestCode == 98) {
                    EventBusUtils.register(new SportMessage("22"));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null lesson with a non-null type. lessons and both month lists are only
     * appended to and never cleared, so each call adds to what earlier calls put there; a new
     * LessonAdapter is made each time.
     */
    private void showLesson(Lesson lesson) {

        tvClassName.setText(lesson.getLesson_name());
        tvExerciseWeek.setText(String.valueOf(lesson.getWeek()));
        tvExerciseTime.setText(String.valueOf(lesson.getTime()));
        if (lesson.getLessons() != null) lessons.addAll(lesson.getLessons());
        lessonType = lesson.getType();
        if (lessonType.equals("0")) {
            linearLayout.setVisibility(View.GONE);
            calendarView.setVisibility(View.GONE);
        }

        lessonAdapter = new LessonAdapter(this);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, FullyLinearLayoutManager.VERTICAL, false);
        rvTimetable.setAdapter(lessonAdapter);
        rvTimetable.setLayoutManager(layoutManager);
        Log.e("setLessData1", "setLessData1: " + lessons.size());
        lessonAdapter.replaceData(lessons);
        // The empty-list notice shows only for an empty list; a null list leaves it hidden.
        if (lesson.getLessons() != null && lesson.getLessons().size() == 0) {
            tvContext.setVisibility(View.VISIBLE);
        }

        dataLoaded = true;

        if (lessonType.equals("1")) {
            linearLayout.setVisibility(View.VISIBLE);
            calendarView.setVisibility(View.VISIBLE);
            // Each day string is split on "-" into year, month and day. For example, entries in
            // months 12, 12 and 1, with the year rolling over, give currentMonth 12 with two
            // marks, then nextMonth 1, lastYear as the later year, hasNextMonth true and one mark
            // in nextMonthDates.
            for (int i = 0; i < lessons.size(); i++) {
                SystemLess lessContent = lessons.get(i);
                if (currentMonth == -1) {
                    String arrs[] = lessContent.getDay().split("-");
                    // A first day with fewer than three parts still adds a mark built from the
                    // zero defaults and leaves currentMonth at -1, so the next entry is treated as
                    // the first again; non-numeric parts make parseInt throw.
                    if (arrs.length > 2) {
                        firstYear = Integer.parseInt(arrs[0]);
                        currentMonth = Integer.parseInt(arrs[1]);
                        firstDay = Integer.parseInt(arrs[2]);
                    }
                    currentMonthDates.add(createCalendar(firstYear, currentMonth, firstDay));
                } else {
                    String arrs[] = lessContent.getDay().split("-");
                    if (arrs.length > 2) {
                        lastYear = Integer.parseInt(arrs[0]);
                        firstDay = Integer.parseInt(arrs[2]);
                        nextMonth = Integer.parseInt(arrs[1]);
                        // Every month other than the first lands in nextMonthDates, so a third
                        // distinct month would share that list.
                        if (nextMonth != currentMonth) {
                            hasNextMonth = true;
                            nextMonthDates.add(createCalendar(lastYear, nextMonth, firstDay));
                        } else {// 当前月份
                            currentMonthDates.add(createCalendar(lastYear, nextMonth, firstDay));
                        }
                    }
                }
            }
            if (currentMonthDates.size() > 0) {
                tvMonth.setText(currentMonth + "月");
                calendarView.setSchemeDate(currentMonthDates);
                // With a single entry the else branch never runs, so both ends of the range fall
                // back to that entry's year and month.
                if (lastYear == 0) lastYear = firstYear;
                if (nextMonth == -1) nextMonth = currentMonth;
                calendarView.setRange(firstYear, currentMonth, lastYear, nextMonth);
                calendarView.setOnMonthChangeListener(this);
                calendarView.setOnDateSelectedListener(new CustomerCalendarDateListener(this));
            }
            if (hasNextMonth) {
                ivArrowRightC.setVisibility(View.VISIBLE);
                ivArrowLeftC.setVisibility(View.INVISIBLE);
            }

        } else {
            linearLayout.setVisibility(View.GONE);
            calendarView.setVisibility(View.GONE);
        }


    }

    /**
     * Builds a CalendarView scheme mark (the com.haibin Calendar, not java.util) with only year,
     * month and day set, taking the month as parsed from the day text.
     */
    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
