/*
 * Shows a lesson plan: its summary text, a list of its sessions and, for plans whose type is not
 * "0", a calendar marking session days across the first month and a following month. The data
 * comes from a Lesson in the intent or, if that has no sessions, from the presenter. The
 * presenter's replies arrive in onResult and are routed by request code to bindLesson,
 * bindLessonInfo, video playback or re-customizing. bindLesson fills the shared lessons list,
 * which setupCalendar splits into currentMonthDates and nextMonthDates. The arrow clicks and
 * onMonthChange then switch between those two sets and keep the arrows in step.
 */
package com.obvelix.exercise.module.sport;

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
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.LessonAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TimetableDetailActivity extends BaseActivity
        implements SportDetailContract, CalendarView.OnMonthChangeListener {

    ArrayList<MultiItemEntity> items = new ArrayList<>();
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_content)
    TextView tvClassContent;
    @BindView(R.id.tv_exercise_week)
    TextView tvExerciseWeek;
    @BindView(R.id.tv_exercise_day)
    TextView tvExerciseDay;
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
    @BindView(R.id.ivArrowLeftC)
    ImageView ivArrowLeftC;
    @BindView(R.id.ivArrowRightC)
    ImageView ivArrowRightC;
    @BindView(R.id.tv_beginSport)
    TextView tvBeginSport;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.listview)
    PullToRefreshScrollView listview;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.lin_month)
    LinearLayout lin_month;
    /**
     * Created in initView with this activity as its view, and detached in onDestroy.
     */
    SportDataPresenter presenter;
    /**
     * Marked days for the first session's month, filled by setupCalendar and reapplied whenever
     * the calendar returns to that month.
     */
    List<Calendar> currentMonthDates = new ArrayList<>();
    /**
     * Holds every later session whose month differs from the first session's, so a plan spanning
     * three months puts both later months in this one list.
     */
    List<Calendar> nextMonthDates = new ArrayList<>();
    String lessonState;
    private LessonAdapter lessonAdapter;
    private Train train;
    /**
     * Becomes true once any later session falls in a different month, and decides whether the
     * right arrow starts out visible.
     */
    private boolean hasNextMonth = false;
    /**
     * Comes from the "type" extra: 1 shows the re-customize tip, -1 reveals tvFinish after
     * binding, and any positive value hides tvFinish once the calendar is set up.
     */
    private int type = 0;
    private int startYear = 0;
    /**
     * A value of -1 means no session date has been parsed yet; setupCalendar treats the lesson it
     * reads while this is -1 as the calendar's start.
     */
    private int currentMonth = -1;
    /**
     * Holds the day part of the most recently parsed session, not only the first one.
     */
    private int startDay = 0;
    /**
     * Month of the last later session parsed; it stays -1 until one exists and then falls back to
     * currentMonth before setRange.
     */
    private int nextMonth = -1;
    /**
     * Receives the year part of later session dates and is passed to setRange as the end year. A
     * value of 0 falls back to startYear.
     */
    private int endDay = 0;
    /**
     * Starts as the "mytype" extra, but bindLesson overwrites it from the lesson's type before it
     * is read.
     */
    private String myType;
    private Lesson lesson;

    String TAG = TimetableDetailActivity.class.getSimpleName();

    int page = 1;

    boolean hasLessons = false;

    /**
     * A Lesson from the intent with at least one session is bound straight away. A null lesson or
     * a null or empty list instead requests page 1, and onResult's code 85 branch binds that reply
     * through the same bindLesson.
     */
    private void loadLessons(){
        if (lesson != null &&lesson.getLessons() != null && lesson.getLessons().size() > 0){
            bindLesson(lesson);
        } else {
            page = 1;
            presenter.getMemberLesson(page);
        }
    }

    private void setupRefresh(){

        listview.setOnRefreshListener(new TimetableDetailPullListener(this));

    }



    protected void initView() {
        setTitleText("课程概览");
        presenter = new SportDataPresenter(this);
        // type defaults to 0 when the extra is absent, and lesson is null when none was passed;
        // loadLessons covers that case.
        type = getIntent().getIntExtra("type", 0);
        lesson = (Lesson)getIntent().getSerializableExtra("lesson");
        myType = getIntent().getStringExtra("mytype");
        lessonState = getIntent().getStringExtra("lessonState");
        Log.e(TAG, "initView: ");
        if (type == 1) {
            showTipText("重新定制");
        }
        calendarView.setEnabled(false);
        listview.onRefreshComplete();
        // Only pulling up is allowed here, and bindLesson turns pulling off entirely once the
        // calendar is shown.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        setupRefresh();
        // Must come after the presenter is created above, because the fallback path calls it.
        loadLessons();


    }

    /**
     * Reads the lessons list that bindLesson filled, so it must run after that addAll. Day strings
     * are expected as year-month-day. Fields and date lists are never reset, so a second call
     * appends the same dates again.
     */
    private void setupCalendar() {
        calendarView.setVisibility(View.VISIBLE);
        lin_month.setVisibility(View.VISIBLE);
        for (int i = 0; i < lessons.size(); i++) {
            SystemLess lesson = lessons.get(i);
            if (this.currentMonth == -1) {
                String s[] = lesson.getDay().split("-");
                if (s.length > 2) {
                    //拆分出日期
                    this.startYear = Integer.parseInt(s[0]);
                    this.currentMonth = Integer.parseInt(s[1]);
                    this.startDay = Integer.parseInt(s[2]);
                }
                // This runs even when the split fails, so an unparsable first date adds a Calendar
                // built from the current field values (year 0, month -1, day 0 initially).
                // currentMonth then stays -1, so the next lesson is again treated as the first.
                currentMonthDates.add(createCalendar(startYear, currentMonth, startDay));
            } else {
                String s[] = lesson.getDay().split("-");
                if (s.length > 2) {
                    //拆分出日期
                    this.endDay = Integer.parseInt(s[0]);
                    this.startDay = Integer.parseInt(s[2]);
                    this.nextMonth = Integer.parseInt(s[1]);
                    // Example: the first session is in month 3 and later ones are in months 3 and
                    // 4. The later month-3 session joins currentMonthDates, while the month-4 one
                    // joins nextMonthDates and sets hasNextMonth.
                    if (this.nextMonth != this.currentMonth) {
                        hasNextMonth = true;
                        //不在首月的日期
                        nextMonthDates.add(createCalendar(endDay, nextMonth, startDay));
                    } else {
                        this.currentMonthDates.add(createCalendar(endDay, nextMonth, startDay));
                    }
                }
            }
        }

        //绑定数据到日历中
        if (currentMonthDates.size() > 0) {
            tvMonth.setText(currentMonth + "月");
            calendarView.setSchemeDate(currentMonthDates);

            // For a single-session plan no later date was parsed, so endDay is 0 and nextMonth is
            // -1. Both fall back to the start year and month, which limits the range to one month.
            if (endDay == 0) {
                endDay = this.startYear;
            }

            if (nextMonth == -1) {
                nextMonth = currentMonth;
            }

            // The range runs from the first session's year and month to the last session's year
            // and month.
            calendarView.setRange(startYear, currentMonth, endDay, nextMonth);
            calendarView.setOnMonthChangeListener(this);
            calendarView.setOnDateSelectedListener(new TimetableDetailDateListener(this));
            if (type > 0) {
                tvFinish.setVisibility(View.GONE);
            }
        }

        // The calendar starts on the first month, so only the forward arrow is offered.
        if (hasNextMonth) {
            ivArrowRightC.setVisibility(View.VISIBLE);
            ivArrowLeftC.setVisibility(View.INVISIBLE);
        }
    }

    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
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
        // Guarded because presenter is assigned only inside initView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Matches only the month number, not the year, against the two months setupCalendar found; any
     * other month leaves the arrows and marks unchanged. The two branches mirror the arrow cases
     * in onViewClicked.
     */
    @Override
    public void onMonthChange(int year, int month) {
        Log.e(TAG, "---" + month + "   " + year);
        //        切换日历日期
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
                // The label is currentMonth % 12 + 1, which wraps 12 to 1; for example, 4 gives 5.
                tvMonth.setText((currentMonth % 12 + 1) + "月");
                calendarView.scrollToNext();
                calendarView.setSchemeDate(nextMonthDates);
            }
        }
    }

    /**
     * These six ids are the six views that the generated binding wires to click listeners.
     */
    @OnClick({R.id.tv_finish, R.id.button, R.id.ivArrowLeftC, R.id.ivArrowRightC, R.id.tv_beginSport, R.id.customize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customize:
                //提示是否重新定制
                showCustomizeDialog();
                break;
            case R.id.tv_finish:
                // Posts a SportMessage on the default EventBus before closing, the same message
                // sent after a code 86 reply in onResult.
                EventBus.getDefault().post(new SportMessage("aa"));
                finish();
                break;
            case R.id.ivArrowLeftC:
                //        切换日历日期
                ivArrowRightC.setVisibility(View.VISIBLE);
                ivArrowLeftC.setVisibility(View.INVISIBLE);
                if (currentMonthDates.size() > 0) {
                    tvMonth.setText(currentMonth + "月");
                    calendarView.scrollToPre();
                    calendarView.setSchemeDate(currentMonthDates);
                }
                break;
            case R.id.ivArrowRightC:
                ivArrowRightC.setVisibility(View.INVISIBLE);
                ivArrowLeftC.setVisibility(View.VISIBLE);
                if (nextMonthDates.size() > 0) {
                    tvMonth.setText((currentMonth % 12 + 1) + "月");
                    calendarView.scrollToNext();
                    calendarView.setSchemeDate(nextMonthDates);
                }
                break;
            case R.id.button:
                break;
            case R.id.tv_beginSport:
                if (lesson != null && lesson.getLessons() != null){
                    int lessonPk = lesson.getLessons().size();

                }
                break;
        }
    }

    /**
     * Builds a fresh dialog on every call, which touches outside it cannot dismiss, and stores it
     * in loadingDialog2. Both button listeners receive this activity.
     */
    private void showCustomizeDialog() {
        loadingDialog2 = new Dialog(activity, R.style.MY_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_tip, null);
        loadingDialog2.setCanceledOnTouchOutside(false);
        loadingDialog2.setContentView(view);
        if (!loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }
        TextView submit = view.findViewById(R.id.tv_save);
        TextView cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_conform = view.findViewById(R.id.tv_conform);
        tv_conform.setText("确定要重新定制吗？重新定制将会从第一次训练开始");
        submit.setOnClickListener(new TimetableDismissClickListener(this));
        cancle.setOnClickListener(new TimetableRecustomizeClickListener(this));
    }

    /**
     * Fills the summary, the list and, for lessons whose type is not "0", the calendar.
     * getLessons() is passed to addAll before any null check, so it must be non-null here; the
     * later check only controls the empty-list text. lessons is appended to, so binding twice
     * repeats entries.
     */
    private void bindLesson(Lesson lesson) {
        this.tvClassName.setText(lesson.getLesson_name());
        this.tvExerciseWeek.setText(String.valueOf(lesson.getWeek()));
        this.tvExerciseDay.setText(String.valueOf(lesson.getDay()));
        this.tvExerciseTime.setText(String.valueOf(lesson.getTime()));

        lessons.addAll(lesson.getLessons());

        lessonAdapter = new LessonAdapter(this);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, FullyLinearLayoutManager.VERTICAL, false);

        this.rvTimetable.setAdapter(lessonAdapter);
        this.rvTimetable.setLayoutManager(linearLayoutManager);
        // The adapter is given the shared lessons list, which setupCalendar later reads as well.
        lessonAdapter.replaceData(lessons);

        // An empty session list reveals tvContext as the empty-state text.
        if (lesson.getLessons() != null && lesson.getLessons().size() == 0) {
            tvContext.setVisibility(View.VISIBLE);
        }

        if (type == -1) {
            tvFinish.setVisibility(View.VISIBLE);
        }
        hasLessons = true;
        // getType() must be non-null. Type "0" maps myType to "1", giving a list only; any other
        // value maps it to "0", which runs setupCalendar and turns pulling off.
        if (lesson.getType().equals("0")){
            myType = "1";
        } else {
            myType = "0";
        }
        if (myType != null && myType.equals("0")) {
            setupCalendar();
            //显示日历时去除上拉
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Shared session list: bindLesson fills it, the adapter shows it, setupCalendar splits it into
     * dates, and bindLessonInfo reuses it.
     */
    List<SystemLess> lessons = new ArrayList<>();

    /**
     * Parses every reply as JSON and branches first on status, then on the request code in what.
     * Status -97 sends the user to login and closes this screen, while -99, -98 and -96 only show
     * a busy toast, and other statuses besides 1 are ignored. Any exception from reading the body
     * or parsing is caught and printed, leaving the screen unchanged.
     */
    @Override
    public void onResult(ResponseBody response, int what) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.
                    getString("status").equals("-98") || jsonObject.
                    getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                // getInt accepts the status either as a number or as a numeric string, just as
                // getString above accepts a number.
                if (jsonObject.getInt("status") == 1) {
                    if (what == 55) {
                        //视频资源
                        train = JsonUtils.parseObject(jsonObject.getString("data"), Train.class);
                        if (train != null) {
                            // Only a Train with at least one video opens VideoActivity, and
                            // "train" is the key VideoActivity reads.
                            if (train.getVideos() != null && train.getVideos().size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("train", train);
                                launchActivityWithBundle(VideoActivity.class, bundle);
                            }
                        }
                    } else if (what == 73) {
                        Log.e(""+TAG, "requestSuccess: "+jsonObject );
                        Lesson lesson = JsonUtils.parseObject(jsonObject.getString("data"), Lesson.class);
                        // Code 73 refreshes the header and calendar through bindLessonInfo without
                        // adding to the lessons list.
                        bindLessonInfo(lesson);
                    } else if (what == 85){
                        Lesson lesson = JsonUtils.parseObject(jsonObject.getString("data"), Lesson.class);
                        bindLesson(lesson);

                    } else if (what == 86){
                        // Code 86 leaves this plan: it opens MakeTimetableActivity, posts a
                        // SportMessage and finishes.
                        launchActivity(MakeTimetableActivity.class);
                        EventBus.getDefault().post(new SportMessage("aa"));
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the most recent re-customize dialog and is replaced on each showCustomizeDialog call.
     */
    Dialog loadingDialog2;

    /**
     * onStart2 calls dismissDialog and onFinish calls showLoading, both inherited from the base
     * activity; onProgress does nothing.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int mProgress) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Refreshes the header from getName() and, only when the reply has sessions, rebuilds the list
     * and calendar. The list shows the lessons field rather than the reply's sessions, and the
     * calendar uses dates an earlier setupCalendar stored. If none were stored, only the header
     * and list change.
     */
    private void bindLessonInfo(Lesson lesson) {
        this.tvClassName.setText(lesson.getName());
        this.tvExerciseWeek.setText(String.valueOf(lesson.getWeek()));
        this.tvExerciseDay.setText(String.valueOf(lesson.getDay()));
        this.tvExerciseTime.setText(String.valueOf(lesson.getTime()));

        if (lesson.getLessons() != null && lesson.getLessons().size() > 0) {
            lessonAdapter = new LessonAdapter(this);
            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, FullyLinearLayoutManager.VERTICAL, false);

            this.rvTimetable.setAdapter(lessonAdapter);
            this.rvTimetable.setLayoutManager(linearLayoutManager);
            lessonAdapter.replaceData(lessons);

            if (currentMonthDates.size() > 0) {
                tvMonth.setText(currentMonth + "月");
                calendarView.setSchemeDate(currentMonthDates);

                if (endDay == 0) {
                    endDay = this.startYear;
                }

                if (nextMonth == -1) {
                    nextMonth = currentMonth;
                }

                calendarView.setRange(startYear, currentMonth, endDay, nextMonth);
                calendarView.setOnMonthChangeListener(this);
                calendarView.setOnDateSelectedListener(new TimetableDetailLessonInfoDateListener(this));
                if (type > 0) {
                    tvFinish.setVisibility(View.GONE);
                }
            }

            if (hasNextMonth) {
                ivArrowRightC.setVisibility(View.VISIBLE);
                ivArrowLeftC.setVisibility(View.INVISIBLE);
            }
        }
    }


}
