/*
 * Wires TimetableDetailActivity's views and click handlers to the inflated layout. Butter Knife
 * locates this class by its name when the activity calls ButterKnife.bind. The constructor assigns
 * every @BindView field and attaches one click listener per clickable view, keeping each clickable
 * view's raw View in a field. unbind later uses those fields to detach the listeners and clear
 * everything, and it may run only once.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding.
 */
public class TimetableDetailActivity_ViewBinding<T extends TimetableDetailActivity> implements Unbinder {
    protected T target;
    /**
     * These are kept so unbind can clear each listener; button and customize have no activity
     * field, so these are their only references here.
     */
    private View viewTvFinish;
    private View viewIvArrowLeftC;
    private View viewIvArrowRightC;
    private View viewTvBeginSport;
    private View viewButton;
    private View viewCustomize;

    @UiThread
    public TimetableDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
        target.tvExerciseWeek = Utils.findRequiredViewAsType(source, R.id.tv_exercise_week, "field 'tvExerciseWeek'", TextView.class);
        target.tvExerciseDay = Utils.findRequiredViewAsType(source, R.id.tv_exercise_day, "field 'tvExerciseDay'", TextView.class);
        target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rv_timetable, "field 'rvTimetable'", RecyclerView.class);
        target.swicth = Utils.findRequiredViewAsType(source, R.id.swicth, "field 'swicth'", Switch.class);
        target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
        // Clickable views are found first as a plain View and then cast for the field, so the
        // uncast reference can be stored for unbind.
        viewIvArrowLeftC = Utils.findRequiredView(source, R.id.ivArrowLeftC, "field 'ivArrowLeftC' and method 'onViewClicked'");
        target.ivArrowLeftC = Utils.castView(viewIvArrowLeftC, R.id.ivArrowLeftC, "field 'ivArrowLeftC'", ImageView.class);
        // Each listener is built with both this binding and the target activity.
        viewIvArrowLeftC.setOnClickListener(new TimetableDetailCurrentMonthClickListener(this, target));
        viewIvArrowRightC = Utils.findRequiredView(source, R.id.ivArrowRightC, "field 'ivArrowRightC' and method 'onViewClicked'");
        target.ivArrowRightC = Utils.castView(viewIvArrowRightC, R.id.ivArrowRightC, "field 'ivArrowRightC'", ImageView.class);
        viewIvArrowRightC.setOnClickListener(new TimetableDetailNextMonthClickListener(this, target));
        viewTvBeginSport = Utils.findRequiredView(source, R.id.tv_beginSport, "field 'tvBeginSport' and method 'onViewClicked'");
        target.tvBeginSport = Utils.castView(viewTvBeginSport, R.id.tv_beginSport, "field 'tvBeginSport'", TextView.class);
        viewTvBeginSport.setOnClickListener(new TimetableDetailBeginSportClickListener(this, target));
        viewTvFinish = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(viewTvFinish, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        viewTvFinish.setOnClickListener(new TimetableDetailFinishClickListener(this, target));
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshScrollView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.lin_month = Utils.findRequiredViewAsType(source, R.id.lin_month, "field 'lin_month'", LinearLayout.class);
        // button and customize have only click handlers and no fields, so their description names
        // just the method.
        viewButton = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        viewButton.setOnClickListener(new TimetableDetailStartButtonClickListener(this, target));
        viewCustomize = Utils.findRequiredView(source, R.id.customize, "method 'onViewClicked'");
        viewCustomize.setOnClickListener(new TimetableDetailCustomizeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the activity's view fields are null, so any later use of them in the
        // activity sees null.
        target.tvClassName = null;
        target.tvClassContent = null;
        target.tvExerciseWeek = null;
        target.tvExerciseDay = null;
        target.tvExerciseTime = null;
        target.tvMonth = null;
        target.calendarView = null;
        target.rvTimetable = null;
        target.swicth = null;
        target.tvNoticeTime = null;
        target.ivArrowLeftC = null;
        target.ivArrowRightC = null;
        target.tvBeginSport = null;
        target.tvFinish = null;
        target.listview = null;
        target.tvContext = null;
        target.lin_month = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point at the activity.
        viewIvArrowLeftC.setOnClickListener(null);
        viewIvArrowLeftC = null;
        viewIvArrowRightC.setOnClickListener(null);
        viewIvArrowRightC = null;
        viewTvBeginSport.setOnClickListener(null);
        viewTvBeginSport = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewCustomize.setOnClickListener(null);
        viewCustomize = null;

        this.target = null;
    }
}
