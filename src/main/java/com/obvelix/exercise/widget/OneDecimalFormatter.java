/*
 * Chart value formatter that shows each data point's value with one decimal place, ignoring the
 * entry, data set index and viewport.
 */
package com.obvelix.exercise.widget;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obvelix.exercise.utils.StringUtils;

final class OneDecimalFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return StringUtils.formatNumber(value, 1);
    }
}
