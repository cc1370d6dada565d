/*
 * Formats chart value labels as numbers with two decimal places by delegating to
 * StringUtils.formatNumber.
 */
package com.obvelix.exercise.widget;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obvelix.exercise.utils.StringUtils;

/**
 * 数据格式化
 */

public class DecimalValueFormatter implements IValueFormatter {


    @Override
    
    public String getFormattedValue(float value, 
                                    Entry entry, 
                                    int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Only the float is used; the entry, dataset index and viewport are ignored, so every
        // dataset is formatted alike.
        return StringUtils.formatNumber(value, 2);
    }
}
