/*
 * Lets the user pick a lesson start date and forwards it to ExercisePlanActivity. initView reads
 * the LessonRequest and type from the intent, sets selectedDate to today in yyyy-MM-dd, and
 * registers on the event bus; onDestroy unregisters it. The date picker overwrites selectedDate.
 * Next stores the date as the request's begin date and passes the request, "time" and "type" on in
 * a bundle. A non-blank SportMessage finishes the screen.
 */
package com.obvelix.exercise.module.sport;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseTimeActivity extends BaseActivity {
    private LessonRequest lessonRequest;
    String selectedDate;
    private TimePickerView timePicker;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    private String lessonType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_time);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        if (StringUtils.isBlank(message.getMessage()))
            return;
        finish();
    }

    @OnClick({R.id.tv_choose_time, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // For either lessonType value, Next opens ExercisePlanActivity: with the request
                // and date when a request exists, and with no extras otherwise.
                if (!lessonType.equals("1")) {
                    if (lessonRequest == null) {
                        launchActivity(ExercisePlanActivity.class);
                        break;
                    } else {
                        // The begin date must be set before the request is serialized into the
                        // bundle.
                        lessonRequest.setBeginDate(selectedDate);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("request", lessonRequest);
                        // ExercisePlanActivity parses "time" as yyyy-MM-dd and splits it on '-',
                        // so formatDate's pattern must stay in step with that parsing.
                        bundle.putString("time", selectedDate);
                        // The type is forwarded from this activity's own intent.
                        bundle.putString("type", getIntent().getStringExtra("type"));
                        launchActivityWithBundle(ExercisePlanActivity.class, bundle);
                        break;
                    }
                }
                if (lessonRequest == null) {
                    launchActivity(ExercisePlanActivity.class);
                    break;
                } else {
                    lessonRequest.setBeginDate(selectedDate);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request", lessonRequest);
                    bundle.putString("time", selectedDate);
                    bundle.putString("type", getIntent().getStringExtra("type"));
                    launchActivityWithBundle(ExercisePlanActivity.class, bundle);
                    break;
                }
            // Each tap builds and shows a new picker.
            case R.id.tv_choose_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    private void showTimePicker() {

        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves the current time of day in place, so the earliest
        // selectable value is today.
        startDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so 11 is December and the range ends on the
        // last day of 2100.
        endDate.set(2100, 11, 31);
        TimePickerView.Builder pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Updates the stored date and the visible label together, so Next always sends
                // what the label shows.
                selectedDate = formatDate(date);
                tvChooseTime.setText(selectedDate);
            }
        });
        // The six flags show only year, month and day; the label array follows the same order.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null);

        timePicker = pvTime.build();
        timePicker.show();
    }

    protected void initView() {
        lessonRequest = (LessonRequest) getIntent().getSerializableExtra("request");
        lessonType = getIntent().getStringExtra("type");
        // Defaulting to today lets Next work without the picker ever being opened.
        selectedDate = formatDate(new Date());
        tvChooseTime.setText(selectedDate);
        EventBusUtils.registerIfAbsent(this);
    }

    String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
