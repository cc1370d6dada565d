/*
 * Picks one or more images, either from the in-app album or from the camera, and hands the result
 * back to the caller through setResult. launch packs the options into extras. On the first
 * onResume, startSelection reads "from" and starts AlbumActivity with request code 1 or a capture
 * intent with request code 2. onActivityResult routes each request code to its handler, which sets
 * a result carrying "file_path" or "from_local" and finishes. pickerStarted is kept in the
 * instance state so the picker is not started again on later resumes or after recreation.
 */
package com.obvelix.exercise.jiguangchat.activity.pickerimage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.obvelix.exercise.R;
import com.obvelix.exercise.module.album.AlbumActivity;
import com.obvelix.exercise.jiguangchat.activity.pickerimage.model.PhotoInfo;
import com.obvelix.exercise.jiguangchat.activity.pickerimage.model.PickerContract;
import com.obvelix.exercise.jiguangchat.activity.pickerimage.view.ToolBarOptions;
import com.obvelix.exercise.jiguangchat.activity.pickerimage.view.UIView;

import java.io.File;
import java.util.List;

/**
 * 图片选择页面(相册选择，拍照)
 */

public class PickImageActivity extends UIView {

    /**
     * Every option travels as an intent extra under the keys that startSelection, openCamera,
     * createPickerIntent and the result handlers read back; requestCode is what the caller later
     * sees in its own onActivityResult.
     */
    public static void launch(Activity activity, int requestCode, int from, String filePath, boolean mutModel,
                              int selectSizeLimit, boolean isSupportOriginal, boolean needCrop, int outputX, int outputY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        intent.putExtra("muti_select_mode", mutModel);
        intent.putExtra("muti_select_size_limit", selectSizeLimit);
        intent.putExtra("support_original", isSupportOriginal);
        intent.putExtra("need-crop", needCrop);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True once a picker has been launched; onResume also runs when the picker returns, so without
     * this flag the picker would reopen every time.
     */
    private boolean pickerStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_image_activity);
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!pickerStarted) {
            startSelection();
            pickerStarted = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag keeps a recreated activity from launching a second picker while the
        // first is still in progress.
        outState.putBoolean("state", pickerStarted);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The framework calls this between onStart and onResume, so the restored value is in
            // place before onResume checks it.
            pickerStarted = savedInstanceState.getBoolean("state");
        }
    }

    private void startSelection() {
        // A missing extra defaults to 1, which opens the album; any other value selects the
        // camera.
        if (getIntent().getIntExtra("from", 1) == 1) {
            openGallery();
        } else {
            openCamera();
        }
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        Intent i = createPickerIntent();
        System.out.println("---------intent------" + (i == null));
        if (i == null) {
            finish();
            return;
        }
        try {
            // Request code 1 is routed to handlePickedImages in onActivityResult.
            startActivityForResult(i, 1);
        } catch (ActivityNotFoundException e1) {
            // No activity can handle the intent; any other failure is reported as a storage error.
            // Both paths finish without setting a result, so the caller gets RESULT_CANCELED.
            Toast.makeText(this, R.string.gallery_invalid, Toast.LENGTH_LONG).show();
            finish();
        } catch (Exception e) {
            Toast.makeText(this, R.string.sdcard_not_enough_head_error, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        try {
            String path = getIntent().getStringExtra("file_path");
            // The camera needs a target file to write to, so without one the activity shows a
            // storage error and closes.
            if (path == null || TextUtils.isEmpty(path)) {
                Toast.makeText(this, R.string.sdcard_not_enough_error, Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            File file = new File(path);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(file);
            // EXTRA_OUTPUT makes the camera write the full image to this file; the result intent
            // may then carry no data URI, which is why getImagePath falls back to the launch path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            // Request code 2 is routed to handleGalleryResult.
            startActivityForResult(intent, 2);

        } catch (ActivityNotFoundException e) {
            // Without a camera app the activity just closes, with no message.
            finish();
        } catch (Exception e) {
            Toast.makeText(this, R.string.sdcard_not_enough_head_error, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private Intent createPickerIntent() {
        Intent intent = getIntent();
        boolean isSelectMode = intent.getBooleanExtra("muti_select_mode", false);
        // The limit defaults to 9 selectable images when the caller passed none.
        int selectSizeLimit = intent.getIntExtra("muti_select_size_limit", 9);
        boolean isSupportOriginal = intent.getBooleanExtra("support_original", false);
        return createAlbumIntent(this, isSelectMode, selectSizeLimit, isSupportOriginal);
    }

    private Intent createAlbumIntent(Context context, boolean isSelectMode, int selectSizeLimit, boolean isSupportOriginal) {
        Intent intent = new Intent();
        intent.setClass(context, AlbumActivity.class);
        intent.putExtra("muti_select_mode", isSelectMode);
        intent.putExtra("muti_select_size_limit", selectSizeLimit);
        intent.putExtra("support_original", isSupportOriginal);
        return intent;
    }

    /**
     * Starts from the launch path as the fallback and replaces it only when the result carries a
     * URI. A null cursor means the resolver could not query the URI, so its raw path is used.
     * Otherwise, document image URIs are resolved by id, and other URIs read the DATA column of
     * the first row. Both cursors are closed in finally blocks even when a lookup throws.
     */
    private String getImagePath(Intent data) {
        String path = getIntent().getStringExtra("file_path");
        Cursor cursor = null;
        try {
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Video.VideoColumns.DATA},
                    null, null, null);
            if (cursor == null) {
                path = uri.getPath();
            } else {
                // document 类型的 uri 需要按 id 查询出真实的 path
                if (uri.toString().contains("content://com.android.providers.media.documents/document/image")) {

                    String imagePath = Uri.decode(uri.toString());
                    // The id is the text after the last colon of the decoded URI; for example
                    // ".../document/image:42" gives "42", which is then matched against _id in the
                    // external images table.
                    String num = imagePath.substring(imagePath.lastIndexOf(":") + 1);

                    Cursor cursorImage = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null, " _id = ?", new String[]{num}, null);
                    try {
                    cursorImage.moveToFirst();
                    String idxImage = MediaStore.Images.ImageColumns.DATA;
                    path = cursorImage.getString(cursorImage.getColumnIndexOrThrow(idxImage));
                    } finally {
                    if (cursorImage != null && !cursorImage.isClosed()) {
                        cursorImage.close();
                    }
                    }

                } else {
                    // Reads the first row only; on an empty cursor, getString throws, and the
                    // caller turns that into a picker error.
                    cursor.moveToFirst();
                    String idx = MediaStore.Video.VideoColumns.DATA;
                    path = cursor.getString(cursor.getColumnIndexOrThrow(idx));
                }
            }
        }
        } finally {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        }
        return path;
    }

    /**
     * 处理图库的图片结果
     */
    private void handlePickedImages(Intent data, int action) {
        getIntent().getBooleanExtra("muti_select_mode", false);
        try {
            List<PhotoInfo> files = PickerContract.getPhotos(data);
            Log.e("onPickImageActivityResult3333", "onPickImageActivityResult: " + files);
            // Only the first photo's path decides cropping; with cropping off, the album's whole
            // result intent is returned, so multi-selection data reaches the caller unchanged.
            if (files != null && files.size() >= 1) {
                // for a single image , check if should crop image
                String filePath = files.get(0).getAbsolutePath();
                boolean needCrop = getIntent().getBooleanExtra("need-crop", false);
                if (needCrop) {
                    showCropPrompt(filePath);
                } else if (data != null) {
                    // Copying data keeps every extra the album set and adds from_local=true.
                    Intent intent = new Intent(data);
                    intent.putExtra("from_local", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        } catch (Exception ex) {
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * 处理拍照的图片结果
     */
    private void handleGalleryResult(Intent data, int action) {
        try {
            // Called only with request code 2 from onActivityResult, so action == 1 below is false
            // and camera results carry from_local=false.
            String resultPath = getImagePath(data);
            Log.e("onPickImageActivityResult5555", "onPickImageActivityResult: " + resultPath);
            boolean needCrop = getIntent().getBooleanExtra("need-crop", false);
            if (needCrop) {
                showCropPrompt(resultPath);
            } else {
                // An empty path sets no result, so the caller receives RESULT_CANCELED when the
                // activity finishes.
                if (!TextUtils.isEmpty(resultPath)) {
                    Intent i = new Intent();
                    i.putExtra("from_local", action == 1);
                    i.putExtra("file_path", resultPath);
                    setResult(RESULT_OK, i);
                }
                finish();
            }
        } catch (Exception e) {
            // Any exception during the path lookup, such as an empty cursor, shows a picker error
            // and closes the screen.
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            finish();
        }

    }

    private void showCropPrompt(String resultPath) {
        Toast.makeText(this, "是否裁剪", Toast.LENGTH_SHORT).show();
    }

    /**
     * 返回传入的文件路径
     */
    private void returnFilePath() {
        // Echoes back the path the caller passed at launch, unchanged.
        final String bitmapPath = getIntent().getStringExtra("file_path");
        final Intent intent = new Intent();
        intent.putExtra("file_path", bitmapPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellation or failure from the album or camera is forwarded with the same result code,
        // and this screen closes.
        if (resultCode != RESULT_OK) {
            setResult(resultCode);
            finish();
            return;
        }

        // Codes match those used when starting each picker: 1 is the album, 2 the camera, 3 a
        // plain path echo; any other code is ignored and the activity stays open.
        switch (requestCode) {
            case 1:
                handlePickedImages(data, requestCode);
                break;
            case 2:
                handleGalleryResult(data, requestCode);
                break;
            case 3:
                returnFilePath();
                break;
        }
    }
}
