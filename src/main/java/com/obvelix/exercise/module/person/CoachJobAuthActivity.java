/*
 * Lets a coach choose a certificate photo, crop it, upload it, and then store its name in the
 * cached user. Tapping the image asks for storage and camera permissions and opens an album/camera
 * chooser. Camera shots pass through a 2:1 uCrop step, and the cropped file is compressed into
 * imageBytes and previewed. Submit asks PersonPresenter for an upload policy, onResult takes its
 * token and uploads the bytes, onLoadStart then asks the presenter to record the name, and a
 * second onResult saves it and closes the screen. The loading dialog shown at submit is dismissed
 * through onStart2 on each error branch, except an expired login, which opens the login screen
 * instead.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.Logger;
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
 * 职业证书认证
 */
public class CoachJobAuthActivity extends BaseActivity implements InviteView {


    /**
     * One of three tabs; selectCheckTab keeps exactly one of them in the selected state.
     */
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.tv_check2)
    TextView tvCheck2;
    @BindView(R.id.tv_check3)
    TextView tvCheck3;
    @BindView(R.id.iv_job)
    ImageView ivJob;

    /**
     * Created in initView with this activity passed in as its view; the InviteView methods below
     * receive its results.
     */
    PersonPresenter presenter;

    /**
     * Only read in initView to show a certificate saved earlier; onResult reloads the cache
     * instead of using this field.
     */
    User user;

    /**
     * Set together with croppedImageUri each time a crop result arrives.
     */
    private String imagePath = ""; //保存裁剪过后的图片文件路径
    /**
     * Built at submit as "jobimg_" + millis + user id + ".jpg". It gains an "image/" prefix once
     * the upload token arrives, and it is the value passed to updateJobAuth and saved in the user.
     */
    private String jobImageName;
    /**
     * Compressed bytes of the latest crop. It stays null until a crop result arrives, and submit
     * refuses to start while it is null.
     */
    private byte[] imageBytes = null;

    private Uri croppedImageUri;

    AlbumDialog albumDialog;

    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequest;

    int pickSource = 0;

    CustomDialog permissionDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_job_auth);
        // ButterKnife looks up the bound views in the inflated layout, so binding must follow
        // setContentView and come before initView, which uses ivJob and the tabs.
        ButterKnife.bind(this);

        initView();

    }

    protected void initView() {
        setTitleText("职业资格认证");

        presenter = new PersonPresenter(this);

        user = ModelCacheUtils.loadUser();

        // Shows an earlier certificate at full screen width and half that height, matching the 2:1
        // crop; for example, width 1080 gives 1080x540.
        if (user != null && !StringUtils.isBlank(user.getJobauth())) {
            ImageLoader.loadDomainImageOrDefault(this, user.getJobauth(), ivJob);
            ivJob.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
        }

        // The first tab starts selected.
        selectCheckTab(1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter is still null if the activity is destroyed before initView ran.
        if (presenter != null) {
            presenter.clearView();
        }
    }


    @OnClick({R.id.tv_check1, R.id.tv_check2, R.id.tv_check3, R.id.iv_job, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check1:
                selectCheckTab(1);
                break;
            case R.id.tv_check2:
                selectCheckTab(2);
                break;
            case R.id.tv_check3:
                selectCheckTab(3);
                break;
            case R.id.iv_job:
                requestPickPermissions();
                break;
            case R.id.tv_submit:

                // Only a completed crop sets imageBytes, so submitting without one shows a hint
                // and sends nothing.
                if (imageBytes != null) {
                    startUpload();
                } else {
                    ToastUtils.showToast(this, "请选择您的资格证图片!");
                }
                break;
        }
    }

    private void startUpload() {
        // The time and the id are joined with no separator; for example, time 12345 and user id 42
        // give "jobimg_1234542.jpg".
        jobImageName = "jobimg_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";

        // Requests the policy and then shows loading; the dialog stays up until some path reaches
        // onStart2.
        presenter.getUploadPolicy();
        onFinish();
    }

    /**
     * Clears all three tabs, then selects one; any index other than 1 or 2 selects the third tab.
     */
    private void selectCheckTab(int index) {
        tvCheck1.setSelected(false);
        tvCheck2.setSelected(false);
        tvCheck3.setSelected(false);
        if (index == 1) {
            tvCheck1.setSelected(true);
        } else if (index == 2) {
            tvCheck2.setSelected(true);
        } else {
            tvCheck3.setSelected(true);
        }
    }


    /**
     * 请求摄像头乃至图库权限
     */
    private void requestPickPermissions() {
        pickSource = 0;
        // Created lazily once and reused for later taps.
        if (permissionRequest == null) {
            permissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }

        // RxPermissions emits true only when all three permissions are granted, so a single
        // refusal leads to the settings dialog instead of the chooser.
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

        // A fresh dialog is built on each call; both listeners receive this activity.
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new CoachJobAlbumClickListener(this));
        albumDialog.setCameraOnClickListener(new CoachJobCameraClickListener(this));

        albumDialog.show();
    }


    /**
     * 权限被拒绝的情况下，弹出dialog
     */
    final void showPermissionDeniedDialog() {

        // Built once and reused. Its OK button opens this app's system details page, where the
        // permissions can be switched on, and then closes the dialog.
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


    @Override
    public void onFinish() {
        // Only shows loading; startUpload calls it right after requesting the policy.
        showLoading();
    }

    @Override
    public void onLoadStart() {
        // Logs the current name, then asks the presenter to record it; the request-code-31 branch
        // of onResult saves that name.
        Logger.logInfo("=====上传成功====");
        Logger.logInfo("=====aa====" + jobImageName);
        presenter.updateJobAuth(jobImageName);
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
        // Request code 2 matches the camera branch of onActivityResult. With no output extra, the
        // camera returns a small thumbnail in the "data" extra, which getCroppedImagePath reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 2);
    }


    @Override
    public void onProgress(int progress) {
        // Each progress report also hides the loading dialog through onStart2.
        onStart2();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // org.json coerces values, so "status" may arrive as a number or as text. "-97" means
            // an expired login: the user is sent to the login screen and this screen closes.
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {//登录过期
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // The three busy codes show a toast and end loading without going further.
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) { //系统繁忙
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                onStart2();
                return;
            }
            // Any other status except 1 just ends loading quietly.
            if (object.getInt("status") != 1) {
                onStart2();
            } else {
                // Code 9 is the policy reply. The name gets its "image/" prefix before the upload,
                // and a blank token abandons the upload.
                if (requestCode == 9) {
                    jobImageName = "image/" + jobImageName;
                    String token = object.getString("token");
                    if (!StringUtils.isBlank(token)) {
                        presenter.uploadBytes(imageBytes, jobImageName, token);
                    } else {
                        onStart2();
                    }
                } else if (requestCode == 31) {
                    onStart2();
                    ToastUtils.showToast(activity, "更新成功");
                    User user = ModelCacheUtils.loadUser();
                    user.setJobauth(jobImageName);
                    ModelCacheUtils.saveUser(user);

                    finish();
                }
            }
        } catch (Exception e) {
            // A failed body read, bad JSON, or a missing key lands here and only ends loading.
            e.printStackTrace();
            onStart2();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before the switch, so a cancelled pick or crop that returns no intent leaves the
        // current image and bytes unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // An album result is read with UCrop.getOutput and handled the same way as a crop
            // result: uri, path, compressed bytes, preview and 2:1 sizing.
            case 1://从相册选取的图片
                if (resultCode != RESULT_OK) {
                    break;
                }
                croppedImageUri = UCrop.getOutput(data);
                imagePath = croppedImageUri.getPath();
                imageBytes = FileAndImageUtils.compressImageFileToBytes(imagePath);

                ImageLoader.loadDefaultImage(this, "file://" + croppedImageUri, ivJob);
                ivJob.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
                break;
            // Saves the camera thumbnail to a file and hands its file URI to startCrop; the
            // cropped result comes back under request code 69.
            case 2://从相机照片处理剪切处理
                if (data == null) {
                    return;
                }
                Uri uri = Uri.parse("file://" + getCroppedImagePath(data));
                startCrop(uri);

                break;

            // 69 is the request code passed to start in startCrop.
            case 69:
                if (resultCode != RESULT_OK) {
                    break;
                }
                croppedImageUri = UCrop.getOutput(data);
                imagePath = croppedImageUri.getPath();
                imageBytes = FileAndImageUtils.compressImageFileToBytes(imagePath);

                ImageLoader.loadDefaultImage(this, "file://" + croppedImageUri, ivJob);
                ivJob.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));

                break;
        }
    }

    /**
     * Returns "" when the intent or its "data" bitmap is missing or the copy could not be saved.
     * Otherwise returns the path of the saved copy.
     */
    private String getCroppedImagePath(Intent data2) {
        if (data2 == null) {
            return "";
        }
        Bitmap mBitmap = (Bitmap) data2.getParcelableExtra("data");
        if (mBitmap == null) {
            return "";
        }
        File f = FileAndImageUtils.saveBitmapToGallery(mBitmap);
        return f == null ? "" : f.getAbsolutePath();
    }

    public void startCrop(Uri uri) {
        // The target file sits in the app cache dir, and Date.toString makes each crop a new file.
        // The 2:1 ratio under a 650x350 cap gives at most about 650x325.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + new Date() + ".jpeg")))
                .withAspectRatio(2, 1)
                .withMaxResultSize(650, 350)
                .start(this, 69);
    }

    @Override
    public void onStart2() {
        // Ends the loading that onFinish started with showLoading.
        dismissDialog();
    }

}
