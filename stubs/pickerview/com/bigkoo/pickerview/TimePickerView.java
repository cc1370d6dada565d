// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView): a dialog with year, month,
// day, hour, minute and second columns (as setType shows them) that hands the chosen Date to
// OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        initViews(builder.cancelText, builder.submitText, builder.titleText, builder.cancelColor,
                builder.submitColor, builder.titleColor, builder.titleBgColor, builder.bgColor,
                builder.subCalSize, builder.titleSize, builder.outSideCancelable);
        start = builder.startDate != null ? builder.startDate : yearStart(1900);
        end = builder.endDate != null ? builder.endDate : yearStart(2100);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        for (int i = 0; i < 6; i++) {
            pickers[i] = addColumn();
            if (builder.type[i]) {
                pickers[i].setOnValueChangedListener(onChange);
            } else {
                pickers[i].setVisibility(View.GONE);
            }
        }
        setRange(pickers[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), 0);
        setRange(pickers[1], 1, 12, 1);
        setRange(pickers[3], 0, 23, 3);
        setRange(pickers[4], 0, 59, 4);
        setRange(pickers[5], 0, 59, 5);
        setDate(date);
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private void setRange(NumberPicker picker, int min, int max, int column) {
        int keep = picker.getValue();
        String label = builder.label[column] != null ? builder.label[column] : "";
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (min + i) + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(min, Math.min(keep, max)));
        picker.setWrapSelectorWheel(builder.cyclic);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        setRange(pickers[2], 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 2);
    }

    public void setDate(Calendar date) {
        pickers[0].setValue(date.get(Calendar.YEAR));
        pickers[1].setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        pickers[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        pickers[3].setValue(date.get(Calendar.HOUR_OF_DAY));
        pickers[4].setValue(date.get(Calendar.MINUTE));
        pickers[5].setValue(date.get(Calendar.SECOND));
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void returnData(View submit) {
        if (builder.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // Unlike the library, whose wheels narrow months and days to the range in its first and
        // last years, these columns always span full ranges, so a date outside the range is
        // swapped for the start or end here.
        if (calendar.before(start)) {
            calendar = (Calendar) start.clone();
        } else if (calendar.after(end)) {
            calendar = (Calendar) end.clone();
        }
        Date date = calendar.getTime();
        builder.timeSelectListener.onTimeSelect(date, submit);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label = new String[6];
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int titleBgColor;
        private int bgColor;
        private int subCalSize;
        private int titleSize;
        private int contentSize;
        private int dividerColor;
        private int textColorCenter;
        private int textColorOut;
        private boolean cyclic;
        private boolean isCenterLabel;
        private boolean outSideCancelable = true;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String labelYear, String labelMonth, String labelDay, String labelHours,
                                String labelMins, String labelSeconds) {
            this.label = new String[]{labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
            return this;
        }

        /**
         * Never read here, so labels go on every value; in the library, true draws the label only
         * beside the centred value.
         */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        /**
         * Never read here; the library draws the wheel's divider lines in this colour.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Never read here, unlike the library, which sizes the wheel text with it.
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * Never read here; the library colours the selected value with it.
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Never read here; the library colours the other values with it.
         */
        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * Never read here; the library adds the picker to this ViewGroup instead of the activity's
         * root view.
         */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
