// Stand-in for WheelView (com.wx.wheelview.adapter.BaseWheelAdapter): the list adapter a wheel shows.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    protected boolean mLoop = false;
    protected int mWheelSize = 3;

    public final BaseWheelAdapter setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
        return this;
    }

    public final BaseWheelAdapter setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
        return this;
    }

    public final BaseWheelAdapter setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
        return this;
    }

    /** The data rows, with blank rows above and below so the first and last can reach the middle. */
    @Override
    public final int getCount() {
        return mList.size() + mWheelSize - 1;
    }

    /** Index into the data for a row, or -1 for a blank row. */
    public final int getDataPosition(int position) {
        int index = position - mWheelSize / 2;
        return index >= 0 && index < mList.size() ? index : -1;
    }

    @Override
    public final T getItem(int position) {
        int index = getDataPosition(position);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int index = getDataPosition(position);
        View view = bindView(index < 0 ? 0 : index, convertView, parent);
        view.setVisibility(index < 0 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
