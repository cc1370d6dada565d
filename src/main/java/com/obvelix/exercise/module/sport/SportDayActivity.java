/*
 * Shows step and activity details for a day, week or month: three tabs switch between three line
 * charts, each built from step records read through StepDataDao and padded so empty hours or dates
 * plot as zero. Selecting a tab redraws that chart, sets the walking-time label from Android usage
 * statistics for this app's package since the start of the period, and asks HomePresenter for
 * sport totals, which come back through onResult. stepDao and dayDate start null and are set in
 * initView, and until then the chart methods return without drawing. ButterKnife must bind the
 * views in onCreate before initView runs.
 */
package com.obvelix.exercise.module.sport;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.db.StepDataDao;
import com.obvelix.exercise.model.Sport;
import com.obvelix.exercise.model.StepEntity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StepCountCheckUtil;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.ChartHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SportDayActivity extends BaseActivity implements HomeView{

    @BindView(R.id.sport_linchartDay)
    LineChart sport_linchartDay;
    @BindView(R.id.tv_walk_time)
    TextView tvWalkTime;
    @BindView(R.id.tv_walk_consume)
    TextView tvWalkConsume;
    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.tv_all_consume)
    TextView tvAllConsume;
    @BindView(R.id.tv_plan_one)
    TextView tvPlanOne;
    @BindView(R.id.tv_plan_two)
    TextView tvPlanTwo;
    @BindView(R.id.tv_plan_three)
    TextView tvPlanThree;
    @BindView(R.id.ll_plan_one)
    LinearLayout llPlanOne;
    @BindView(R.id.ll_plan_two)
    LinearLayout llPlanTwo;
    @BindView(R.id.ll_plan_three)
    LinearLayout llPlanThree;

    @BindView(R.id.sport_linchartWeek)
    LineChart sportLinchartWeek;

    @BindView(R.id.sport_linchartMonth)
    LineChart sportLinchartMonth;

    private Sport sport;
    /**
     * Sent to the presenter as the period key; selectPlan keeps it in step with selectedPlan.
     */
    private String chartType = "day";
    /**
     * Starts at -1 so the first selectPlan(0) is not skipped by its same-plan guard; afterwards it
     * holds 0, 1 or 2 for the day, week or month tab.
     */
    private int selectedPlan = -1;

    /**
     * Set in initView; it decides whether tab clicks reveal a chart and whether step data is
     * loaded at all.
     */
    private boolean hasStepSensor = false;

    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private List<StepEntity> stepEntities = new ArrayList<>();
    /**
     * Null until loadStepData runs, which happens only when a step counter exists; setDayData and
     * setChartData return early while it is null.
     */
    private StepDataDao stepDao;

    /**
     * dayDate is the key for per-day DAO queries and is also passed to loadUsageStats, which
     * parses it with a year-month-day pattern, so it must keep that form.
     */
    private String dayDate, monthDate;

    /**
     * Switches to tab 0 (day), 1 (week) or 2 (month): clears all three highlights, highlights the
     * chosen one, redraws its chart, then refreshes the walking time and requests sport totals for
     * the period. Calling it with the plan already selected does nothing, so re-clicking a tab
     * causes no reload.
     */
    private void selectPlan(int plan) {
        if (selectedPlan == plan)
            return;
        selectedPlan = plan;
        tvPlanOne.setSelected(false);
        tvPlanTwo.setSelected(false);
        tvPlanThree.setSelected(false);
        switch (plan) {
            case 0:
                tvPlanOne.setSelected(true);
                chartType = "day";
                setDayData();
                sport_linchartDay.clearAnimation();
                // The first argument is the UsageStatsManager interval type: 4 is INTERVAL_BEST
                // here, while 1 is INTERVAL_WEEKLY and 2 is INTERVAL_MONTHLY below. The date is
                // the start of the queried range.
                loadUsageStats(4, DateUtils.getCurrentChineseDate());
                break;
            case 1:
                tvPlanTwo.setSelected(true);
                chartType = "week";
                setChartData(sportLinchartWeek, DateUtils.getWeekDates());
                // The list's first date becomes the lower bound of the usage query.
                loadUsageStats(1, DateUtils.getWeekDates().get(0));
                break;
            case 2:
                tvPlanThree.setSelected(true);
                chartType = "month";
                setChartData(sportLinchartMonth, DateUtils.getMonthDates());
                loadUsageStats(2, DateUtils.getMonthDates().get(0));
                break;
        }

        // The presenter's reply is handled by onResult, which fills the total time and consumption
        // labels.
        sportPresenter.getSportData(chartType);
    }

    /**
     * Creates the DAO used by both chart methods and copies every stored step record into
     * stepEntities.
     */
    private void loadStepData() {
        stepDao = new StepDataDao(this);
        stepEntities.clear();
        stepEntities.addAll(stepDao.getAllSteps());
        stepEntities.size();
    }

    /**
     * Draws the 24-hour chart for dayDate and writes the day's step total to tvWalkConsume.
     * Without a step counter it shows a placeholder instead. It draws nothing while dayDate or
     * stepDao is unset, or when getStepByDate finds no record for the day.
     */
    private void setDayData() {
        Log.e("setDayDatas1", "setDatas: " + dayDate + "  " + stepDao + "  ");
        if (!StepCountCheckUtil.isStepCounterSupported(this)) {
            tvWalkConsume.setText("-- --步");
            return;
        }
        Log.e("setDayDatas2", "setDatas: " + dayDate + "  " + stepDao + "  ");
        if (dayDate == null) {
            return;
        }
        Log.e("setDayDatas3", "setDatas: " + dayDate + "  " + stepDao + "  ");
        if (stepDao == null) {
            return;
        }
        Log.e("setDayDatas4", "setDatas: " + dayDate + "  " + stepDao + "  ");
        StepEntity stepEntity = stepDao.getStepByDate(dayDate);
        List<StepEntity> stepEntity2 = stepDao.getStepsByDate(dayDate, "");
        Log.e("setDayDatas5", "setDatas: " + dayDate + "  " + stepDao + "  " + stepEntity2);
        if (stepEntity != null) {
            int steps = 0;
            List<Float> valueList = new ArrayList<>();
            List<String> labelList = new ArrayList<>();
            List<StepEntity> dateList = new ArrayList<>();
            /*数据填充*/
            for (int j = 0; j < 24; j++) {
                // One zero-step slot per hour, with curTime zero-padded to two digits ("00" to
                // "23") so the keys compare against two-digit hour strings.
                if (j < 10) {
                    dateList.add(new StepEntity(dayDate, "0" + j, "0"));
                } else {
                    dateList.add(new StepEntity(dayDate, "" + j, "0"));
                }
            }
            /*数据填充*/
            Log.e("setDayDatas24", dateList + "  ");
            for (int j = 0; j < stepEntity2.size(); j++) {
                for (int k = 0; k < dateList.size(); k++) {
                    Log.e("setDayDatas6", dateList.get(k) + "  " + stepEntity2.get(j).getCurTime());
                    // Records with steps "0" are skipped, and a matching hour slot is replaced at
                    // the same index, so the 24 slots stay in hour order; if two records share an
                    // hour, the later one wins.
                    if (!stepEntity2.get(j).getSteps().equals("0") && dateList.get(k).getCurTime().equals(stepEntity2.get(j).getCurTime())) {
                        dateList.remove(k);
                        dateList.add(k, new StepEntity(dayDate, stepEntity2.get(j).getCurTime(), stepEntity2.get(j).getSteps()));
                    }
                }
            }
            for (int k = 0; k < dateList.size(); k++) {
                labelList.add(dateList.get(k).getCurTime());
                valueList.add(Float.parseFloat(dateList.get(k).getSteps()));
                // Adding a Float to an int narrows through the compound assignment. Example:
                // records 08→120 and 14→300 give 24 values with two non-zero, and the label shows
                // 420 followed by the step unit.
                steps += valueList.get(k);
            }
            tvWalkConsume.setText(steps + "步");
            Log.e("setDayDatas7", "setDatas: " + dateList.size() + "   " + valueList.size() + "   " + valueList);
            ChartHelper.setupLineChart(sport_linchartDay, labelList, valueList, "0", true);
        }
    }


    /**
     * Tab clicks call this before showing one chart, and initView calls it to leave every chart
     * hidden when there is no step counter.
     */
    private void hideCharts() {
        sport_linchartDay.setVisibility(View.GONE);
        sportLinchartMonth.setVisibility(View.GONE);
        sportLinchartWeek.setVisibility(View.GONE);
    }

    /**
     * Status "-97" shows an expired-login toast, opens LoginActivity and finishes this screen.
     * "-99", "-98" and "-96" show a busy toast. Status 1 parses the "sport" object and fills the
     * totals only when its time is not blank. Any read or parse failure, including a non-numeric
     * status reaching getInt, is printed and otherwise ignored.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int id) {
        try {
            JSONObject json = new JSONObject(response.string());
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98") || json.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (json.getInt("status") == 1) {
                    sport = JsonUtils.parseObject(json.getString("sport"), Sport.class);
                    if (sport != null && !StringUtils.isBlank(sport.getTime())) {
                        tvAllTime.setText(sport.getTime() + "分钟");
                        tvAllConsume.setText(sport.getConsume() + "Kcal");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    private HomePresenter sportPresenter;

    /**
     * Called from onCreate after view binding.
     */
    protected void initView() {
        setTitleText("运动详情");
        hasStepSensor = StepCountCheckUtil.isStepCounterSupported(this);
        sportPresenter = new HomePresenter(this);

        // This runs while dayDate and stepDao are still null, so its setDayData call draws
        // nothing. It still sets selectedPlan to 0, queries usage stats for today and requests the
        // day totals. The day chart is drawn by the setDayData call below, once the data is
        // loaded.
        selectPlan(0);
        dayDate = DateUtils.getCurrentChineseDate();
        monthDate = DateUtils.getMonthDates().get(0);


        if (hasStepSensor) {
            loadStepData();
            setDayData();
        } else {
            hideCharts();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_day);
        // Binding must come before initView, which reads the tab and chart fields set here.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sportPresenter is assigned only in initView, so this check covers the case where it was
        // never set.
        if (sportPresenter != null) {
            sportPresenter.detach();
        }
    }


    @OnClick({R.id.ll_plan_one, R.id.ll_plan_two, R.id.ll_plan_three})
    public void onViewClicked(View view) {
        // Each tab hides all charts, shows its own only when a step counter exists, then delegates
        // to selectPlan. Re-clicking the current tab shows its chart again, but selectPlan returns
        // without reloading.
        switch (view.getId()) {
            case R.id.ll_plan_one:
                hideCharts();
                if (hasStepSensor) {
                    sport_linchartDay.setVisibility(View.VISIBLE);
                }
                selectPlan(0);
                break;
            case R.id.ll_plan_two:
                hideCharts();
                if (hasStepSensor) {
                    sportLinchartWeek.setVisibility(View.VISIBLE);
                }
                selectPlan(1);
                break;
            case R.id.ll_plan_three:
                hideCharts();
                if (hasStepSensor) {
                    sportLinchartMonth.setVisibility(View.VISIBLE);
                }
                selectPlan(2);
                break;
        }
    }

    /**
     * Draws one point per date in the given week or month list and writes the period's step total
     * to tvWalkConsume, with the same guards as setDayData. A date gets the sum of its records'
     * steps only if some stored record carries that date; otherwise it stays at zero.
     */
    private void setChartData(LineChart sportLinchart, List<String> weekDates) {
        Log.e("stepEntity2 qqq", "setDatas:------------ ");
        if (!StepCountCheckUtil.isStepCounterSupported(this)) {
            tvWalkConsume.setText("-- --步");
            return;
        }
        Log.e("stepEntity2 qqq", "setDatas: ");
        if (dayDate == null) {
            return;
        }
        Log.e("stepEntity2 www", "setDatas: ");
        if (stepDao == null) {
            return;
        }
        Log.e("stepEntity2 eee", "setDatas: ");
        stepDao.getStepByDate(dayDate);
        Log.e("stepEntity2 rrr", "setDatas: ");
        List<Float> valueList = new ArrayList<>();
        List<String> labelList = new ArrayList<>();
        List<StepEntity> dateList = new ArrayList<>();
        List<StepEntity> nowList = stepDao.getAllSteps();
        // Duplicates are removed in place by StepEntity's equals, so what counts as a duplicate
        // depends on that class.
        removeDuplicate(nowList);
        Log.e("allList", "setWeekDatas: " + nowList.size() + "   " + nowList);
        Log.e("allList111", "setWeekDatas: " + nowList.size());
        /*数据填充*/
        for (int j = 0; j < weekDates.size(); j++) {
            dateList.add(new StepEntity(weekDates.get(j), "", "0"));
        }
        Log.e("=====4.18", "setWeekDatas: " + stepDao.getStepsByDate("2018年04月18日", "") + "   ");
        Log.e("=====4.20", "setWeekDatas: " + stepDao.getStepsByDate("2018年04月20日", "") + "   ");
        Log.e("=====111", "setWeekDatas: " + nowList);

        /*数据填充*/
        for (int j = 0; j < weekDates.size(); j++) {

            List<StepEntity> stepList = stepDao.getStepsByDate(weekDates.get(j), "");
            removeDuplicate(stepList);
            Log.e("setWeekDatas", "setWeekDatas: " + weekDates.get(j) + "   " + stepList);
            // The sum is recomputed and the slot replaced once for each matching record in
            // nowList, but every pass writes the same total. Example: a date whose records hold
            // 500 and 250 steps becomes a slot of 750.
            for (int e = 0; e < nowList.size(); e++) {
                if (dateList.get(j).getCurDate().equals(nowList.get(e).getCurDate())) {
                    int daySteps = 0;
                    for (int i = 0; i < stepList.size(); i++) {
                        daySteps += Float.parseFloat(stepList.get(i).getSteps());
                        Log.e("setWeekDatas111", "setWeekDatas:   +执行" + i + "次" + stepList);
                    }
                    // Remove-then-insert at j keeps the slots in date order, so labels line up
                    // with values.
                    dateList.remove(j);
                    dateList.add(j, new StepEntity(weekDates.get(j), "", "" + daySteps));
                }
            }
        }
        int steps = 0;
        for (int k = 0; k < dateList.size(); k++) {
            labelList.add(dateList.get(k).getCurDate());
            valueList.add(Float.parseFloat(dateList.get(k).getSteps()));
            steps += valueList.get(k);
        }
        tvWalkConsume.setText(steps + "步");
        Log.e("stepEntity2  tttt", valueList + "  " + dateList);
        ChartHelper.setupLineChart(sportLinchart, labelList, valueList, "0", true);
        sportLinchart.clearAnimation();
    }

    // 去除重复记录
    public static List<StepEntity> removeDuplicate(List<StepEntity> list) {
        List list1 = new ArrayList();
        for (Object o : list) {
            if (!list1.contains(o)) {
                list1.add(o);
            }
        }
        list.clear();
        list.addAll(list1);
        Log.e("removeDuplicateremoveDuplicate", "removeDuplicate: " + list);
        return list;
    }

    /**
     * Sets tvWalkTime to this app's foreground time from the start of the day in data until now,
     * using the given UsageStatsManager interval type. data must match the pattern below, because
     * " 00:00:00" is appended before parsing.
     */
    private void loadUsageStats(int type, String data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0版本一下不支持UsageStatsManger
            UsageStatsManager usm = (UsageStatsManager) App.getAppContext().getSystemService(Context.USAGE_STATS_SERVICE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(data + " 00:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.e("Format", date.getTime() + "  " + System.currentTimeMillis());
            List<UsageStats> stats = usm.queryUsageStats(type, date.getTime(), System.currentTimeMillis());
            if (stats.size() == 0) {
                // no usage data: ask the user to grant usage access
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                }
            } else {
                // Only the entry for this app's package updates the label; if several entries
                // match, the last one wins.
                for (UsageStats usageStats : stats) {
                    if (usageStats.getPackageName().equals("com.obvelix.exercise")) {
                        Log.e("usagestats11111", "initView: " + usageStats.getPackageName() + "   " + usageStats.getTotalTimeInForeground() + "   " + type);
                        // Milliseconds become whole hours plus leftover minutes: 5,430,000 ms is
                        // 5430 s, which gives 1 hour and 90 % 60 = 30 minutes.
                        tvWalkTime.setText(((int) (usageStats.getTotalTimeInForeground() / 1000)) / 3600 + "小时" + usageStats.getTotalTimeInForeground() / 1000 / 60 % 60 + "分钟");
                    }
                }
            }
        } else {
            tvWalkTime.setText("-- --分钟");
        }
    }

}
