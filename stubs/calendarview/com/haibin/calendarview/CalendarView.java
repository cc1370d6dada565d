// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a month grid (week header and six
// rows of seven days) that marks scheme dates, reports a tapped day to OnDateSelectedListener and
// moves between months inside its range, reporting each move to OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SCHEME_COLOR = 0xFFFF7F50;
    private static final int SELECTED_COLOR = 0xFF3F8EFC;

    private final LinearLayout grid;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private int curYear;
    private int curMonth;
    private int minYear = 1971;
    private int minYearMonth = 1;
    private int maxYear = 2055;
    private int maxYearMonth = 12;
    private List<Calendar> schemeDates = new ArrayList<>();
    private Calendar selected;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView text = cell(context);
            text.setText(name);
            text.setTextColor(Color.GRAY);
            header.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        grid.addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final int index = row * 7 + column;
                TextView text = cell(context);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClick(index);
                    }
                });
                cells[index] = text;
                line.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(line);
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        fillMonth();
    }

    private TextView cell(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        return text;
    }

    /**
     * A tap on a grayed day of the previous or next month is ignored here, while the library's
     * default month mode moves to that month and selects the tapped day.
     */
    private void onCellClick(int index) {
        Calendar day = cellDays[index];
        if (!isEnabled() || day == null || !day.isCurrentMonth()) {
            return;
        }
        selected = day;
        fillMonth();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(day, true);
        }
    }

    private void fillMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(curYear, curMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        java.util.Calendar day = (java.util.Calendar) first.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = 0; i < 42; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getMonth() == curMonth);
            calendar.setCurrentDay(calendar.getYear() == now.get(java.util.Calendar.YEAR)
                    && calendar.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                    && calendar.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
            cellDays[i] = calendar;
            TextView text = cells[i];
            text.setText(String.valueOf(calendar.getDay()));
            text.setTextColor(calendar.isCurrentMonth() ? Color.BLACK : Color.LTGRAY);
            int index = schemeDates.indexOf(calendar);
            if (index >= 0) {
                Calendar scheme = schemeDates.get(index);
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            if (calendar.equals(selected)) {
                text.setBackground(circle(SELECTED_COLOR));
                text.setTextColor(Color.WHITE);
            } else if (index >= 0) {
                text.setBackground(circle(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR));
                text.setTextColor(Color.WHITE);
            } else {
                text.setBackground(null);
            }
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public void setSchemeDate(List<Calendar> dates) {
        schemeDates = dates == null ? new ArrayList<Calendar>() : new ArrayList<>(dates);
        fillMonth();
    }

    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        this.minYear = minYear;
        this.minYearMonth = minYearMonth;
        this.maxYear = maxYear;
        this.maxYearMonth = maxYearMonth;
        int current = curYear * 12 + curMonth;
        if (current < minYear * 12 + minYearMonth) {
            moveTo(minYear, minYearMonth);
        } else if (current > maxYear * 12 + maxYearMonth) {
            moveTo(maxYear, maxYearMonth);
        }
    }

    public void scrollToPre() {
        int previous = curYear * 12 + curMonth - 2;
        if (previous + 1 >= minYear * 12 + minYearMonth) {
            moveTo(previous / 12, previous % 12 + 1);
        }
    }

    public void scrollToNext() {
        int next = curYear * 12 + curMonth;
        if (next + 1 <= maxYear * 12 + maxYearMonth) {
            moveTo(next / 12, next % 12 + 1);
        }
    }

    private void moveTo(int year, int month) {
        if (year == curYear && month == curMonth) {
            return;
        }
        curYear = year;
        curMonth = month;
        fillMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }
}
