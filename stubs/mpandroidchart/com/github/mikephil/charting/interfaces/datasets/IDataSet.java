// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IDataSet): a labelled, coloured list of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    float getYMin();

    float getYMax();

    void calcMinMax();
}
