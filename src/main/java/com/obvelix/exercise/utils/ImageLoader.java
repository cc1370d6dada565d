package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import java.io.File;

/**
 * Image loader utility
 */
public class ImageLoader {

    Bitmap cachedBitmap;

    public static void loadImage(Context context, String url, ImageView iv) {
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131230923)
                .c(2131230923)
                .b(2131230923);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        requestBuilder
                .a(options)
                .a(iv);
    }

    public static void loadDefaultImage(Context context, String url, ImageView iv) {
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232694)
                .c(2131232694)
                .b(2131232694);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        requestBuilder
                .a(options)
                .a(iv);
    }

    public static void loadDomainImage(Context context, String url, ImageView iv) {
        // Requires a cached user. The domain is prepended with no null or blank check.
        final User user = ModelCacheUtils.loadUser();
        float radius = context.getResources().getDimension(R.dimen.widget_4dp);
        RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
        transform.setCorners(false, false, false, false);
        com.bumptech.glide.d.f_2 options = ((com.bumptech.glide.d.f_2) new com.bumptech.glide.d.f_2()
                .b())
                .a(transform);
        com.bumptech.glide.c_2.b(context)
                .a(user.getDomain() + url)
                .a(options)
                .a(iv);
    }

    public static void loadDomainImageOrDefault(Context context, String url, ImageView iv) {
        final User user = ModelCacheUtils.loadUser();
        // With no user or a blank domain, url is used exactly as given, so it must already be
        // complete.
        if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            url = user.getDomain() + url;
        }
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232694)
                .c(2131232694)
                .b(2131232694);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        requestBuilder
                .a(options)
                .a(iv);
    }

    public static void loadRemoteImageBanner(Context context, String bannerCode, ImageView iv) {
        // Reads the user from prefs by these exact keys, not from ModelCacheUtils.
        final User user = (User)PrefsHelper.getObject(context, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        String url = bannerCode;
        if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            url = user.getDomain() + bannerCode;
        }
        // Logs the full URL at error level on every call.
        Log.e("nineexercise", "loadRemoteImageBanner: " + url);
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232695)
                .c(2131232695)
                .b(2131232695);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        requestBuilder
                .a(options)
                .a(iv);
    }

    /**
     * Returns at once. The array is filled later by SizedImageTarget, so callers should read it
     * from SizeListener.onSizeReady.
     */
    public static int[] loadImageWithSize(Context context, String url, ImageView iv) {
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232694)
                .c(2131232694)
                .b(2131232694);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        // This same instance is handed to the target and returned to the caller.
        int[] sizes = new int[]{0, 0};
        com.bumptech.glide.k<Bitmap> re = requestBuilder.a(options);
        re.a(new SizedImageTarget(iv, sizes, iv));
        return sizes;
    }

    public interface SizeListener {
        void onSizeReady(int[] sizes);
    }

    /**
     * Static and package-private: one listener shared by all loads until it is replaced.
     */
    static SizeListener listener;

    public static void loadResourceImage(Context context, int id, ImageView iv) {
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232694)
                .c(2131232694)
                .b(2131232694);
        com.bumptech.glide.c_2.b(context).b()
                .a(Integer.valueOf(id))
                .a(options)
                .a(iv);
    }

    /**
     * Returns the last loaded bitmap, or the placeholder while none has arrived yet.
     */
    public Bitmap loadBitmap(Context context, String url) {
        // Requires a cached user. A new request starts on every call, even when a bitmap is
        // already held.
        User user = ModelCacheUtils.loadUser();
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(user.getDomain() + url);
        requestBuilder.a(new CachedBitmapTarget(this));
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        // The placeholder is kept in cachedBitmap, so calls made before the download finishes
        // reuse it instead of decoding again.
        cachedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pic);
        return cachedBitmap;
    }

    public static void loadConcatImage(Context context, String actImage, String imageUrl, ImageView iv,
                                       int drawableId) {
        // Plain concatenation with no separator added; a null part becomes "null".
        String url = actImage + imageUrl;
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(drawableId)
                .c(drawableId)
                .b(drawableId);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(url);
        requestBuilder
                .a(options)
                .a(iv);
    }

    public static void loadFileImage(Context context, File file, ImageView iv) {
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131230923)
                .c(2131230923)
                .b(2131230923);
        com.bumptech.glide.k<Bitmap> requestBuilder = com.bumptech.glide.c_2.b(context).b();
        requestBuilder.a(file);
        requestBuilder
                .a(options)
                .a(iv);
    }

    public static void loadIcon(Context context, ImageView iv){
        com.bumptech.glide.d.f_2 options = new com.bumptech.glide.d.f_2()
                .a(2131232694)
                .c(2131232694)
                .b(2131232694);
        com.bumptech.glide.c_2.b(context).d()
                .a(Integer.valueOf(2131232856))
                .a(options)
                .a(iv);
    }

    public static void loadRoundedImage(Context context, String path, ImageView iv) {
        // path must be non-null. Any path starting with "http", including "https", is used as
        // given.
        Log.e("load4RoundImage", "load4RoundImage: " + path.startsWith("http"));
        if(!path.startsWith("http")) {
            final User user = (User)PrefsHelper.getObject(context, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
            if(user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
                path = user.getDomain() + path;
            }
        }

        float radius = context.getResources().getDimension(R.dimen.widget_4dp);
        RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
        transform.setCorners(false, false, false, false);
        com.bumptech.glide.d.f_2 options = ((com.bumptech.glide.d.f_2) new com.bumptech.glide.d.f_2()
                .b())
                .a(transform);
        com.bumptech.glide.c_2.b(context)
                .a(path)
                .a(options)
                .a(iv);
    }
}
