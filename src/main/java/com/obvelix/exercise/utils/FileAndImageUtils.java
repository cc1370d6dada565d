/*
 * Static helpers for the installed version name, for encoding pictures as JPEG bytes or files, for
 * sizing and deleting a cache folder, for formatting byte counts and for moving files.
 * compressImageFileToBytes decodes in two passes and hands the bitmap to compressBitmapToBytes.
 * saveBitmapToGallery and captureAndShare both write through writeBitmap, which deletes the file
 * when writing fails, so a caller can check whether the file exists afterwards. No state is kept
 * between calls.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

/**
 * Files, pictures and the app version.
 */
public class FileAndImageUtils {

    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than null.
            return "";
        }
    }

    /**
     * Reads the picture at path, scaled down to at most 1280 px a side, as JPEG bytes.
     */
    public static byte[] compressImageFileToBytes(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side, divided by it, is at most 1280. For a
        // 4000 px side: 4000/1 = 4000, 4000/2 = 2000, 4000/4 = 1000, so sampleSize is 4 and the
        // picture comes out 1000 px.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The second pass decodes at the chosen sample size; if decoding returns null,
        // compressBitmapToBytes gives an empty array.
        return compressBitmapToBytes(BitmapFactory.decodeFile(path, options));
    }

    public static byte[] compressBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null bitmap yields an empty array instead of an exception.
        if (bitmap != null) {
            // JPEG quality 80 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return out.toByteArray();
    }

    /**
     * Saves the bitmap as a JPEG in the pictures folder and returns the file, or null when it
     * could not be written.
     */
    public static File saveBitmapToGallery(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond get
        // the same name.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        writeBitmap(bitmap, file);
        // writeBitmap deletes the file when writing fails, so whether the file exists tells
        // success from failure.
        return file.exists() ? file : null;
    }

    private static void writeBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90; try-with-resources closes the stream on both paths.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file so it is not reported as saved.
            file.delete();
        }
    }

    /**
     * Draws the view into the share picture that ClockInActivity sends to WeChat.
     */
    public static void captureAndShare(Activity activity, View view, String type) {
        // Each side is at least 1 because createBitmap rejects a zero size; a view that has not
        // been laid out gives a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is fixed, so each call overwrites the previous share picture.
        File file = new File(Environment.getExternalStorageDirectory() + "/slowshop/shareImage.jpg");
        file.getParentFile().mkdirs();
        writeBitmap(bitmap, file);
    }

    public static File getVideoCacheDir(Context context) {
        // Falls back to the internal cache folder when external storage returns no cache folder.
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "video-cache");
    }

    public static void clearVideoCache(Context context) throws java.io.IOException {
        delete(getVideoCacheDir(context));
    }

    /**
     * Depth first: children are deleted before their folder, because a folder that is not empty
     * can't be deleted. A plain file lists as null and is deleted directly. Failed deletes are
     * ignored.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Sums file lengths recursively; a folder whose listing is null counts as 0.
     */
    public static long calculateSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += calculateSize(child);
            }
        }
        return size;
    }

    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#0.00");
        // Units step by 1024: 1023 gives 1023B and 1536 gives 1.50KB.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return format.format(size / 1024.0) + "KB";
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int.
        if (size < 1024 * 1024 * 1024) return format.format(size / 1048576.0) + "MB";
        return format.format(size / 1073741824.0) + "GB";
    }

    public static boolean moveFile(String from, String to) {
        File target = new File(to);
        if (target.exists()) {
            target.delete();
        }
        // Any existing target is deleted first; the result is whatever renameTo returns.
        return new File(from).renameTo(target);
    }
}
