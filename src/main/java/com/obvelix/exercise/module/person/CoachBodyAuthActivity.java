/*
 * Lets a coach view or edit a grid of up to nine body photos and save them to the profile.
 * initView builds a list of Body entries from a comma-separated string. In type 1 that string
 * comes from the intent and the screen is read-only; otherwise it comes from the cached user. New
 * photos arrive from the camera or album through onActivityResult, are cropped square, compressed
 * to bytes and inserted at the front as pending entries. Submitting fetches an upload token,
 * uploads pending entries one at a time through presenter callbacks, then sends the joined list of
 * names. onResult tells these steps apart by request codes 9 and 33.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Body;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.BodyAdapter;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 健身教练个人中心有关的视图
 */
public class CoachBodyAuthActivity extends BaseActivity implements InviteView {

    @BindView(R.id.rv_body)
    RecyclerView rvBody;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PersonPresenter presenter;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    private String filePath = "";
    /**
     * Bytes of the most recently cropped photo. Each new Body keeps its own reference to the bytes
     * it was given.
     */
    private byte[] imageBytes = null;
    /**
     * countPendingImages resets this and uploadIndex before each submit. uploadIndex points into
     * pendingIndexes, not into bodies.
     */
    private int pendingCount = 0;
    private int uploadIndex = 0;
    /**
     * The comma-separated list the grid is built from; it is read only in initView.
     */
    private String bodyAuthImages;
    /**
     * Set from the request code 9 response and reused for every upload in the same submit.
     */
    private String uploadToken;
    private User currentUser;
    /**
     * The string last sent to updateBodyAuth. It is copied into the cached user once the server
     * confirms with request code 33.
     */
    private String bodyAuthUrls;
    /**
     * Positions in bodies of the entries with image type 2, in list order.
     */
    private List<Integer> pendingIndexes;
    private Uri cropUri;
    //警告框
    CustomDialog permissionDialog;
    //确认删除
    CustomDialog confirmDeleteDialog;
    BodyAdapter bodyAdapter;
    AlbumDialog albumDialog;
    List<Body> bodies;
    boolean reachedLimit = false;
    /**
     * 1 means read-only viewing of images passed in the intent. 0, the default, means editing the
     * current user's own images.
     */
    int type = 0;
    int requestCode = 0;

    protected void initView() {
        setTitleText("上传形体照片");
        presenter = new PersonPresenter(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvSubmit.setVisibility(View.GONE);
            bodyAuthImages = getIntent().getStringExtra("img");
        } else {
            currentUser = ModelCacheUtils.loadUser();
            if (currentUser != null) {
                bodyAuthImages = currentUser.getBodyauth();
            }
        }
        // Image type 1 marks a name taken from the saved list, type 2 a newly chosen local photo
        // still to upload, and type 3 a trailing entry with no image.
        bodies = new ArrayList<>();
        if (StringUtils.isBlank((CharSequence) bodyAuthImages)) {
            if (type != 1) {
                Body body = new Body();
                body.setImgType(3);
                bodies.add(body);
            }
        } else {
            // For example, "a.jpg,b.jpg" in edit mode gives two type 1 entries plus a trailing
            // type 3 entry, three items in all. With nine names no type 3 entry is added.
            String[] bodysImages = bodyAuthImages.split(",");
            for (int i = 0; i < bodysImages.length; i++) {
                Body body = new Body();
                body.setImgType(1);
                body.setBodyImg(bodysImages[i]);
                bodies.add(body);
            }
            if (bodysImages.length < 9 && type == 0) {
                Body body = new Body();
                body.setImgType(3);
                bodies.add(body);
            }
        }
        bodyAdapter = new BodyAdapter(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rvBody.setLayoutManager(gridLayoutManager);
        rvBody.setAdapter(bodyAdapter);
        bodyAdapter.replaceData(bodies);
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_gray_e7));
        rvBody.addItemDecoration(itemDecoration);

        bodyAdapter.setOnItemClickListener(new CoachBodyItemClickListener(this));
        bodyAdapter.setOnItemLongClickListener(new CoachBodyItemLongClickListener(this));
    }

    /**
     * 处理选择完图片成功后的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request code 1 carries a UCrop output, like UCrop.REQUEST_CROP below, and is handled
            // the same way.
            case 1:
                if (resultCode != RESULT_OK) {
                    break;
                }
                //更新单个图片上传
                cropUri = UCrop.getOutput(data);
                filePath = cropUri.getPath();
                //选择图片文件
                imageBytes = FileAndImageUtils.compressImageFileToBytes(filePath);

                Body body = new Body();
                body.setImgType(2);
                body.setBodyImg("file://" + cropUri);
                body.setImgFile(imageBytes);
                // New photos go to the front so the type 3 entry stays last. For example, eight
                // photos plus that entry make nine items; one more makes ten, and removing index 9
                // drops the trailing entry, leaving nine photos.
                bodies.add(0, body);
                if (bodies.size() == 10) {
                    reachedLimit = true;
                    bodies.remove(9);
                }
                bodyAdapter.replaceData(bodies);
                break;
            // Camera result from openCamera. The bitmap in the "data" extra is saved to a file and
            // then cropped, and the crop result comes back here as UCrop.REQUEST_CROP.
            case 2:
                if (data == null) {
                    return;
                }
                String path = getCroppedImagePath(data);
                Uri uri = Uri.parse("file://" + path);
                startCrop(uri);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode != RESULT_OK) {
                    break;
                }
                //图片裁剪逻辑
                cropUri = UCrop.getOutput(data);
                filePath = cropUri.getPath();
                //选择图片文件
                imageBytes = FileAndImageUtils.compressImageFileToBytes(filePath);

                Body body1 = new Body();
                body1.setImgType(2);
                body1.setBodyImg("file://" + cropUri);
                body1.setImgFile(imageBytes);
                bodies.add(0, body1);
                if (bodies.size() == 10) {
                    reachedLimit = true;
                    bodies.remove(9);
                }
                bodyAdapter.replaceData(bodies);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_bodyauth);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearView();
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // With no pending uploads the list is sent directly. A size of one or less means
                // only the trailing entry, or nothing, is present, so the user is asked to pick
                // photos. Otherwise the upload chain starts.
                countPendingImages();
                if (pendingCount == 0) {
                    if (bodies == null || bodies.size() <= 1) {
                        ToastUtils.showToast(this, "请选择您的形体图片");
                    } else {
                        submitBodyAuth();
                    }
                } else {
                    cancelSubmit();
                }
                break;
        }
    }

    /**
     * The dialog is built once, but its OK listener is replaced on every call so that it acts on
     * the position just passed.
     */
    final void confirmDeleteImage(int position) {
        Logger.logInfo("------enter-------" + position);
        if (confirmDeleteDialog == null) {
            confirmDeleteDialog = new CustomDialog(this);
            confirmDeleteDialog.setTitleText("提示");
            confirmDeleteDialog.setContentText("是否删除该图片？");
        }
        confirmDeleteDialog.setOKOnClickListener(new CoachBodyDeleteClickListener(this, position));
        confirmDeleteDialog.show();
    }

    /**
     * Asks for storage read, storage write and camera together. requestEach emits one result per
     * permission, and each goes to the consumer.
     */
    final void checkPermissions() {
        requestCode = 0;
        if (permissions == null) permissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        permissions
                .requestEach(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new CoachBodyAuthPermissionConsumer(this));
    }

    /**
     * Must run before each submit. It rebuilds pendingIndexes and resets both counters, so the
     * upload chain starts at the first pending entry. For example, types [2,1,2,3] give
     * pendingCount 2 and pendingIndexes [0,2].
     */
    private void countPendingImages() {
        pendingIndexes = new ArrayList<>();
        pendingCount = 0;
        uploadIndex = 0;
        for (int i = 0; i < bodies.size(); i++) {
            Body body = bodies.get(i);
            if (body.getImgType() == 2) {
                pendingCount++;
                pendingIndexes.add(i);
            }
        }
    }

    /**
     * A new dialog is created on every call.
     */
    final void showAlbumDialog() {
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new CoachBodyAlbumClickListener(this));
        albumDialog.setCameraOnClickListener(new CoachBodyCameraClickListener(this));
        albumDialog.show();
    }

    /**
     * Built on first use and reused after that.
     */
    final void showPermissionDialog() {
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
     * Joins type 1 names and the file names of type 2 entries with commas, skipping blank values
     * and type 3 entries, then drops the final comma. For example, a type 2 entry named
     * "image/x.jpg" followed by type 1 "a.jpg" gives "image/x.jpg,a.jpg". A type 2 entry counts
     * only once its upload has given it a file name. If nothing qualifies, no request is sent.
     */
    private void submitBodyAuth() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bodies.size(); i++) {
            Body body = bodies.get(i);
            if (body.getImgType() == 1 && !StringUtils.isBlank((CharSequence) body.getBodyImg())) {
                buffer.append(body.getBodyImg());
                buffer.append(",");
            } else if (body.getImgType() == 2 && !StringUtils.isBlank((CharSequence) body.getFileName())) {
                buffer.append(body.getFileName());
                buffer.append(",");
            }
        }
        String result = buffer.toString();
        if (!StringUtils.isBlank((CharSequence) result)) {
            bodyAuthUrls = result.substring(0, result.length() - 1);
            presenter.updateBodyAuth(bodyAuthUrls);
        }
    }

    /**
     * Asks for an upload token, which is answered in onResult under request code 9, and shows the
     * loading dialog through onFinish.
     */
    private void cancelSubmit() {
        presenter.getUploadPolicy();
        onFinish();
    }

    /**
     * Advances the upload chain. onResult uploads pendingIndexes[0], and each call here uploads
     * the next entry until the last one is done, then submits the list. For example, with
     * pendingCount 3, two calls move uploadIndex to 1 and then 2, and the third call submits. Each
     * file name holds the list position, the current milliseconds and the cached user's id.
     */
    @Override
    public void onLoadStart() {
        if (uploadIndex < pendingCount - 1) {
            uploadIndex++;
            int bodyInde2x = pendingIndexes.get(uploadIndex).intValue();
            String fileName = "image/bodyImg" + bodyInde2x + "_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
            bodies.get(bodyInde2x).setFileName(fileName);
            presenter.uploadBytes(bodies.get(bodyInde2x).getImgFile(), fileName, uploadToken);
        } else {
            submitBodyAuth();
        }
    }


    @Override
    public void onLoadEnd() {
        // Only hides the loading dialog.
        onStart2();
    }

    public void openCamera() {
        // Request code 2 sends the result to the camera case in onActivityResult.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }


    @Override
    public void onFinish() {
        // Shows the loading dialog that onStart2 later hides.
        showLoading();
    }

    @Override
    public void onProgress(int uploadResult) {
        // Hides the loading dialog whatever value is passed.
        onStart2();
    }


    @Override
    public void onResult(okhttp3.ResponseBody result, int requestCode) {
        // Status is compared as a string for the special codes. -97 sends the user to login and
        // closes this screen, while -99, -98 and -96 show a busy message. Any status other than 1
        // just hides the loading dialog. A missing key or an unparsable body ends in the catch,
        // which also hides it.
        try {
            JSONObject jsonObject = new JSONObject(result.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                onStart2();
                return;
            }

            if (jsonObject.getInt("status") != 1) {
                onStart2();
                return;
            }
            // Request code 9 is the upload-token reply. The entry at uploadIndex 0 is named and
            // uploaded here, and later entries continue from onLoadStart.
            if (requestCode == 9) {
                uploadToken = jsonObject.getString("token");
                if (!StringUtils.isBlank((CharSequence) uploadToken)) {
                    int bodyInde2x = pendingIndexes.get(uploadIndex).intValue();
                    String fileName = "image/bodyImg" + bodyInde2x + "_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
                    bodies.get(bodyInde2x).setFileName(fileName);
                    presenter.uploadBytes(bodies.get(bodyInde2x).getImgFile(), fileName, uploadToken);
                } else {
                    onStart2();
                }
            } else if (requestCode == 33) {
                onStart2();
                ToastUtils.showToast(activity, "更新成功");
                User user = ModelCacheUtils.loadUser();
                user.setBodyauth(bodyAuthUrls);
                ModelCacheUtils.saveUser(user);
                finish();
            }
        } catch (Exception e) {
            onStart2();
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap from the "data" extra through saveBitmapToGallery and returns its absolute
     * path. Returns an empty string when the extra is missing or no file comes back.
     */
    private String getCroppedImagePath(Intent data) {
        if (data == null) {
            return "";
        }
        Bitmap bitmap = data.getParcelableExtra("data");
        if (bitmap == null) {
            return "";
        }
        File file = FileAndImageUtils.saveBitmapToGallery(bitmap);
        return file == null ? "" : file.getAbsolutePath();
    }

    /**
     * Crops to a 1:1 square of at most 600 by 600 pixels. Output goes to the cache directory under
     * a name that includes the current date-time text.
     */
    public void startCrop(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + new Date() + ".jpeg")));
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(600, 600);
        uCrop.start(this, UCrop.REQUEST_CROP);
    }

    /**
     * Every completion and failure path calls this to hide the loading dialog.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }
}
