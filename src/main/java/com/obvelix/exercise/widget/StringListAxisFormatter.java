/*
 * Chart axis formatter that maps each axis value to a label from a list by index.
 */
package com.obvelix.exercise.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringListAxisFormatter implements IAxisValueFormatter {

    private List<String> labels;

    public StringListAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The value is truncated toward zero, so 2.7 reads index 2; a value that truncates outside
        // 0..size-1 throws.
        return labels.get((int) value);
    }
}
