/*
 * Lets a coach edit a list of qualification entries, each a job name plus up to three certificate
 * images, and send the list to the server. Each entry is a row inflated into container and tracked
 * by a JobItemHolder in items. Clicking a row's slot stores the active row (currentIndex) and slot
 * (currentType); permission, album dialog, gallery or camera, and onActivityResult then fill that
 * slot, preview it and start an upload. An upload runs in two steps through the presenter:
 * uploadImage asks for a policy, onResult's code 9 branch sends imageBytes with the returned
 * token, and onLoadStart writes the uploaded name into the active slot. The saved list arrives
 * through onResult's code 118 branch and is drawn by bindItems; onTitlebarEdit collects the
 * visible rows into JSON for updateJobAuth.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachJob;
import com.obvelix.exercise.model.CoachJobEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.setting.apapter.CoachJobAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.SystemInfo;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the InviteView callbacks, only onResult and onLoadStart have bodies here; onStart2,
 * onProgress, onFinish and onLoadEnd are empty.
 */
public class NewCoachJobActivity extends BaseActivity implements InviteView {
    @BindView(R.id.sport_list)
    RecyclerView rvSport;
    /**
     * Given the shared jobs list, but the recycler it feeds is hidden in initView; entries are
     * shown through the rows that addItem inflates into container instead.
     */
    CoachJobAdapter adapter;

    List<CoachJob> jobs = new ArrayList<CoachJob>();
    /**
     * One holder per inflated row, in the order added. A row's index here is the position its
     * click listeners captured, and a removed row stays in this list with only its container
     * hidden.
     */
    List<JobItemHolder> items = new ArrayList<JobItemHolder>();

    @BindView(R.id.container)
    LinearLayout container;

    int currentIndex; //当前选中的index
    AlbumDialog albumDialog;
    CustomDialog customDialog;
    /**
     * Created in initView with this activity as its view; the job list request, the upload policy,
     * the byte upload and the save all go through it.
     */
    PersonPresenter presenter;
    String currentType;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    int selectedIndex = 0;

    private String imageFileName;       //上传图片名称
    private String imagePath = "";      //裁剪后图片路径
    private byte[] imageBytes = null;   //待上传图片二进制数据
    /**
     * Preview target chosen by showAlbumDialog from currentType: image1, image2 or image3 of the
     * active row, which onActivityResult then draws into.
     */
    private ImageView currentImage;

    /**
     * Last UCrop output, set by the two branches of onActivityResult that read a crop result.
     */
    private Uri outputUri;

    /**
     * Names the upload and starts its first step. With a current time of 1000 ms and user id 42
     * the name is jobimg_100042.jpg, which onResult's code 9 branch later prefixes with image/.
     * imageBytes must already hold the compressed picture, because that branch sends whatever the
     * field holds. onFinish is empty here.
     */
    private void uploadImage() {
        imageFileName = "jobimg_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
        Log.e("upload", "upload: " + imageFileName);
        presenter.getUploadPolicy();
        onFinish();
    }

    /**
     * Called from onCreate after ButterKnife binding, so rvSport and container are set. Registers
     * for EventBus, creates the presenter with this activity as its view, and requests the saved
     * entries; the rows themselves are built later, in onResult's code 118 branch.
     */
    protected void initView() {
        setTitleText("职业资格证");
        showTipText("发布");
        EventBusUtils.registerIfAbsent(this);
        presenter = new PersonPresenter(this);
        adapter = new CoachJobAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvSport.setLayoutManager(manager);
        rvSport.setAdapter(adapter);
        // The recycler stays hidden; every row the user sees is a plain view that addItem adds to
        // container.
        rvSport.setVisibility(View.GONE);
        adapter.setJobs(jobs);
        adapter.replaceData(jobs);
        presenter.getJobAuth();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below reads the returned Intent, so a cancelled picker, or any result
        // without data, is ignored before the switch.
        if (data == null) {
            return;
        }

        // Device family tag, used only by the gallery branch to choose how a content Uri is turned
        // into a file path.
        String sSytem = SystemInfo.getSystemType();
        //处理结果
        switch (requestCode) {
            // Crop result: the cropped file's Uri string becomes the slot path, the next slot is
            // revealed, and an upload starts.
            case 69:
                if (resultCode != RESULT_OK) {
                    break;
                }
                outputUri = UCrop.getOutput(data);
                imagePath = outputUri.getPath();
                imageBytes = FileAndImageUtils.compressImageFileToBytes(imagePath);
                // Filling slot 1 reveals slot 2 and slot 1's clear button, and slot 2's clear
                // button shows only if slot 2 already has a path. Slots 2 and 3 follow the same
                // pattern one step later, so images fill from left to right.
                if (currentType.equals("1")) {
                    items.get(currentIndex).setPath1(outputUri.toString());
                    items.get(currentIndex).getSlot2Frame().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getImage4().setVisibility(View.VISIBLE);
                    if (!StringUtils.isBlank(items.get(currentIndex).getPath2())) {
                        items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                    } else {
                        items.get(currentIndex).getImage5().setVisibility(View.GONE);
                    }
                } else if (currentType.equals("2")) {
                    items.get(currentIndex).setPath2(outputUri.toString());
                    items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                    if (!StringUtils.isBlank(items.get(currentIndex).getPath3())) {
                        items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                    } else {
                        items.get(currentIndex).getImage6().setVisibility(View.GONE);
                    }
                } else if (currentType.equals("3")) {
                    items.get(currentIndex).setPath3(outputUri.toString());
                    items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                }
                // imageBytes was set just above, and uploadImage must come after it because the
                // later upload step sends that field.
                uploadImage();
                loadImage(this, outputUri.toString(), currentImage);
                break;
            // Gallery pick started from the album dialog's album button with request code 3.
            case 3:
                ContentResolver cr = getContentResolver();
                Uri originalUri = data.getData();
                String url = originalUri.toString();
                Log.e("originalUri", originalUri + "------");


                // The decoded bitmap is not kept. The call can throw, and a throw skips the slot
                // update, the compression and the upload and lands in the catch blocks.
                try {
                    //获得图片
                    MediaStore.Images.Media.getBitmap(cr, originalUri);

                    String newPath = "";
                    //解析获得的Uri
                    if (sSytem.equals("sys_miui")) {
                        newPath = originalUri.toString().substring(7, url.length()); //小米原图路径
                        Log.e("originalUri", originalUri + "--小米系统原图路径");
                    } else if (sSytem.equals("sys_miuiV9")) {
                        // Both remaining cases resolve the content Uri through the media store's
                        // DATA column in getRealPathFromUri.
                        newPath = getRealPathFromUri(originalUri); //小米6手机原图路径
                        Log.e("originalUri", originalUri + "--小米6手机原图路径");
                    } else {
                        newPath = getRealPathFromUri(originalUri);//其他机型原图路径
                        Log.e("originalUri", originalUri + "--其他系统原图路径");
                    }

                    Log.e("originalUri", newPath + "---本地图片路径");

                    // Same slot-reveal rules as the crop branch, but the stored path is the local
                    // file path with no scheme.
                    if (currentType.equals("1")) {
                        items.get(currentIndex).setPath1(newPath);
                        items.get(currentIndex).getSlot2Frame().setVisibility(View.VISIBLE);
                        items.get(currentIndex).getImage4().setVisibility(View.VISIBLE);
                        if (!StringUtils.isBlank(items.get(currentIndex).getPath2())) {
                            items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                        } else {
                            items.get(currentIndex).getImage5().setVisibility(View.GONE);
                        }
                    } else if (currentType.equals("2")) {
                        items.get(currentIndex).setPath2(newPath);
                        items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                        items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                        if (!StringUtils.isBlank(items.get(currentIndex).getPath3())) {
                            items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                        } else {
                            items.get(currentIndex).getImage6().setVisibility(View.GONE);
                        }
                    } else if (currentType.equals("3")) {
                        items.get(currentIndex).setPath3(newPath);
                        items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                        items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                    }

                    // Compression happens only after the path is resolved, so the bytes come from
                    // the same file that was just previewed and stored.
                    imageBytes = FileAndImageUtils.compressImageFileToBytes(newPath);
                    uploadImage();
                    loadImage(this, newPath, currentImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Camera result with request code 2. The thumbnail in the result extras is saved to a
            // file, and a blank path from getPathFromIntent ends handling without touching any
            // slot.
            case 2:
                if (data == null) {
                    return;
                }

                String capturedPath = getPathFromIntent(data);
                if (StringUtils.isBlank(capturedPath)) {
                    return;
                }
                Uri.parse("file://" + capturedPath);
                imageBytes = FileAndImageUtils.compressImageFileToBytes(capturedPath);
                if (currentType.equals("1")) {
                    items.get(currentIndex).setPath1("file://" + capturedPath);
                    items.get(currentIndex).getSlot2Frame().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getImage4().setVisibility(View.VISIBLE);
                    if (!StringUtils.isBlank(items.get(currentIndex).getPath2())) {
                        items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                    } else {
                        items.get(currentIndex).getImage5().setVisibility(View.GONE);
                    }
                } else if (currentType.equals("2")) {
                    items.get(currentIndex).setPath2("file://" + capturedPath);
                    items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getImage5().setVisibility(View.VISIBLE);
                    if (!StringUtils.isBlank(items.get(currentIndex).getPath3())) {
                        items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                    } else {
                        items.get(currentIndex).getImage6().setVisibility(View.GONE);
                    }
                } else if (currentType.equals("3")) {
                    items.get(currentIndex).setPath3("file://" + capturedPath);
                    items.get(currentIndex).getImage6().setVisibility(View.VISIBLE);
                    items.get(currentIndex).getSlot3Frame().setVisibility(View.VISIBLE);
                }
                uploadImage();
                loadImage(this, "file://" + capturedPath, currentImage);
                break;
            // Request code 1 also reads a UCrop output and compresses it, but it only sets the
            // slot path and the preview; it neither reveals the next slot nor starts an upload.
            case 1:
                outputUri = UCrop.getOutput(data);
                imagePath = outputUri.getPath();
                imageBytes = FileAndImageUtils.compressImageFileToBytes(imagePath);
                if (currentType.equals("1")) {
                    items.get(currentIndex).setPath1(outputUri.toString());
                } else if (currentType.equals("2")) {
                    items.get(currentIndex).setPath2(outputUri.toString());
                } else if (currentType.equals("3")) {
                    items.get(currentIndex).setPath3(outputUri.toString());
                }
                loadImage(this, outputUri.toString(), currentImage);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_coach_job);
        // Must run after setContentView, which inflates the views it binds, and before initView,
        // which uses rvSport and container.
        ButterKnife.bind(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CoachJobEvent event) {
        event.getType();
    }

    /**
     * Collects every row whose container is still visible, so rows hidden by their remove button
     * are left out. Each row becomes a jobName and an img field, where img joins the non-blank
     * slot paths with commas; a blank path1 gives an empty img even if later slots are set.
     * Example: path1 a, path2 blank, path3 c gives a, then a,c. After the loop, jobName holds only
     * the last visible row's name and is used just for the log.
     */
    public void onTitlebarEdit(View view) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        String jobName = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContainer().getVisibility() == View.VISIBLE) {
                jobName = items.get(i).getJobName();
                String paths = "";
                String path1 = items.get(i).getPath1();
                String path2 = items.get(i).getPath2();
                String path3 = items.get(i).getPath3();
                if (!StringUtils.isBlank(path1)) {
                    if (!StringUtils.isBlank(path2)) {
                        paths = path1 + "," + path2;
                    } else {
                        paths = path1;
                    }
                    if (!StringUtils.isBlank(path3)) {
                        paths = paths + "," + path3;
                    }
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("jobName", jobName);
                jsonObject.put("img", paths);
                jsonArray.put(jsonObject);
            }
        }
        presenter.updateJobAuth(jsonArray.toString());
        Log.e("NINEEXERCISE", "onTitlebarEdit: "+jobName+"   "+jsonArray.toString());
    }

    /**
     * Appends a new row at the end with status 1, which hides the remove button on that newest row
     * and shows it on all earlier rows.
     */
    @OnClick({R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                addItem(items.size(), "1");
                Log.e("onTextChanged111", "initView: " + adapter.getJobs());
                break;
        }
    }

    /**
     * Clears one slot of the row at index and shifts later images left so the filled slots stay
     * contiguous. With currentType 1 and paths a, b, c: path1 becomes b, path2 becomes c, path3 is
     * emptied and its clear button is hidden. With only a filled, path1 is emptied and slot 2 is
     * made invisible. Emptied views are redrawn through loadImage, whose placeholder, fallback and
     * error images are all the grey default.
     */
    final void refreshItemImages(int index) {
        if (currentType.equals("1")) {
            if (!StringUtils.isBlank(items.get(index).getPath2())) {
                loadImage(this, items.get(index).getPath2(), items.get(index).getImage1());
                items.get(index).setPath1(items.get(index).getPath2());
                items.get(index).getImage4().setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(items.get(index).getPath3())) {
                    loadImage(this, items.get(index).getPath3(), items.get(index).getImage2());
                    items.get(index).getImage4().setVisibility(View.VISIBLE);
                    items.get(index).getImage5().setVisibility(View.VISIBLE);
                    items.get(index).setPath2(items.get(index).getPath3());
                    items.get(index).setPath3("");
                    items.get(index).getImage6().setVisibility(View.GONE);
                    loadImage(this, items.get(index).getPath3(), items.get(index).getImage3());
                } else {
                    items.get(index).setPath2("");
                    items.get(index).getImage5().setVisibility(View.GONE);
                    items.get(index).getSlot3Frame().setVisibility(View.INVISIBLE);
                    loadImage(this, items.get(index).getPath2(), items.get(index).getImage2());
                }
            } else {
                items.get(index).setPath1("");
                items.get(index).getImage4().setVisibility(View.GONE);
                items.get(index).getSlot2Frame().setVisibility(View.INVISIBLE);
                loadImage(this, items.get(index).getPath1(), items.get(index).getImage1());
            }
        } else if (currentType.equals("2")) {
            if (!StringUtils.isBlank(items.get(index).getPath3())) {
                loadImage(this, items.get(index).getPath3(), items.get(index).getImage2());
                items.get(index).setPath2(items.get(index).getPath3());
                items.get(index).getImage4().setVisibility(View.VISIBLE);
                items.get(index).setPath3("");
                items.get(index).getImage6().setVisibility(View.GONE);
                loadImage(this, items.get(index).getPath3(), items.get(index).getImage3());
            } else {
                items.get(index).setPath2("");
                items.get(index).getImage5().setVisibility(View.GONE);
                items.get(index).getSlot3Frame().setVisibility(View.INVISIBLE);
                loadImage(this, items.get(index).getPath2(), items.get(index).getImage2());
            }
        } else if (currentType.equals("3")) {
            items.get(index).setPath3("");
            items.get(index).getImage6().setVisibility(View.GONE);
            loadImage(this, items.get(index).getPath3(), items.get(index).getImage3());
        }
    }

    /**
     * Creates the RxPermissions helper on first use and reuses it afterwards. The three
     * permissions are requested together, and the subscriber gets one boolean that is true only
     * when all three are granted: true opens the album dialog, and false shows the settings
     * prompt.
     */
    final void requestStoragePermission() {
        selectedIndex = 0;
        if (permissionRequester == null) {
            permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }
        permissionRequester
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        showAlbumDialog();
                    } else {
                        showPermissionDeniedDialog();
                    }
                });
    }

    /**
     * Chooses the preview view for the active slot before the dialog opens, because
     * onActivityResult later draws into currentImage. A new AlbumDialog is built on each call; its
     * album button starts the gallery picker and its camera button calls openCamera.
     */
    final void showAlbumDialog() {
        if (currentType.equals("1")) {
            currentImage = items.get(currentIndex).getImage1();
        } else if (currentType.equals("2")) {
            currentImage = items.get(currentIndex).getImage2();
        } else if (currentType.equals("3")) {
            currentImage = items.get(currentIndex).getImage3();
        }
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pick an image from the gallery, handled as request code 3
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 3);
            }
        });
        albumDialog.setCameraOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
            }
        });
        albumDialog.show();
    }

    /**
     * The prompt is built once and reused on later denials. Its OK button opens this app's details
     * page in system settings, where the permissions can be granted.
     */
    final void showPermissionDeniedDialog() {
        if (customDialog == null) {
            customDialog = new CustomDialog(activity);
            customDialog.setTitleText("提示");
            customDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            customDialog.setOkText("前往设置");
            customDialog.setCancelText("拒绝");
            customDialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        }
        customDialog.show();
    }

    /**
     * Fills each row from its jobName and its comma-joined paths string. A string of one to three
     * pieces sets that many slot paths in order, so a,b sets path1 a and path2 b; four or more
     * pieces set none. Server paths are drawn with ImageLoader.loadDomainImageOrDefault, and the
     * other views go through loadImage. Slot 2 is shown once path1 is set, and slot 3 once path2
     * is set.
     */
    private void bindItems() {
        for (int i = 0; i < items.size(); i++) {
            final JobItemHolder holder = items.get(i);
            // Renumbers the holders to match their order in items.
            holder.setPosition(i);
            holder.getNameEdit().setText(holder.getJobName());
            if (!StringUtils.isBlank(items.get(i).getPaths())) {
                String[] rs = items.get(i).getPaths().split(",");
                if (rs.length == 1) {
                    items.get(i).setPath1(rs[0]);
                } else if (rs.length == 2) {
                    items.get(i).setPath1(rs[0]);
                    items.get(i).setPath2(rs[1]);
                } else if (rs.length == 3) {
                    items.get(i).setPath1(rs[0]);
                    items.get(i).setPath2(rs[1]);
                    items.get(i).setPath3(rs[2]);
                }
            }
            if (!StringUtils.isBlank(holder.getPath1())) {
                holder.getSlot1Frame().setVisibility(View.VISIBLE);
                holder.getImage4().setVisibility(View.VISIBLE);
                holder.getSlot2Frame().setVisibility(View.VISIBLE);
                holder.getImage5().setVisibility(View.GONE);
                ImageLoader.loadDomainImageOrDefault(this, holder.getPath1(), holder.getImage1());
                if (!StringUtils.isBlank(holder.getPath2())) {
                    holder.getSlot2Frame().setVisibility(View.VISIBLE);
                    holder.getImage5().setVisibility(View.VISIBLE);
                    holder.getSlot3Frame().setVisibility(View.VISIBLE);
                    holder.getImage6().setVisibility(View.GONE);
                    ImageLoader.loadDomainImageOrDefault(this, holder.getPath2(), holder.getImage2());
                } else {
                    loadImage(this, holder.getPath1(), holder.getImage2());
                    holder.getSlot3Frame().setVisibility(View.INVISIBLE);
                    holder.getImage5().setVisibility(View.GONE);
                }
                if (!StringUtils.isBlank(holder.getPath3())) {
                    holder.getSlot3Frame().setVisibility(View.VISIBLE);
                    holder.getImage6().setVisibility(View.VISIBLE);
                    ImageLoader.loadDomainImageOrDefault(this, holder.getPath3(), holder.getImage3());
                } else {
                    loadImage(this, holder.getPath3(), holder.getImage3());
                }
            } else {
                loadImage(this, holder.getPath1(), holder.getImage1());
                holder.getSlot2Frame().setVisibility(View.INVISIBLE);
                holder.getSlot3Frame().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The status field is checked as text first: -97 sends the user to login and closes this
     * screen, and -99, -98 or -96 show a busy message. A status of 1 is then handled by code: 9
     * carries the upload token, 31 closes the screen, and 118 carries the saved entries. Any other
     * status, and any exception while parsing, shows a failure message and calls the empty
     * onStart2.
     */
    @Override
    public void onResult(okhttp3.ResponseBody body, int code) {
        try {
            JSONObject object = new JSONObject(body.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Status was compared as a string above and is read as an int here, so a non-numeric
            // status other than the listed ones throws and reaches the catch block.
            if (object.getInt("status") == 1) {
                if (code == 9) {
                    // The prefix goes onto the shared name, so a later onLoadStart stores for
                    // example image/jobimg_100042.jpg as the slot path.
                    imageFileName = "image/" + imageFileName;
                    // The token field is passed to uploadBytes as its third argument; a blank
                    // token shows a failure message and the upload is not sent.
                    String domain = object.getString("token");
                    if (!StringUtils.isBlank(domain)) {
                        presenter.uploadBytes(imageBytes, imageFileName, domain);
                        Log.e("upload", "upload: " + imageFileName + "  " + imageBytes.length);
                    } else {
                        ToastUtils.showToast(activity, "请求失败，请稍后再试");
                        onStart2();
                    }
                } else if (code == 31) {
                    finish();
                } else if (code == 118) {
                    // Each parsed entry gets a row added with status 2, which leaves every remove
                    // button visible. Names and raw paths are then copied into the rows by index
                    // before bindItems draws them. An empty or missing list adds one blank row
                    // with status 1 instead.
                    List<CoachJobData> photos = JsonUtils.parseArray(object.getString("data"), CoachJobData.class);
                    Log.e("NINEEXERCISE", "requestSuccess: " + items.size());
                    if (photos != null && photos.size() > 0) {

                        for (int i = 0; i < photos.size(); i++) {
                            addItem(i, "2");
                        }
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setJobName(photos.get(i).getJobName());
                            items.get(i).setPaths(photos.get(i).getPaths());
                        }
                        bindItems();
                    } else {
                        addItem(0, "1");
                    }
                }
            } else {
                ToastUtils.showToast(activity, "请求失败，请稍后再试");
                onStart2();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "请求失败，请稍后再试");
            onStart2();
        }
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Stores the upload name, already prefixed with image/ if the code 9 branch ran, as the path
     * of the active slot, replacing the local path set in onActivityResult. The domain read from
     * the saved user is used only in the log line. Because it reads currentType and currentIndex
     * when it runs, it writes to whichever slot is active at that moment.
     */
    @Override
    public void onLoadStart() {
        Logger.logInfo("=====上传成功====");
        Logger.logInfo("=====aa====" + imageFileName);
        User user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        String domain = "";
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            domain = domain + user.getDomain();
        }
        if (currentType.equals("1")) {
            items.get(currentIndex).setPath1(imageFileName);
        } else if (currentType.equals("2")) {
            items.get(currentIndex).setPath2(imageFileName);
        } else if (currentType.equals("3")) {
            items.get(currentIndex).setPath3(imageFileName);
        }
        Log.e("upLoadSuccess", "upLoadSuccess: " + "  " + domain+imageFileName);
    }

    /**
     * No output file is passed, so the camera returns a small thumbnail in the result extras,
     * which getPathFromIntent reads under the key data.
     */
    public void openCamera() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, 2);
    }

    @Override
    public void onLoadEnd() {
    }

    /**
     * Inflates one row into container, records its views in a new JobItemHolder appended to items,
     * and wires its listeners. Every listener captures position, so it must equal the row's index
     * in items; the add button passes items.size() before the append, and the code 118 branch
     * counts up from 0. After the append, the remove button and slot visibility of every row are
     * refreshed.
     */
    private void addItem(int position, String status) {
        final JobItemHolder itemHolder = new JobItemHolder();
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_coach_job_item, container, false);
        LinearLayout ll = view.findViewById(R.id.slot1);
        EditText nameEdit = view.findViewById(R.id.name);
        FrameLayout slot1Frame = view.findViewById(R.id.slot1_frame);
        FrameLayout slot2Frame = view.findViewById(R.id.slot2_frame);
        FrameLayout slot3Frame = view.findViewById(R.id.slot3_frame);
        ImageView removeButton = view.findViewById(R.id.delete);
        ImageView image1 = view.findViewById(R.id.image1);
        ImageView image2 = view.findViewById(R.id.image2);
        ImageView image3 = view.findViewById(R.id.image3);
        ImageView image4 = view.findViewById(R.id.image4);
        ImageView image5 = view.findViewById(R.id.image5);
        ImageView image6 = view.findViewById(R.id.image6);

        itemHolder.setPosition(position);
        itemHolder.setContainer(ll);
        itemHolder.setRemoveButton(removeButton);
        itemHolder.setNameEdit(nameEdit);
        itemHolder.setImage1(image1);
        itemHolder.setImage2(image2);
        itemHolder.setImage3(image3);
        itemHolder.setImage4(image4);
        itemHolder.setImage5(image5);
        itemHolder.setImage6(image6);
        itemHolder.setSlot1Frame(slot1Frame);
        itemHolder.setSlot2Frame(slot2Frame);
        itemHolder.setSlot3Frame(slot3Frame);

        container.addView(view);
        items.add(itemHolder);
        // Status 1 hides the remove button only on the last row, and any other status shows it on
        // every row. A row with no path1 has its clear button and its later slots hidden, so a
        // fresh row shows only slot 1.
        for (int k = 0; k < items.size(); k++) {
            if (status.equals("1")) {
                if (k == (items.size() - 1)) {
                    items.get(k).getRemoveButton().setVisibility(View.GONE);
                } else {
                    items.get(k).getRemoveButton().setVisibility(View.VISIBLE);
                }
            } else {
                items.get(k).getRemoveButton().setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isBlank(items.get(k).getPath1())) {
                items.get(k).getImage4().setVisibility(View.VISIBLE);
            } else {
                items.get(k).getImage4().setVisibility(View.GONE);
                items.get(k).getSlot2Frame().setVisibility(View.INVISIBLE);
                items.get(k).getSlot3Frame().setVisibility(View.INVISIBLE);
            }
        }

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("onTextChanged", "initView: " + adapter.getJobs());
                // Writes the typed name straight into the holder at the captured position, where
                // onTitlebarEdit later reads it.
                items.get(position).setJobName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each slot click records the row and the slot before asking for permissions, because the
        // picker result is applied to whatever currentIndex and currentType hold when it arrives.
        slot1Frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "1";
                currentIndex = position;
                requestStoragePermission();
            }
        });

        slot2Frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "2";
                currentIndex = position;
                requestStoragePermission();
            }
        });

        slot3Frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "3";
                currentIndex = position;
                requestStoragePermission();
            }
        });

        // The clear buttons image4, image5 and image6 map to slots 1, 2 and 3, and each removes
        // its slot's image through refreshItemImages.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "1";
                currentIndex = position;
                refreshItemImages(position);
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "2";
                currentIndex = position;
                refreshItemImages(position);
            }
        });

        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = "3";
                currentIndex = position;
                refreshItemImages(position);
            }
        });

        // Only hides the row's slot1 layout. The holder stays in items, and onTitlebarEdit skips
        // it because that layout is no longer visible.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout targetNode = ll;
                targetNode.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads imageUrl as a bitmap into target with Glide, showing the grey default drawable while
     * loading, for a null model and on failure. refreshItemImages and bindItems pass cleared or
     * blank paths here to reset a view.
     */
    public void loadImage(Context context, String imageUrl, ImageView target) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_grey)
                .fallback(R.drawable.default_grey)
                .error(R.drawable.default_grey);
        RequestBuilder<Bitmap> build = Glide.with(context).asBitmap();
        build.load(imageUrl);
        build.apply(options).into(target);
    }

    /**
     * Queries the media store's DATA column for the Uri and returns the value from the first row.
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, and
     * managedQuery ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        Log.e("originalUri", contentUri + "-------5555555");
        Log.e("originalUri", cursor + "-------444444");

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Saves the camera thumbnail from the data extra to a file and returns its absolute path. Null
     * data, a missing bitmap or a failed save each return an empty string, which the camera branch
     * treats as nothing taken.
     */
    private String getPathFromIntent(Intent data) {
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
     * Per-row state: the row's views plus its job name and up to three slot paths. Each of path1
     * to path3 holds whatever wrote to it last: a local path or Uri after a pick, an upload name
     * after onLoadStart, or a server piece after bindItems splits paths.
     */
    public static class JobItemHolder {
        private EditText nameEdit;
        private FrameLayout slot1Frame;
        private FrameLayout slot2Frame;
        private FrameLayout slot3Frame;
        private ImageView removeButton;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private ImageView image4;
        private ImageView image5;
        private ImageView image6;
        private String jobName;
        /**
         * The row's slot1 layout; its visibility decides whether onTitlebarEdit includes the row
         * in the list it sends.
         */
        private LinearLayout container;
        private String path1;
        private String path2;
        private String path3;
        private int position;
        /**
         * Raw comma-joined paths as received in the code 118 branch; bindItems splits this into
         * path1 to path3.
         */
        private String paths;

        public void setPaths(String paths) {
            this.paths = paths;
        }

        public EditText getNameEdit() {
            return nameEdit;
        }

        public FrameLayout getSlot1Frame() {
            return slot1Frame;
        }

        public FrameLayout getSlot2Frame() {
            return slot2Frame;
        }

        public FrameLayout getSlot3Frame() {
            return slot3Frame;
        }

        public String getPaths() {
            return paths;
        }

        public ImageView getImage1() {
            return image1;
        }

        public ImageView getImage4() {
            return image4;
        }

        public ImageView getImage2() {
            return image2;
        }

        public ImageView getImage5() {
            return image5;
        }

        public ImageView getImage3() {
            return image3;
        }

        public ImageView getImage6() {
            return image6;
        }

        public String getJobName() {
            return jobName;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public String getPath1() {
            return path1;
        }

        public String getPath2() {
            return path2;
        }

        public String getPath3() {
            return path3;
        }

        public void setContainer(LinearLayout container) {
            this.container = container;
        }

        public void setSlot2Frame(FrameLayout slot2Frame) {
            this.slot2Frame = slot2Frame;
        }

        public void setSlot3Frame(FrameLayout slot3Frame) {
            this.slot3Frame = slot3Frame;
        }

        public void setImage2(ImageView image2) {
            this.image2 = image2;
        }

        public void setImage5(ImageView image5) {
            this.image5 = image5;
        }

        public void setImage3(ImageView image3) {
            this.image3 = image3;
        }

        public void setImage6(ImageView image6) {
            this.image6 = image6;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setImage1(ImageView image1) {
            this.image1 = image1;
        }

        public void setImage4(ImageView image4) {
            this.image4 = image4;
        }

        public void setPath2(String path2) {
            this.path2 = path2;
        }

        public void setPath3(String path3) {
            this.path3 = path3;
        }

        public void setNameEdit(EditText nameEdit) {
            this.nameEdit = nameEdit;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setPath1(String path1) {
            this.path1 = path1;
        }

        public void setSlot1Frame(FrameLayout slot1Frame) {
            this.slot1Frame = slot1Frame;
        }

        public ImageView getRemoveButton() {
            return removeButton;
        }

        public void setRemoveButton(ImageView removeButton) {
            this.removeButton = removeButton;
        }
    }

    /**
     * Shape of one entry in the data array of the code 118 response, parsed by
     * JsonUtils.parseArray; paths is the comma-joined image list that bindItems later splits.
     */
    public static class CoachJobData {
        private String paths;

        public String getPaths() {
            return paths;
        }

        private String jobName;

        public String getJobName() {
            return jobName;
        }

        public void setPaths(String paths) {
            this.paths = paths;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }
    }

}
