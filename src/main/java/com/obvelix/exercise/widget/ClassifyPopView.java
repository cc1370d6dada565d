/*
 * A popup that lists category strings vertically in a RecyclerView and reports which one the user
 * taps. The constructor stores the context, items and callback, then builds the view. Taps go to
 * ClassifyItemClickListener, which calls the callback and then selectItem to move the adapter's
 * highlight.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obvelix.exercise.R;
import com.obvelix.exercise.module.reserve.adapter.ClassifyAdapter;

import java.util.List;

/**
 * 分类选择PopupWindow
 */
public class ClassifyPopView extends PopupWindow {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 绘制View的LayoutInflater
     */
    private LayoutInflater inflater;
    /**
     * 分类列表数据
     */
    private List<String> items;
    /**
     * 项目分类列表
     */
    private RecyclerView recyclerView;
    /**
     * 项目分类适配器
     */
    private ClassifyAdapter adapter;
    /**
     * 列表项选中监听器
     */
    ClassifyPopView.ItemSelectListener listener;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ClassifyPopView(Context context, List<String> items, ItemSelectListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.listener = listener;
        // initView reads the inflater, items and context, so it must run after these assignments.
        initView();
    }


    /**
     * 初始化PopupWindow
     */
    private void initView() {
        // Inflated without a parent because the PopupWindow, not a view hierarchy, hosts this
        // layout.
        View view = inflater.inflate(R.layout.layout_classify_pop_view, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new ClassifyAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.replaceData(items);
        adapter.setOnItemClickListener(new ClassifyItemClickListener(this));

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable and a background drawable lets a tap outside
        // the popup or the back key dismiss it.
        setFocusable(true);
        // 0x75000000 is an ARGB color: alpha 0x75 over black, so a translucent dark backdrop.
        setBackgroundDrawable(new ColorDrawable(0x75000000));
        setOutsideTouchable(true);
    }


    /**
     * 选中列表选项
     *
     * @param position 位置
     */
    public void selectItem(int position) {
        // Only moves the adapter's highlight; it does not call the ItemSelectListener, so calling
        // it from code notifies no one.
        adapter.setSelectedPosition(position);
    }


    /**
     * 列表项选中监听器
     */
    public interface ItemSelectListener {

        /**
         * position is the adapter index of the tapped category in the items list.
         */
        void onItemSelected(int position);
    }
}
