/*
 * Lets a user pick an avatar and a nickname before moving on to SportGoalActivity. The next button
 * requests storage and camera permissions through RxPermissions, whose results go to
 * PermissionResultConsumer. showPermissionDialog and showAlbumDialog are the package-visible entry
 * points for the two dialogs, and openCamera starts a capture with request code 2.
 * onActivityResult turns a code 1 result (through handleSelectedImages) or a camera thumbnail into
 * compressed bytes in imageBytes and previews the image through loadImage. onTitlebarEdit checks
 * those bytes and the nickname, writes them into the User received in the intent, and passes bytes
 * and User on; any non-blank MessageEvent closes the screen.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.scrat.app.selectorlibrary.ImageSelector;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:完善个人信息
 */

public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    //图片路径
    private String imagePath = "";
    //图片字节流
    private byte[] imageBytes = null;
    //完善头像
    private User user = null;

    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * Created on first use in requestPermissions and reused after that.
     */
    private RxPermissions permissions;
    CustomDialog permissionDialog;
    AlbumDialog albumDialog = null;
    /**
     * Reset to 0 at the start of each permission request.
     */
    int selectMode = 0;

    /**
     * The only handled id is btn_next, which starts the permission request rather than submitting
     * anything.
     */
    @OnClick({R.id.btn_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_next://提交
                requestPermissions();
                break;
            default:
                break;
        }
    }

    protected void initView() {
        // The User comes from the "user" serializable extra and is null if the starting intent did
        // not include it.
        user = (User) getIntent().getSerializableExtra("user");
        EventBusUtils.registerIfAbsent(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent, as a cancelled capture usually gives, returns before any branch or
        // the super call.
        if (data == null) {
            return;
        }
        //调用图库
        if (requestCode == 1) {
            // This branch returns early, so super.onActivityResult is not reached for code 1.
            handleSelectedImages(data);
            return;

            //调用相机
        } else if (requestCode == 2) {
            // Code 2 matches openCamera. A blank path leaves imageBytes null, which later makes
            // onTitlebarEdit ask for an avatar.
            String sourcePath = saveBitmapPath(data);
            imageBytes = StringUtils.isBlank(sourcePath) ? null : FileAndImageUtils.compressImageFileToBytes(sourcePath);
            Uri uri = Uri.parse("file://" + sourcePath);
            loadImage(this, "file://" + sourcePath, ivHeadimg);
            Log.e("NINEEXERCISE", "onActivityResult: " + uri);
        }
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onTitlebarBack(View v) {
        finish();
    }

    /**
     * Checks run in order: avatar bytes, then a non-blank trimmed nickname, then the isValidName
     * format; the first failure shows a toast and stops.
     */
    public void onTitlebarEdit(View v) {
        if (imageBytes == null) {
            ToastUtils.showToast(activity, "请选择您的头像!");
            return;
        }
        if (StringUtils.isBlank(StringUtils.getTrimmedText(etNickname))) {
            ToastUtils.showToast(activity, "请填写您的昵称!");
            return;
        }
        if (!StringUtils.isValidName(StringUtils.getTrimmedText(etNickname))) {
            ToastUtils.showToast(activity, "昵称格式仅支持英文、中文、数字");
            return;
        }
        if (null != user) {
            // The head image name is "headimg_" plus the current milliseconds plus ".jpg"; the
            // actual bytes travel separately in the "imgFile" extra.
            String imgaName = "headimg_" + System.currentTimeMillis() + ".jpg";
            user.setHeadimg(imgaName);
            user.setName(StringUtils.getTrimmedText(etNickname));
        }
        Log.e("USERYEARE", "onTitlebarEdit: " + user.getYear() + "  " + user.getSid() + "   " + user.getSign());
        Bundle bundle = new Bundle();
        bundle.putByteArray("imgFile", imageBytes);
        bundle.putSerializable("user", user);
        launchActivityWithBundle(SportGoalActivity.class, bundle);

    }

    /**
     * 保存相机返回的图片并返回其路径
     */
    private String saveBitmapPath(Intent data) {
        // Returns "" when there is no result intent, no "data" bitmap or it could not be saved.
        if (data == null) {
            return "";
        }
        // With no output location given, an ACTION_IMAGE_CAPTURE result carries only a small
        // thumbnail Bitmap in the "data" extra, and that thumbnail is what is saved.
        Bitmap bitmap = data.getParcelableExtra("data");
        if (bitmap == null) {
            return "";
        }
        File file = FileAndImageUtils.saveBitmapToGallery(bitmap);
        return file == null ? "" : file.getAbsolutePath();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initView, so the views exist
        // when they are bound.
        setContentView(R.layout.activity_person_info_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBusUtils.unregisterIfRegistered(this);
    }

    //处理图像选择器选中的图片
    private void handleSelectedImages(Intent data) {

        // The loop below overwrites imagePath and imageBytes for each path, so only the last one
        // counts; with three paths, the third becomes the avatar.
        List<String> path = ImageSelector.getImagePaths(data);
        Log.e(" NINEEXERCISE", "showContent: " + path.toString());
        //返回结果说明：
        //图像选择器图片选择为空，或者未选择图片，均直接返回
        if (path.isEmpty()) {
            return;
        }
        //展示 多张图片
        for (int i = 0; i < path.size(); i++) {
            imagePath = path.get(i);
            Log.e("onActivityResult111", "onActivityResult: " + path.get(i));

            imageBytes =  FileAndImageUtils.compressImageFileToBytes(imagePath);
            loadImage(this,"file://" + path.get(i),ivHeadimg);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)) {
            finish();
        }
    }

    /**
     * 申请存储和相机权限
     */
    private void requestPermissions() {
        selectMode = 0;
        if (permissions == null) {
            permissions = new RxPermissions(activity);
        }

        // requestEach emits one result per permission, so the consumer is called three times, once
        // each for read storage, write storage and camera.
        permissions.requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new PermissionResultConsumer(this));
    }

    /**
     * 权限被拒绝时，弹出此对话框
     */
    final void showPermissionDialog() {
        // The dialog is built on the first call only; later calls show the same instance.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new PermissionDialogOkListener(this));
        }
        permissionDialog.show();
    }

    /**
     * 权限得到授权时开启一个相册对话框
     */
    final void showAlbumDialog() {
        // Unlike the permission dialog, a new album dialog is created on every call.
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new PersonInfoPhotoClick(this));
        albumDialog.setCameraOnClickListener(new PersonInfoLogoutClick(this));
        albumDialog.show();
    }
    /**
     * 调用摄像头
     */
    public void openCamera() {
        // Request code 2 is the value onActivityResult treats as a camera result.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 2);
    }
    /**
     * 以位图方式加载图片到指定控件
     */
    public void loadImage(Context context,String url,ImageView target){
        // asBitmap decodes the image as a single still Bitmap; the same thumbnail background
        // stands in while loading, for a null url and on failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.item_thumb_bg)
                .fallback(R.mipmap.item_thumb_bg)
                .error(R.mipmap.item_thumb_bg);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options)
                .into(target);
    }

}
