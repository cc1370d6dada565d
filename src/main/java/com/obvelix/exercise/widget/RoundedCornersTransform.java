/*
 * Glide bitmap transformation that redraws the source, at its own size, into a pooled ARGB_8888
 * bitmap through a clamped BitmapShader. A rounded rectangle with the pixel radius paints the
 * whole picture with curved corners. Each corner flagged by setCorners then gets a radius-sized
 * square painted over it from the same shader, filling that corner back to square.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a picture; setCorners(true...) keeps that corner
 * square.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    /**
     * The radius is used as given, in pixels.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Example: radius 20 on a 200 px wide picture squares the top right by filling x 180 to
        // 200 and y 0 to 20.
        if (rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The four flags join the radius in the key, so the same picture with different corner
        // settings is cached separately.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes());
    }
}
