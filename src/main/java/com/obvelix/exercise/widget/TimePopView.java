/*
 * Full-width popup with three tabs, all, current and month, whose click handlers the caller
 * supplies. Each setter also selects its own tab, so after wiring all three in the order all,
 * current, month, the month tab ends up selected unless selectTab is called afterwards. selectTab
 * clears every tab before marking one, so at most one is selected at a time.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvelix.exercise.R;

/**
 * 时间选择PopupWindow
 */
public class TimePopView extends PopupWindow {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 绘制View的LayoutInflater
     */
    private LayoutInflater inflater;
    /**
     * 全部
     */
    TextView allTab;
    /**
     * 当前
     */
    TextView currentTab;
    /**
     * 本月
     */
    TextView monthTab;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TimePopView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // initView needs the inflater, so it must follow this assignment.
        initView();
    }


    /**
     * 初始化PopupWindow
     */
    private void initView() {
        // Inflated without a parent because the PopupWindow hosts the layout.
        View view = inflater.inflate(R.layout.layout_time_pop_view, null);
        // The layout must contain views with these ids; otherwise findViewById returns null and
        // later calls on the tabs throw.
        allTab = (TextView) view.findViewById(R.id.allTab);
        currentTab = (TextView) view.findViewById(R.id.currentTab);
        monthTab = (TextView) view.findViewById(R.id.monthTab);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background lets an outside tap or the back key
        // close the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(75000000));
        setOutsideTouchable(true);
    }


    /**
     * 全部
     *
     * @param listener 点击事件
     */
    public void setAllOnClickListener(View.OnClickListener listener) {
        // Setting the listener also marks this tab selected, replacing any earlier selection.
        selectTab(0);
        allTab.setOnClickListener(listener);
    }


    /**
     * 当前
     *
     * @param listener 点击事件
     */
    public void setCurrentOnClickListener(View.OnClickListener listener) {
        selectTab(1);
        currentTab.setOnClickListener(listener);
    }


    /**
     * 本月
     *
     * @param listener 点击事件
     */
    public void setMonthOnClickListener(View.OnClickListener listener) {
        selectTab(2);
        monthTab.setOnClickListener(listener);
    }


    /**
     * 选中的Tab
     *
     * @param position 位置
     */
    public void selectTab(int position) {
        // Clearing all three first keeps at most one tab selected; a position other than 0, 1 or 2
        // leaves none selected.
        allTab.setSelected(false);
        currentTab.setSelected(false);
        monthTab.setSelected(false);
        switch (position) {
            case 0: {
                allTab.setSelected(true);
                break;
            }
            case 1: {
                currentTab.setSelected(true);
                break;
            }
            case 2: {
                monthTab.setSelected(true);
                break;
            }
        }
    }
}
