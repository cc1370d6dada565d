/*
 * Lets the user choose weekly training days for a lesson plan, shows a calendar with one marked
 * date, and forwards the request. initView reads a serialized LessonRequest, a yyyy-MM-dd start
 * date and a type from the intent, then marks the start date. togglePlanDay keeps selectedDays,
 * which hold java.util.Calendar weekday numbers, at six entries or fewer, and it updates the hint.
 * Confirm needs at least three days, writes them into the request as a sorted comma list, and
 * opens GymListActivity. A non-blank SportMessage finishes the screen, and onResult opens the
 * lesson detail when the presenter's JSON has status 1.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.buy.GymListActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ExercisePlanActivity extends BaseActivity implements ExerciseView {
    private Calendar calendar = Calendar.getInstance();
    CalendarView calendarView;
    @BindView(R.id.tv_exercise_str)
    TextView tvExerciseStr;
    @BindView(R.id.tv_plan_one)
    TextView tvPlanOne;
    @BindView(R.id.tv_plan_two)
    TextView tvPlanTwo;
    @BindView(R.id.tv_plan_three)
    TextView tvPlanThree;
    @BindView(R.id.tv_plan_four)
    TextView tvPlanFour;
    @BindView(R.id.tv_plan_five)
    TextView tvPlanFive;
    @BindView(R.id.tv_plan_six)
    TextView tvPlanSix;
    @BindView(R.id.tv_plan_seven)
    TextView tvPlanSeven;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    private SportDataPresenter presenter;
    /**
     * Holds the marked calendar entries; the date listener clears it before adding, so after any
     * accepted selection it holds exactly one mark.
     */
    List<com.haibin.calendarview.Calendar> schemeDates = new ArrayList<>();
    /**
     * Never holds duplicates, because togglePlanDay adds a number only when indexOfDay reports it
     * absent.
     */
    private ArrayList<Integer> selectedDays = new ArrayList<>();
    private LessonRequest lessonRequest;
    List<String> dateList;
    String startTime;
    private String lessonType;
    @BindView(R.id.tv_mes)
    TextView tv_mes;

    /**
     * Linear search returning the position of weekday i in selectedDays, or -1; the == compares
     * values because the Integer is unboxed against the int parameter.
     */
    private int indexOfDay(int i) {
        for (int j = 0; j < selectedDays.size(); j++) {
            if (selectedDays.get(j) == i)
                return j;
        }
        return -1;
    }


   /**
    * Sorts selectedDays in place and joins them with commas; for example, taps on Sunday,
    * Wednesday and Monday give [1, 4, 2], which becomes "1,2,4". An empty list gives "".
    */
   private String getWeekDayStr() {
        StringBuffer str = new StringBuffer();
        Collections.sort(selectedDays);
        Log.e("goalList", "getGoalStr: " + selectedDays);
        for (int i = 0; i < selectedDays.size(); i++) {
            str.append(selectedDays.get(i));
            if (i < selectedDays.size() - 1) {
                str.append(",");
            }
        }
        return str.toString();
    }


    protected void initView() {
        // These three extras match the "request", "time" and "type" keys that ExerciseTimeActivity
        // puts in its bundle.
        lessonRequest = (LessonRequest) getIntent().getSerializableExtra("request");
        startTime = getIntent().getStringExtra("time");
        lessonType = getIntent().getStringExtra("type");

        EventBusUtils.registerIfAbsent(this);
        presenter = new SportDataPresenter(this);
        calendarView = findViewById(R.id.calendarView);
        Calendar instance = Calendar.getInstance();
        Date date = null;
        // startTime is expected as yyyy-MM-dd; it is parsed here and split on '-' below, so both
        // uses depend on that format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(startTime);
        } catch (ParseException e) {
            // A failed parse is only printed and leaves date null.
            e.printStackTrace();
        }
        calendar.set(Integer.valueOf(startTime.split("-")[0]), Integer.valueOf(startTime.split("-")[1]), Integer.valueOf(startTime.split("-")[2]));
        // The parsed date is reformatted as compact yyyyMMdd before DateUtils.setTitleText builds
        // dateList from it.
        dateList = DateUtils.setTitleText(formatCompactDate(date, 0));
        // The start date is the first marked entry, with year, month and day taken in order from
        // the three '-'-separated parts of startTime.
        schemeDates.add(buildCalendar(Integer.valueOf(startTime.split("-")[0]), Integer.valueOf(startTime.split("-")[1]), Integer.valueOf(startTime.split("-")[2])));
        calendarView.setSchemeDate(schemeDates);
        Calendar calendar1 = calendar;
        Log.e("onDateSelected", "initView: 1   " + Calendar.getInstance().get(Calendar.YEAR));
        // A selected date replaces the mark only if its weekday (getWeek() is 0 = Sunday) is one
        // of the chosen training days (1 = Sunday ... 7 = Saturday).
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {


            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                for (int i = 0; i < selectedDays.size(); i++) {
                    if (calendar.getWeek() + 1 == selectedDays.get(i)) {
                        // Past dates are not marked
                        if (calendar.getTime().getTime() < System.currentTimeMillis()) {
                        } else {
                            // Clearing before adding keeps a single mark, so each accepted
                            // selection moves the mark instead of adding another.
                            schemeDates.clear();

                            schemeDates.add(buildCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                            calendarView.setSchemeDate(schemeDates);
                        }
                    }
                }
            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it;
        // initView then runs with the fields bound.
        setContentView(R.layout.activity_exercise_plan);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initView, so the null check covers a destroy that happens before
        // initView has run.
        if (presenter != null)
            presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        // Blank messages are ignored; any other text closes this screen, and ExerciseTimeActivity
        // reacts to the same event in the same way.
        if (StringUtils.isBlank(message.getMessage())) {
        } else {
            finish();
        }
    }

    // Day numbers follow java.util.Calendar: 1 = Sunday, 2 = Monday ... 7 = Saturday
    @OnClick({R.id.tv_plan_one, R.id.tv_plan_two, R.id.tv_plan_three, R.id.tv_plan_four,
            R.id.tv_plan_five, R.id.tv_plan_six, R.id.tv_plan_seven, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Labels one to six map to Monday through Saturday (2 to 7), and label seven maps to
        // Sunday (1), following the numbering noted above.
        switch (view.getId()) {
            case R.id.tv_plan_one:
                togglePlanDay(tvPlanOne, 2);
                break;
            case R.id.tv_plan_two:
                togglePlanDay(tvPlanTwo, 3);
                break;
            case R.id.tv_plan_three:
                togglePlanDay(tvPlanThree, 4);
                break;
            case R.id.tv_plan_four:
                togglePlanDay(tvPlanFour, 5);
                break;
            case R.id.tv_plan_five:
                togglePlanDay(tvPlanFive, 6);
                break;
            case R.id.tv_plan_six:
                togglePlanDay(tvPlanSix, 7);
                break;
            case R.id.tv_plan_seven:
                togglePlanDay(tvPlanSeven, 1);
                break;
            case R.id.btn_confirm:
//                用户至少选择3天，最多选择6天，每周至少需要1天休息
                if (selectedDays.size() == 0) {
                    ToastUtils.showToast(this, "请选择训练日！");
                    return;
                }

                if (selectedDays.size() < 3) {
                    ToastUtils.showToast(this, "每周至少选择3天！");
                    return;
                }

                // Without a request, confirm opens TimetableDetailActivity with no extras and sets
                // no weekdays.
                if (lessonRequest == null) {
                    launchActivity(TimetableDetailActivity.class);
                    break;
                } else {
                    // The weekday string must be set before the request is put into the bundle so
                    // that GymListActivity receives it.
                    lessonRequest.setWeekDay(getWeekDayStr());
                    if (lessonRequest != null) {

                        String message = lessonRequest.getGoal() + "," + lessonRequest.getGrade() + "," + lessonRequest.getType();
                        Log.e("onViewClicked", "onViewClicked: " + message + "===================");
                        Log.e("onViewClicked", "onViewClicked: " + lessonRequest.getBeginDate() + "===================");
                        Log.e("onViewClicked", "onViewClicked: " + lessonRequest.getWeekDay() + "===================");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("request", lessonRequest);
                        launchActivityWithBundle(GymListActivity.class, bundle);
                    }
                    break;
                }
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int status) {
        try {
            String body = response.string();
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getString("status").equals("-97")) {
                // Status "-97" sends the user to LoginActivity and closes this screen.
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (jsonObject.getInt("status") == 1) {
                // The "data" string is parsed into a Lesson, which is passed on to open the detail
                // screen.
                Lesson lesson = JsonUtils.parseObject(jsonObject.getString("data"), Lesson.class);
                Log.e("requestSuccessreque", "requestSuccess: " + body);
                openLessonDetail(lesson);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the lesson under the "lesson" key to TimetableDetailActivity, then finishes this
     * screen so back navigation skips it.
     */
    private void openLessonDetail(Lesson lesson) {
        Log.e("======", "setData: " + lesson.getName());
        if (lesson != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson", lesson);
            launchActivityWithBundle(TimetableDetailActivity.class, bundle);
            finish();
        }
    }

    /**
     * Adds dayNum when it is absent and removes it when it is present. With six days already
     * chosen, adding a seventh shows a toast and returns before the label state or the hint
     * changes; for example, with [2..7] selected, tapping Sunday (1) is refused.
     */
    private void togglePlanDay(TextView tvPlan, int dayNum) {
        int i = indexOfDay(dayNum);
        if (i == -1) {
            if (selectedDays.size() == 6) {
                ToastUtils.showToast(this, "已选择6个训练日，每周至少需要1天休息");
                return;
            } else {
                selectedDays.add(dayNum);
            }
            tvPlan.setSelected(true);
        } else {
            tvPlan.setSelected(false);
            // remove(int) removes by position, which is why the index from indexOfDay is passed
            // rather than dayNum itself.
            selectedDays.remove(i);
        }

        // A size of 0 shows the zero-day text, so the hint matches the selection after the last
        // day is deselected.
        switch (selectedDays.size()) {
            case 0:
                tvHint.setText("已选择0个训练日,建议每周至少选择3天");
                break;
            case 1:
                tvHint.setText("已选择1个训练日,建议每周至少选择3天");
                break;
            case 2:
                tvHint.setText("已选择2个训练日,建议每周至少选择3天");
                break;
            case 3:
                tvHint.setText("已选择3个训练日");
                break;
            case 4:
                tvHint.setText("已选择4个训练日");
                break;
            case 5:
                tvHint.setText("已选择5个训练日");
                break;
            case 6:
                tvHint.setText("已选择6个训练日，每周至少需要1天休息");
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    /**
     * Builds a scheme entry with only year, month and day set; it carries no scheme text or color.
     */
    com.haibin.calendarview.Calendar buildCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private String formatCompactDate(Date date, int countOfFutureDate) {
        // Produces the eight-digit yyyyMMdd form that setTitleText receives.
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }
}
