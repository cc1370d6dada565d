/*
 * Lets a coach pick front and back ID card photos, upload them, and record their names in the
 * cached user. Each image tap sets pickSide, asks for permissions, and opens an album/camera
 * chooser; camera shots go through a 2:1 crop, and pickSide decides which slot the cropped,
 * compressed bytes fill. Submit needs at least one image. It requests an upload policy; the token
 * from onResult uploads the front image if present, otherwise the back. onLoadStart then either
 * uploads the back with the same token (when both exist, tracked by uploadStep) or calls
 * updateNameAuth, whose reply under code 30 saves the names and closes the screen.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;

import org.json.JSONObject;

/**
 * 实名认证
 */
public class CoachNameAuthActivity extends BaseActivity implements InviteView {


    /**
     * Front image: previewed here and filled when pickSide is 1.
     */
    @BindView(R.id.iv_name_front)
    ImageView ivNameFront;
    /**
     * Back image: filled when pickSide is 2.
     */
    @BindView(R.id.iv_name_back)
    ImageView ivNameBack;

    private PersonPresenter presenter;

    private User user;

    private String frontImagePath = ""; //保存裁剪过后的图片文件路径
    private String frontImageName;
    /**
     * Null until a crop fills the front slot; submit and each branch of onLoadStart and onResult
     * test which slots are non-null.
     */
    private byte[] frontImageBytes = null;
    private Uri frontImageUri;

    /**
     * The back slot mirrors the front fields.
     */
    private String backImagePath = ""; //保存裁剪过后的图片文件路径
    private String backImageName;
    private byte[] backImageBytes = null;
    private Uri backImageUri;

    /**
     * Kept from the policy reply so that the second (back) upload in onLoadStart can reuse it.
     */
    private String uploadToken;


    AlbumDialog albumDialog;

    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequest;

    /**
     * 1 for front, 2 for back, set on each image tap and read when a pick or crop result arrives.
     */
    private int pickSide = 0;

    int pickRetryCount = 0;

    CustomDialog permissionDialog;

    /**
     * Only grows in onLoadStart when both images exist: 0 means the back upload has not started,
     * and 1 means both are uploaded and the names can be recorded.
     */
    private int uploadStep = 0; //记录上传图片的第几步


    protected void initView() {
        setTitleText("实名认证");

        presenter = new PersonPresenter(this);

        user = ModelCacheUtils.loadUser();

        // Each saved image is shown at full width and half height, matching the 2:1 crop.
        if (user != null) {
            if (!StringUtils.isBlank(user.getNameauth1())) {
                ImageLoader.loadDomainImageOrDefault(this, user.getNameauth1(), ivNameFront);
                ivNameFront.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
            }

            if (!StringUtils.isBlank(user.getNameauth2())) {
                ImageLoader.loadDomainImageOrDefault(this, user.getNameauth2(), ivNameBack);
                ivNameBack.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
            }
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_name_auth);
        // Binding has to follow setContentView so the views exist, and has to come before
        // initView, which sizes them.
        ButterKnife.bind(this);

        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter is still null if the activity is destroyed before initView.
        if (presenter != null) {
            presenter.clearView();
        }
    }


    @OnClick({R.id.iv_name_front, R.id.iv_name_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name_front://正面
                requestPickPermissions(1);
                break;
            case R.id.iv_name_back://反面
                requestPickPermissions(2);
                break;
            case R.id.tv_submit:

                // Either image alone is enough to submit; with neither, only a hint is shown.
                if (frontImageBytes != null || backImageBytes != null) {
                    submitUpload();
                } else {
                    ToastUtils.showToast(this, "请选择您的身份证图片!");
                }
                break;
        }
    }


    /**
     * 请求摄像头乃至图库权限
     */
    private void requestPickPermissions(int pickSource) {
        pickRetryCount = 0;
        // Records which side the next crop result belongs to before any dialog opens.
        this.pickSide = pickSource;
        if (permissionRequest == null) {
            permissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }

        // RxPermissions emits true only when all three permissions are granted.
        permissionRequest.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            showAlbumDialog();
                        } else {
                            showPermissionDeniedDialog();
                        }
                    }
                });
    }

    /**
     * 选择相册，或相机的弹出框
     */
    final void showAlbumDialog() {

        // A new dialog is built for each tap; both listeners receive this activity.
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new CoachNameAlbumClickListener(this));
        albumDialog.setCameraOnClickListener(new CoachNameCameraClickListener(this));

        albumDialog.show();
    }


    /**
     * 权限被拒绝的情况下，弹出dialog
     */
    final void showPermissionDeniedDialog() {

        // Created once and reused; OK opens this app's system details page and closes the dialog.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    permissionDialog.dismiss();
                }
            });
        }

        permissionDialog.show();

    }


    private void submitUpload() {

        // Requests the policy and then shows loading; names are built later, when the token
        // arrives.
        presenter.getUploadPolicy();
        onFinish();

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onLoadStart() {
        // Both images: the first call (step 0) uploads the back with the saved token, and the next
        // call (step 1) records both names. For example: token, front upload, then onLoadStart,
        // back upload, then onLoadStart, then updateNameAuth(front, back).
        if (frontImageBytes != null && backImageBytes != null) {
            if (uploadStep == 0) {
                uploadStep += 1;
                // The name is built just before its upload, as "image/nameImgBack_" + millis +
                // user id + ".jpg", with no separators.
                backImageName = "image/" + "nameImgBack_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";

                presenter.uploadBytes(backImageBytes, backImageName, uploadToken);
            } else if (uploadStep == 1) {
                presenter.updateNameAuth(frontImageName, backImageName);
            }

        } else if (frontImageBytes != null && backImageBytes == null) {
            // A single image records an empty string for the missing side.
            presenter.updateNameAuth(frontImageName, "");
        } else if (frontImageBytes == null && backImageBytes != null) {
            presenter.updateNameAuth("", backImageName);
        }
    }

    @Override
    public void onLoadEnd() {
        // Only hides loading.
        onStart2();
    }

    /**
     * 打开相机拍照
     */
    public void openCamera() {
        // Request code 2 matches the camera branch; without an output extra, the camera returns a
        // thumbnail in the "data" extra.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 2);
    }


    @Override
    public void onProgress(int progress) {
        // Any progress report also ends loading.
        onStart2();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // org.json coerces, so "status" may be a number or text. "-97" sends the user to login
            // and closes this screen.
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {//登录过期
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // Busy codes show a toast and end loading.
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) { //系统繁忙
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                onStart2();
                return;
            }
            // Any status other than 1 ends loading without a message.
            if (object.getInt("status") != 1) {
                onStart2();
            } else {
                // Code 9 is the policy reply. Its token is kept, and the front image is uploaded
                // first when present; only a lone back image is uploaded here.
                if (requestCode == 9) {
                    uploadToken = object.getString("token");

                    if (!StringUtils.isBlank(uploadToken)) {

                        if (frontImageBytes != null) {
                            frontImageName = "image/" + "nameImgFront_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
                            presenter.uploadBytes(frontImageBytes, frontImageName, uploadToken);
                        } else if (backImageBytes != null) {
                            backImageName = "image/" + "nameImgBack_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
                            presenter.uploadBytes(backImageBytes, backImageName, uploadToken);
                        }

                    } else {
                        onStart2();
                    }
                } else if (requestCode == 30) {
                    onStart2();
                    ToastUtils.showToast(activity, "更新成功");
                    User user = ModelCacheUtils.loadUser();

                    if (frontImageBytes != null && backImageBytes != null) {
                        user.setNameauth1(frontImageName);
                        user.setNameauth2(backImageName);
                    } else if (frontImageBytes != null && backImageBytes == null) {
                        user.setNameauth1(frontImageName);
                    } else if (frontImageBytes == null && backImageBytes != null) {
                        user.setNameauth2(backImageName);
                    }

                    ModelCacheUtils.saveUser(user);
                    finish();
                }
            }
        } catch (Exception e) {
            // A failed read, bad JSON, or a missing key only ends loading.
            e.printStackTrace();
            onStart2();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent returns early, so a cancelled pick or crop changes neither slot.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1://从相册选取的图片
                if (resultCode != RESULT_OK) {
                    break;
                }
                // pickSide picks the slot. A value other than 1 or 2 ignores the result.
                if (pickSide == 1) {
                    frontImageUri = UCrop.getOutput(data);
                    frontImagePath = frontImageUri.getPath();
                    frontImageBytes = FileAndImageUtils.compressImageFileToBytes(frontImagePath);
                    ImageLoader.loadDefaultImage(this, "file://" + frontImageUri, ivNameFront);
                    ivNameFront.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
                } else if (pickSide == 2) {
                    backImageUri = UCrop.getOutput(data);
                    backImagePath = backImageUri.getPath();
                    backImageBytes = FileAndImageUtils.compressImageFileToBytes(backImagePath);
                    ImageLoader.loadDefaultImage(this, "file://" + backImageUri, ivNameBack);
                    ivNameBack.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
                }

                break;
            // Saves the thumbnail and starts a crop; its result returns under code 69 and goes to
            // the same pickSide slot.
            case 2://从相机照片处理剪切处理
                if (data == null) {
                    return;
                }
                Uri uri = Uri.parse("file://" + getCroppedImagePath(data));
                startCrop(uri);
                break;

            // 69 matches the code passed to start in startCrop.
            case 69:
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (pickSide == 1) {
                    frontImageUri = UCrop.getOutput(data);
                    frontImagePath = frontImageUri.getPath();
                    frontImageBytes = FileAndImageUtils.compressImageFileToBytes(frontImagePath);
                    ImageLoader.loadDefaultImage(this, "file://" + frontImageUri, ivNameFront);
                    ivNameFront.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
                } else if (pickSide == 2) {
                    backImageUri = UCrop.getOutput(data);
                    backImagePath = backImageUri.getPath();
                    backImageBytes = FileAndImageUtils.compressImageFileToBytes(backImagePath);
                    ImageLoader.loadDefaultImage(this, "file://" + backImageUri, ivNameBack);
                    ivNameBack.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
                }

                break;
        }
    }

    /**
     * Returns "" when the intent or its "data" bitmap is missing or the copy could not be saved.
     * Otherwise returns the path of the saved copy.
     */
    private String getCroppedImagePath(Intent data2) {
        if (data2 == null)
            return "";
        Bitmap mBitmap = (Bitmap) data2.getParcelableExtra("data");
        if (mBitmap == null)
            return "";
        File f = FileAndImageUtils.saveBitmapToGallery(mBitmap);
        return f == null ? "" : f.getAbsolutePath();
    }

    public void startCrop(Uri uri) {

        // The cache-dir target is named with Date.toString, so each crop gets a new file; a 2:1
        // ratio capped at 650x350 gives at most about 650x325.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + new Date() + ".jpeg")))
                .withAspectRatio(2, 1)
                .withMaxResultSize(650, 350)
                .start(this, 69);
    }

    @Override
    public void onStart2() {
        // Ends the loading shown by onFinish.
        dismissDialog();
    }

}
