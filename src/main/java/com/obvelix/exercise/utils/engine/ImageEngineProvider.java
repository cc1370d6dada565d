/*
 * A lazily created single instance that implements the picture picker's ImageEngine with Glide;
 * each method starts a Glide load into the given ImageView.
 */
package com.obvelix.exercise.utils.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide loading for the picture picker.
 */
public class ImageEngineProvider implements ImageEngine {

    private static ImageEngineProvider instance;

    /**
     * synchronized, so two threads can't both create an instance.
     */
    public static synchronized ImageEngineProvider getInstance() {
        if (instance == null) {
            instance = new ImageEngineProvider();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as still bitmaps and centre-cropped.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif plays animated pictures instead of showing one frame.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
