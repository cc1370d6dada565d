/*
 * Builds the list of photo albums from the device's external image store. getBuckets loads lazily
 * through loadImages, which first fills a map from image id to thumbnail path, then walks every
 * image row, drops rows with an empty file name, and groups the rest by bucket id into ImageBucket
 * objects holding ImageItem entries. The single shared instance keeps the thumbnail map, the
 * bucket map and the loaded flag for the life of the process, so results are cached after the
 * first load that finds rows. init must be called with a Context before getBuckets, because init
 * sets the ContentResolver that both queries use.
 */
package com.obvelix.exercise.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.obvelix.exercise.model.ImageBucket;
import com.obvelix.exercise.model.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 此类用于获取图片（原始URL）和缩略图片的URL，并获取在相册中的分类列表。
 **/
public class AlbumHelper {
    private Context context;
    private ContentResolver contentResolver;
    /**
     * Keyed by the image id as a string, so it matches the _ID string read in loadImages; it is
     * filled before the image query runs.
     */
    private HashMap<String, String> thumbnailPaths = new HashMap<String, String>();
    /**
     * Holds one bucket per BUCKET_ID; because it is a HashMap, getBuckets returns buckets in no
     * defined order.
     */
    private HashMap<String, ImageBucket> bucketMap = new HashMap<String, ImageBucket>();
    private static AlbumHelper instance;
    /**
     * Set only after an image query that returned at least one row; with no images it stays false,
     * and the next getBuckets call queries again.
     */
    private boolean loaded = false;

    /**
     * Lazily creates the single instance on the first call; every caller shares its caches.
     */
    public static AlbumHelper getInstance() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    private AlbumHelper() {
    }

    /**
     * Calls loadThumbnails first so that each ImageItem built below can find its thumbnail path by
     * image id.
     */
    private void loadImages() {
        //获取缩略图的路径
        loadThumbnails();

        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.PICASA_ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DATA
        };

        //获取原图的路径
        Cursor cur = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
        if (cur.moveToFirst()) {
            //获取uri地址列表的字段的index
            int imageIdIndex = cur.getColumnIndex(MediaStore.Images.Media._ID);
            //获取名称列表的字段的index
            int photoNameIndex = cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            //获取路径列表的字段的index
            int photoPathIndex = cur.getColumnIndex(MediaStore.Images.Media.DATA);
            //获取图片的大小列表的字段的index
            int photoSizeIndex = cur.getColumnIndex(MediaStore.Images.Media.SIZE);
            //获取图片的标题列表的字段的index
            int photoTitleIndex = cur.getColumnIndex(MediaStore.Images.Media.TITLE);
            //获取图片分类的id列表的字段的index
            int photoBucketIdIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            //获取图片pisasa的id列表的字段的index
            int photoBuckePisasaId = cur.getColumnIndex(MediaStore.Images.Media.PICASA_ID);
            //获取图片分类名称列表的字段的index
            int photoBucketDisplayNameIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            do {
                String photoPath = cur.getString(photoPathIndex);
                // nameStart points just past the last slash and nameEnd at the last dot; for
                // "/sdcard/DCIM/a b.jpg" that gives "a b". If the last dot comes before the last
                // slash, as in "/d.x/photo", the name runs to the end of the path and gives
                // "photo".
                int nameStart = photoPath == null ? 0 : photoPath.lastIndexOf("/") + 1;
                int nameEnd = photoPath == null ? 0 : photoPath.lastIndexOf(".");
                // A row is skipped and logged when the path is null or the file name is empty
                // after spaces are removed, as in "/sdcard/DCIM/.jpg" or "/dir/ .png"; "a b"
                // becomes "ab" and is kept.
                if (photoPath == null || "".equals(
                        photoPath
                                .substring(nameStart,   //截取图片文件名，不含有图片名称的视为异常的图片地址，直接过滤
                                        nameEnd < nameStart ? photoPath.length() : nameEnd).replaceAll(" ", ""))) {
                    Log.d("AlbumHelper", "出现了异常图片的地址：" + "cur.getString(photoPathIndex)=" + cur.getString(photoPathIndex));
                } else {
                    //若所获取的图片路径没有什么异常情况则进行下一步
                    String _id = cur.getString(imageIdIndex);
                    String name = cur.getString(photoNameIndex);
                    String path = cur.getString(photoPathIndex);
                    String size = cur.getString(photoSizeIndex);
                    String title = cur.getString(photoTitleIndex);
                    String bucketId = cur.getString(photoBucketIdIndex);
                    String bucketName = cur.getString(photoBucketDisplayNameIndex);
                    //图片分类
                    ImageBucket bucket = bucketMap.get(bucketId);
                    // The first kept image of a bucket creates the bucket and takes that row's
                    // bucket display name; later rows of the same bucket only add items.
                    if (bucket == null) {
                        bucket = new ImageBucket();
                        bucketMap.put(bucketId, bucket);
                        bucket.imageList = new ArrayList<ImageItem>();
                        bucket.bucketName = bucketName;
                    }
                    // Counted once per kept image, so count equals the size of imageList for
                    // buckets built here.
                    bucket.count++;
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImage_id(_id);
                    imageItem.setImagePath(path);
                    // Null when the thumbnail table has no row for this image id.
                    imageItem.setThumbnailPath(thumbnailPaths.get(_id));
                    bucket.imageList.add(imageItem);
                }

            } while (cur.moveToNext());
            loaded = true;
        }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cur.close();
        }
    }

    private void loadThumbnails() {
        String[] projection = {
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA
        };

        //获取图片缩略图的路径
        Cursor cur = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cur.moveToFirst()) {
            int thumbIdIndex = cur.getColumnIndex(MediaStore.Images.Thumbnails._ID);
            int thumbImageIdIndex = cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            int thumbPathIndex = cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            do {
                int thumbId = cur.getInt(thumbIdIndex);
                int imageId = cur.getInt(thumbImageIdIndex);
                String path = cur.getString(thumbPathIndex);
                // When several thumbnail rows share an image id, the last one read wins.
                thumbnailPaths.put(String.valueOf(imageId), path);
            } while (cur.moveToNext());
        }
        cur.close();
    }

    /**
     * Only the first Context is kept; later calls are ignored, so the resolver stays tied to that
     * first context.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
            contentResolver = context.getContentResolver();
        }
    }

    /**
     * Returns a fresh list on each call, but the list holds the same ImageBucket objects as the
     * cache, so changes to them show in later calls.
     */
    public List<ImageBucket> getBuckets() {
        if (!loaded) {
            loadImages();
        }
        List<ImageBucket> bucketList = new ArrayList<ImageBucket>();

        Iterator<Map.Entry<String, ImageBucket>> itr = bucketMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ImageBucket> entry = itr.next();
            bucketList.add(entry.getValue());
        }
        return bucketList;
    }

}
