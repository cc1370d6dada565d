package com.obvelix.exercise.widget.myrecyclerview;

import android.graphics.Rect;

/**
 * 基于RecyclerView 的悬浮标签接口,用于支持悬浮标签的View绑定
 */
public abstract interface PinnedHeaderProvider {


    /**
     * 获取悬浮标签对应的Rect边界
     */
    Rect getPinnedRect();

    /**
     * 获取当前悬浮标题的适配器位置
     */
    int getPinnedPosition();
}
