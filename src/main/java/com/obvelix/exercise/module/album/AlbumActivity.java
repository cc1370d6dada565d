/*
 * Shows every image from the album helper's buckets in a grid and lets the user narrow the grid to
 * one bucket through a drop-down popup. A tapped image is sent to UCrop for cropping.
 * loadAlbumData fills the shared images list once at creation, and onBucketSelected clears and
 * refills that same list. The grid adapter holds the list by reference, and AlbumImageListener
 * reads it by position to build the file Uri. The crop result goes straight back to the caller as
 * this activity's result, and an "intent.Preview" broadcast closes the screen.
 */
package com.obvelix.exercise.module.album;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ImageBucket;
import com.obvelix.exercise.model.ImageItem;
import com.obvelix.exercise.module.album.adapter.ImageAdapter;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.AlbumHelper;
import com.obvelix.exercise.widget.BucketPopupWindow;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 图片选取界面
 */
public class AlbumActivity extends BaseActivity implements BucketPopupWindow.OnBucketSelectedListener {
    /**
     * Set by AlbumImageListener just before it calls startCrop, which is why the field is
     * package-private.
     */
    Uri selectedUri;
    LayoutInflater inflater2 = null;
    private AlbumHelper imageDataManager;
    private List<ImageBucket> imageBuckets;
    /**
     * Holds the images now shown; the adapter keeps this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<ImageItem> images = new ArrayList<>();
    private BucketPopupWindow bucketPopup;
    private ImageAdapter imageAdapter;
    /**
     * Popup row index, where 0 means all images and n means imageBuckets index n - 1.
     */
    private int selectedBucket = 0;
    private CloseReceiver closeReceiver;
    /**
     * Crop preset read from the "type" extra: 1 gives 2:1 at most 650x350, 2 gives 1:1 at most
     * 600x600, any other value gives 1:1 at most 300x300.
     */
    private int type = 0;

    /**
     * With no buckets a toast is shown instead of an empty popup; otherwise a new popup is built
     * on each click and given the current selection so its check mark matches the grid.
     */
    public void all_pic(View view) {
        if (imageBuckets.size() <= 0) {
            ToastUtils.showToast(activity, "您还未拍摄任何照片！");
            return;
        }
        bucketPopup = new BucketPopupWindow(this, imageBuckets, this, selectedBucket);
        bucketPopup.showAsDropDown(view, 0, 0);
    }

    @BindView(R.id.btn_album_allpic)
    TextView btnAlbumAllpic;
    @BindView(R.id.gv_album)
    GridView gvAlbum;
    @BindView(R.id.album_lv)
    LinearLayout albumLv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because loadAlbumData sets the adapter on gvAlbum.
        loadAlbumData();
        closeReceiver = new CloseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent.Preview");
        registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
    }

    void loadAlbumData() {
        setTitleText("相册");
        type = getIntent().getIntExtra("type", 0);
        inflater2 = LayoutInflater.from(this);
        imageAdapter = new ImageAdapter(this);
        imageDataManager = AlbumHelper.getInstance();
        imageDataManager.init(getApplicationContext());
        imageBuckets = imageDataManager.getBuckets();
        // Buckets are concatenated in the helper's order, so the "all" view lists images bucket by
        // bucket.
        for (ImageBucket bucket : this.imageBuckets) {
            images.addAll(bucket.imageList);
        }
        gvAlbum.setAdapter(imageAdapter);
        // With no images the adapter keeps a null list and getCount returns 0, so the grid stays
        // empty.
        if (images.size() > 0) {
            imageAdapter.setItems(images);
        }
        imageAdapter.setOnItemClickListener(new AlbumImageListener(this));
    }

    @Override
    public void onBucketSelected(int position) {
        selectedBucket = position;
        bucketPopup.dismiss();
        images.clear();
        // Example: with buckets A and B, position 2 labels the button with B's name and shows only
        // B's images, while position 0 shows A's images followed by B's.
        if (position == 0) {
            btnAlbumAllpic.setText("所有图片");
            for (ImageBucket bucket : this.imageBuckets) {
                images.addAll(bucket.imageList);
            }
        } else {
            btnAlbumAllpic.setText(imageBuckets.get(position - 1).bucketName);
            images.addAll(imageBuckets.get(position - 1).imageList);
        }
        imageAdapter.setItems(images);
    }

    public void startCrop(Uri uri) {
        // The current time as text goes into the cache file name, so crops started in different
        // seconds write to different files.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + new Date() + ".jpeg"));
        switch (type) {
            case 1:
                UCrop.of(uri, destinationUri).withAspectRatio(2, 1).withMaxResultSize(650, 350).start(this, UCrop.REQUEST_CROP);
                break;
            case 2:
                UCrop.of(uri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(600, 600).start(this, UCrop.REQUEST_CROP);
                break;
            default:
                UCrop.of(uri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(300, 300).start(this, UCrop.REQUEST_CROP);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A crop that returns no Intent leaves the picker open; otherwise UCrop's result code and
        // Intent are forwarded unchanged and the picker finishes.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Closes the picker whenever the "intent.Preview" broadcast arrives; it is registered in
     * onCreate and unregistered in onDestroy.
     */
    class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
