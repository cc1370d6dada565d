package com.obvelix.exercise.widget;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Represents all the parameters for one of the image transitions (enter or exit).
 * 表示一个图像转换(输入或输出)的所有参数。
  */
public class ImageTransformState {

    /**
     * Bounds of ImageView in the beginning of the transition
     * 转换开始时图像的边界
     */
    RectF initialRect = new RectF();

    /**
     * Bounds of ImageView in the end of the transition
     * 转换结束时图像的边界
     */
    RectF finalRect = new RectF();

    /**
     * Bounds of the image content
     */
    RectF contentRect = new RectF();

    /**
     * Clipping view bounds
     */
    RectF clipRect = new RectF();

    /**
     * Image view offset relative to clip rect
     * 相对于剪辑矩形的Image视图偏移
     */
    PointF offset = new PointF();

    /**
     * The starting scale of the view
     * 视图的起始比例
     */
    float startScale;

    /**
     * The ending scale of the view
     * 过渡结束时视图的比例
     */
    float endScale;

    /**
     * The {@link android.widget.ImageView.ScaleType} of the image
     */
    ImageView.ScaleType scaleType;

    public ImageTransformState(RectF initialRect, RectF finalRect, RectF contentRect, RectF clipRect,
                               PointF offset, float startScale, float endScale, ImageView.ScaleType scaleType) {
        // Values are copied into this object's own rects and point, so later changes to the
        // arguments do not alter this state.
        this.initialRect.set(initialRect);
        this.finalRect.set(finalRect);
        this.contentRect.set(contentRect);
        // The scales and scale type are stored as given; nothing here checks them.
        this.startScale = startScale;
        this.scaleType = scaleType;
        this.endScale = endScale;
        this.clipRect.set(clipRect);
        this.offset.set(offset);
    }
}
