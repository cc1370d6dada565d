/*
 * Static helpers that start asynchronous Glide loads into ImageView targets, each building
 * RequestOptions and binding the request to the view. Several variants prefix the path with the
 * domain of the cached User, read either from ModelCacheUtils or from SharedPrefsUtils. Most use
 * one resource id for placeholder, fallback and error alike. loadImageWithSize and loadBitmap
 * return results through SizedImageTarget and CachedBitmapTarget, which write into a shared int
 * array, notify the static listener, or set the instance field cachedBitmap.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loader utility
 */
public class ImageLoader {

    /**
     * Written by CachedBitmapTarget when a loadBitmap request finishes and read by the next
     * loadBitmap call on the same instance.
     */
    Bitmap cachedBitmap;

    public static void loadImage(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(2131230923)
                .fallback(2131230923)
                .error(2131230923);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    public static void loadDefaultImage(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(2131232694)
                .fallback(2131232694)
                .error(2131232694);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    /**
     * The user from ModelCacheUtils must be non-null, because its domain is prepended to url
     * without a check.
     */
    public static void loadDomainImage(Context context, String url, ImageView iv) {
        final User user = ModelCacheUtils.loadUser();
        float radius = context.getResources().getDimension(R.dimen.widget_4dp);
        RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
        transform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(transform);
        Glide.with(context)
                .load(user.getDomain() + url)
                .apply(options)
                .into(iv);
    }

    public static void loadDomainImageOrDefault(Context context, String url, ImageView iv) {
        final User user = ModelCacheUtils.loadUser();
        // The domain is added only when a user is cached and its domain is not blank, so "a.png"
        // with domain "d/" becomes "d/a.png", and with no user stays "a.png".
        if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            url = user.getDomain() + url;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(2131232694)
                .fallback(2131232694)
                .error(2131232694);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    public static void loadRemoteImageBanner(Context context, String bannerCode, ImageView iv) {
        // Takes the user from shared preferences rather than ModelCacheUtils, with the same keys
        // that loadRoundedImage uses.
        final User user = (User)SharedPrefsUtils.getObject(context, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        String url = bannerCode;
        if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            url = user.getDomain() + bannerCode;
        }
        Log.e("nineexercise", "loadRemoteImageBanner: " + url);
        RequestOptions options = new RequestOptions()
                .placeholder(2131232695)
                .fallback(2131232695)
                .error(2131232695);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    /**
     * The {0, 0} array is returned before the load finishes; SizedImageTarget fills in width and
     * height only when the bitmap arrives, so callers must read it later or rely on listener.
     */
    public static int[] loadImageWithSize(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(2131232694)
                .fallback(2131232694)
                .error(2131232694);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        int[] sizes = new int[]{0, 0};
        RequestBuilder<Bitmap> re = requestBuilder.apply(options);
        // iv serves both as the view target and as the view that SizedImageTarget sets the bitmap
        // on.
        re.into(new SizedImageTarget(iv, sizes, iv));
        return sizes;
    }

    /**
     * Receives the width-and-height array once a loadImageWithSize bitmap is ready.
     */
    public interface SizeListener {
        void onSizeReady(int[] sizes);
    }

    /**
     * One static slot shared by every loadImageWithSize call, so whichever listener was set last
     * hears about any size reported.
     */
    static SizeListener listener;

    public static void loadResourceImage(Context context, int id, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(2131232694)
                .fallback(2131232694)
                .error(2131232694);
        // Boxing the id selects Glide's load(Integer) overload, which treats the number as a
        // resource id.
        Glide.with(context).asBitmap()
                .load(Integer.valueOf(id))
                .apply(options)
                .into(iv);
    }

    /**
     * Returns the last loaded bitmap, or the placeholder while none has arrived yet.
     */
    public Bitmap loadBitmap(Context context, String url) {
        // The user must be non-null, since its domain is read directly.
        User user = ModelCacheUtils.loadUser();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(user.getDomain() + url);
        requestBuilder.into(new CachedBitmapTarget(this));
        // The request finishes asynchronously, so this check sees only a bitmap stored earlier; on
        // the first call it is null and the no_pic resource is decoded, stored and returned
        // instead.
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        cachedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pic);
        return cachedBitmap;
    }

    public static void loadConcatImage(Context context, String actImage, String imageUrl, ImageView iv,
                                       int drawableId) {
        // Plain concatenation with no separator added, and drawableId serves as placeholder,
        // fallback and error image.
        String url = actImage + imageUrl;
        RequestOptions options = new RequestOptions()
                .placeholder(drawableId)
                .fallback(drawableId)
                .error(drawableId);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    /**
     * Loads from a local File with the same resource id that loadImage uses for all three states.
     */
    public static void loadFileImage(Context context, File file, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(2131230923)
                .fallback(2131230923)
                .error(2131230923);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(file);
        requestBuilder
                .apply(options)
                .into(iv);
    }

    /**
     * Takes no url: it always loads one fixed drawable resource, as a Drawable rather than a
     * Bitmap.
     */
    public static void loadIcon(Context context, ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(2131232694)
                .fallback(2131232694)
                .error(2131232694);
        Glide.with(context).asDrawable()
                .load(Integer.valueOf(2131232856))
                .apply(options)
                .into(iv);
    }

    public static void loadRoundedImage(Context context, String path, ImageView iv) {
        // path must be non-null, since startsWith is called on it before anything else.
        Log.e("load4RoundImage", "load4RoundImage: " + path.startsWith("http"));
        // Paths starting with "http" are loaded as given; others get the stored user's domain when
        // it is not blank, so "img/1.png" with domain "d/" becomes "d/img/1.png".
        if(!path.startsWith("http")) {
            final User user = (User)SharedPrefsUtils.getObject(context, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
            if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
                path = user.getDomain() + path;
            }
        }

        float radius = context.getResources().getDimension(R.dimen.widget_4dp);
        RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
        transform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(transform);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }
}
