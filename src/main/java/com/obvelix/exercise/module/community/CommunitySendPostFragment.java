/*
 * Lets the user write a post, attach images or a single video, choose a shop and publish. Picks go
 * through a bottom-sheet picker and a permission flow into selectedMedia, which backs a
 * three-column grid and ends with placeholderMedia while it holds fewer than nine items. The
 * presenter's replies arrive in onResult: status 1 with code 209 and an upload token starts the
 * upload, and code 210 resets the form, posts a SendPostEvent and finishes the activity.
 * dismissProgress builds the media descriptor from mediaModels and sends the post. mediaType
 * starts at -1 and steers both picking and uploading.
 */
package com.obvelix.exercise.module.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoplayer_library.util.DisplayUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.model.SendPostEvent;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.OrderDialog;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.PictureSelectorHelper;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the CommunityListView given to CommentPresenterImpl in initViews, so the presenter's
 * results come back through onResult, onProgress and dismissProgress.
 */
public class CommunitySendPostFragment extends BaseFragment implements CommunityListView {

    private static final String TAG = "CommunitySendPostFragment";
    EditText contentEdit;
    TextView shopNameView;
    Button publishButton;
    TextView titleView;
    private RecyclerView recyclerView;
    BaseQuickAdapter<LocalMedia, BaseViewHolder> mediaAdapter;
    /**
     * Holds the picked media and, while fewer than nine items are held, placeholderMedia as the
     * last entry. Uploads and gallery calls drop that last entry when the size is under nine.
     */
    ArrayList<LocalMedia> selectedMedia;

    private Dialog pickerDialog;

    private RxPermissions permissionHelper;
    /**
     * Created and configured on the first call to showPermissionDeniedDialog, then only shown
     * again.
     */
    CustomDialog permissionDialog;
    /**
     * Created once in showPermissionRationale, but it gets fresh texts and a fresh OK listener on
     * every show.
     */
    CustomDialog storageDialog;

    /**
     * Id of the chosen shop, as text. initViews sets it to the first stored shop, showOrderDialog
     * preselects the matching row, and dismissProgress sends it with the post.
     */
    String shopId;

    int requestState = STATE_NORMAL;

    //判断选择的是图片还是视频
    int mediaType = -1;
    /**
     * Body text that dismissProgress sends. It is cleared, together with the edit box, after a 210
     * reply or a -3 status.
     */
    String postText = "";

    private final static int STATE_NORMAL = 0;

    /**
     * initViews replaces this list with the stored shops and reads element 0, so at least one shop
     * must be stored.
     */
    List<Shop> shopList = new ArrayList<>();

    /**
     * Grid entry kept after the real media, with an empty compress path. Its mime type is switched
     * between an image value and a video value to match the current picking mode.
     */
    LocalMedia placeholderMedia;
    OrderDialog orderDialog;

    /**
     * Models of the last upload batch, refilled by buildImageModels or buildVideoModel.
     * dismissProgress reads their storage keys from here.
     */
    private List<CommunityMediaModel> mediaModels;
    CommentPresenterImpl postPresenter;

    public static CommunitySendPostFragment newInstance() {
        return new CommunitySendPostFragment();
    }


    /**
     * Replaces the selection with a confirmed picker result. mediaType becomes 1 when the first file name
     * contains ".jpg" or ".png", and 3 when the result is null or empty. Otherwise it keeps its
     * old value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取选择器返回的数据
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The picker's result replaces the whole selection, old placeholder included.
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias == null || medias.size() == 0) {
                mediaType = 3;
            } else if (medias.get(0).getFileName().contains(".jpg") || medias.get(0).getFileName().contains(".png")) {
                mediaType = 1;

            }
            // The placeholder comes back only below nine items. For example, 4 picked images give
            // 5 entries, while 9 picked images give exactly 9 entries and no add slot.
            if (selectedMedia == null || selectedMedia.size() < 9) {
                Log.e(TAG, "onActivityResult: " + mediaType);
                if (mediaType == 1) {
                    selectedMedia.add(placeholderMedia);
                } else {
                    // Any mode other than images, including mode 3 from an empty result, marks the
                    // placeholder as video.
                    placeholderMedia.setMimeType("video");
                    selectedMedia.add(placeholderMedia);
                }
            }
            mediaAdapter.setNewData(selectedMedia);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is reused when it is already set, so inflation, binding and initViews run only
        // while it is unset.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_send_post, container, false);
            ButterKnife.bind(rootView);
            initViews();
        }
        return rootView;
    }

    /**
     * Requests storage read, storage write and camera in one call. Each permission result goes to
     * SendPostPermissionConsumer together with position, which the picker passes as 1 for images
     * and 2 for video.
     */
    final void requestPermissions(final int position) {
        requestState = STATE_NORMAL;
        // The RxPermissions helper is built once and reused by later requests.
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(getActivity());
        }

        permissionHelper.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new SendPostPermissionConsumer(this, position)
        );
    }

    /**
     * Only the read-storage permission decides the branch. If it is missing, the explanation
     * dialog comes first; if it is granted, the full request still runs, so camera and write
     * permissions are covered too.
     */
    private void checkStoragePermission(int position) {
        int hasCamPermission = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasCamPermission != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale(position);
        } else {
            requestPermissions(position);
        }
    }

    /**
     * The dialog is reused across calls. Its OK button passes position on to
     * SendPostStorageConfirmClickListener.
     */
    private void showPermissionRationale(int position) {
        if (storageDialog == null) {
            storageDialog = new CustomDialog(getActivity());
        }
        storageDialog.setTitleText("提示");
        storageDialog.setContentText("为了方便您上传图片或者视频，需要从相册或者拍照方式选择图片或视频");
        storageDialog.setOkText("好的");
        storageDialog.setCancelText("取消");
        storageDialog.setOKOnClickListener(new SendPostStorageConfirmClickListener(this, position));
        storageDialog.show();
    }

    /**
     * Builds a full-width bottom sheet with image, video and cancel choices. On the first pick
     * (mode -1) these lead into the permission flow. After that they open the gallery directly,
     * and mediaType together with the selection size decides what is allowed.
     */
    final void showPickerDialog() {
        pickerDialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.upload_img_and_video_dialog, null);
        pickerDialog.setCanceledOnTouchOutside(true);
        pickerDialog.setContentView(inflate);
        Window dialogWindow = pickerDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, a y of 0 keeps the sheet flush with the bottom edge.
        lp.y = 0;
        DisplayMetrics d = getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
        if (!pickerDialog.isShowing()) {
            pickerDialog.show();
        }
        TextView pickImageText = inflate.findViewById(R.id.tv_choose_by_photo);
        TextView pickVideoText = inflate.findViewById(R.id.tv_choose_by_photo_1);
        TextView cancelText = inflate.findViewById(R.id.tv_cancel);
        pickImageText.setText("选择图片");
        pickVideoText.setText("选择视频");
        cancelText.setText("取消");

        pickImageText.setOnClickListener(v -> {
            // A mode other than -1 with an empty list means the selection was cleared, so mode 3
            // lets images be picked again.
            if (mediaType != -1 && selectedMedia.size() == 0) {
                mediaType = 3;
            }
            Log.e(TAG, "showClearDialog: " + mediaType);
            // Nothing has been picked yet, so the sheet closes and the permission check runs with
            // position 1 for images.
            if (mediaType == -1) {
                pickerDialog.dismiss();
                checkStoragePermission(1);
            } else {
                // Mode 2 refuses images with a toast. Modes 1 and 3 mark the placeholder as an
                // image and open the gallery with 9 and the current items.
                if (mediaType == 2) {
                    ToastUtils.showToast(getActivity(), "您已经选择视频！");
                } else {
                    placeholderMedia.setMimeType("image/jpeg");
                    // 进入相册
                    if (mediaAdapter.getData().size() != 1) {
                        // Every adapter entry except the last is passed, which leaves out the
                        // placeholder; with 4 entries, the first 3 go to the gallery.
                        PictureSelectorHelper.openPictureGallery(this,
                                9,
                                mediaAdapter.getData().subList(0, mediaAdapter.getData().size() - 1)
                        );
                    } else {
                        PictureSelectorHelper.openPictureGallery(this,
                                9,
                                mediaAdapter.getData().subList(0, mediaAdapter.getData().size() - 1)
                        );
                    }
                    pickerDialog.dismiss();
                }
            }
        });
        pickVideoText.setOnClickListener(v -> {
            // For video, a list of exactly one entry (just the placeholder) counts as cleared and
            // sets mode 3.
            if (mediaType != -1 && selectedMedia.size() == 1) {
                mediaType = 3;
            }
            // On the first pick, the permission check runs with position 2 for video, and then the
            // sheet closes.
            if (mediaType == -1) {
                //返回选择是视频
                checkStoragePermission(2);
                pickerDialog.dismiss();
            } else {
                // In image mode, the video choice shows a toast only when real images are held
                // (more than one entry). With only the placeholder, the tap does nothing and the
                // sheet stays open.
                if (mediaType == 1) {
                    if (selectedMedia != null && selectedMedia.size() > 1) {
                        ToastUtils.showToast(getActivity(), "您已经选择图片！，请删除后再选择");
                    }
                } else {
                    placeholderMedia.setMimeType("video");
                    PictureSelectorHelper.openVideoGallery(this);
                    pickerDialog.dismiss();
                }

            }
        });

        cancelText.setOnClickListener(v -> pickerDialog.dismiss());
    }

    /**
     * Shows a shop chooser filled with shopList and hands its clicks to ShopItemClickListener
     * together with the adapter.
     */
    final void showOrderDialog() {
        orderDialog = new OrderDialog<>(getActivity());
        orderDialog.show();
        //设置门店选择列表
        OrderDialogAdapter dialogAdapter = new OrderDialogAdapter(getActivity());

        orderDialog.getRecyclerView().setAdapter(dialogAdapter);
        //设置数据
        dialogAdapter.setNewData(shopList);
        // Rows are compared with shopId by their id text. If several match, the last one stays
        // selected; with no match, nothing is preselected.
        for (int i = 0; i < shopList.size(); i++) {
            if (String.valueOf(shopList.get(i).getId()).equals(shopId)) {
                dialogAdapter.setSelectedPosition(i);
            }
        }

        //门店列表点击事件
        dialogAdapter.setOnItemClickListener(new ShopItemClickListener(this, dialogAdapter));
    }

    /**
     * The OK button leads to OpenSettingsClickListener.
     */
    final void showPermissionDeniedDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(getActivity());
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new OpenSettingsClickListener(this));
        }
        permissionDialog.show();
    }

    /**
     * Parses each reply as CommunityFirstResponse and switches on its status; within status 1,
     * request code 209 is the upload-token step and 210 the post step. Any exception, including
     * one from a missing msg field, is caught and only printed.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // string() consumes the body, so it is read only once, here. The org.json step throws
            // on text that is not a JSON object, and that exception lands in the catch.
            org.json.JSONObject object = new org.json.JSONObject(response.string());
            CommunityFirstResponse postListResponse = JsonUtils.parseObject(object.toString(), CommunityFirstResponse.class);
            if (postListResponse == null) {
                return;
            }
            switch (postListResponse.getStatus()) {
                case 1:
                    if (requestCode == 209) {
                        // A missing or empty upload token leaves the post unsent and shows no
                        // message.
                        if (postListResponse.getUploadToken() != null && !postListResponse.getUploadToken().isEmpty()) {
                            // Mode 1 uploads images and any other mode uploads one video. Under
                            // nine entries the last one (the placeholder) is left out, so 3 images
                            // plus the placeholder upload 3 images.
                            if (mediaType == 1) {
                                if (selectedMedia.size() < 9) {
                                    postPresenter.uploadImages(buildImageModels(selectedMedia.subList(0, selectedMedia.size() - 1)),
                                            postListResponse.getUploadToken());
                                } else {
                                    postPresenter.uploadImages(buildImageModels(selectedMedia),
                                            postListResponse.getUploadToken());
                                }
                            } else {
                                if (selectedMedia.size() < 9) {
                                    postPresenter.uploadVideo(buildVideoModel(selectedMedia.subList(0, selectedMedia.size() - 1)),
                                            postListResponse.getUploadToken());
                                } else {
                                    postPresenter.uploadVideo(buildVideoModel(selectedMedia),
                                            postListResponse.getUploadToken());
                                }
                            }
                        }
                    } else if (requestCode == 210) {
                        // The post went through: the form resets, a SendPostEvent goes out on the
                        // default EventBus, and the hosting activity closes.
                        ToastUtils.showToast(getActivity(), "发送成功");
                        postText = "";
                        contentEdit.setText(postText);
                        publishButton.setText("立即发布");
                        publishButton.setEnabled(true);
                        selectedMedia.clear();
                        mediaAdapter.setNewData(selectedMedia);
                        mediaAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new SendPostEvent());
                        getActivity().finish();
                    }
                    break;
                // Status -3 shows the server's msg, then resets the form, posts the event and
                // closes just as a successful post does, whatever the request code.
                case -3:
                    ToastUtils.showToast(getActivity(), object.getString("msg"));
                    postText = "";
                    contentEdit.setText(postText);
                    publishButton.setText("立即发布");
                    publishButton.setEnabled(true);
                    selectedMedia.clear();
                    mediaAdapter.setNewData(selectedMedia);
                    mediaAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SendPostEvent());
                    getActivity().finish();
                    break;
                // These three statuses share one busy message and leave the form and the button as
                // they are.
                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    break;
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                default:
                    // Any other status shows the server's msg and re-enables the publish button
                    // with its default label.
                    if (object.getString("msg") != null) {
                        ToastUtils.showToast(getActivity(), object.getString("msg"));
                        publishButton.setText("立即发布");
                        publishButton.setEnabled(true);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one upload model per picked image, holding the compressed bytes read from its
     * compress path and a generated storage key. The batch also replaces mediaModels so that
     * dismissProgress can list the keys later.
     */
    private ArrayList<CommunityMediaModel> buildImageModels(List<LocalMedia> result) {
        ArrayList<CommunityMediaModel> models = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {
            String fileChoosePath = result.get(i).getCompressPath();
            String filePath = fileChoosePath;

            // The key joins the millis and the index as digits: millis 1000 and index 2 give
            // img/commentimg_10002.jpg.
            String saveFileName = "img/commentimg_" + System.currentTimeMillis() + i + ".jpg";
            CommunityMediaModel model = new CommunityMediaModel();
            model.setImgPath(FileAndImageUtils.compressImageFileToBytes(filePath));
            model.setImgName(saveFileName);

            Log.e("onActivityResult111", "onActivityResult: " + result.get(i).getCompressPath());

            models.add(model);
        }
        mediaModels.clear();
        mediaModels.addAll(models);
        return models;
    }

    /**
     * Only the first entry is used. Its first frame becomes the cover bytes with a cover key, and
     * its real path goes out under a separate mp4 key. A null or empty list gives an empty model,
     * which still replaces mediaModels.
     */
    private CommunityMediaModel buildVideoModel(List<LocalMedia> result) {
        CommunityMediaModel model = new CommunityMediaModel();
        if (result != null && result.size() != 0) {
            String filePath = result.get(0).getRealPath();
            String videoimgName = "img/commentimg_video" + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap = extractVideoThumbnail(filePath);
            model.setImgName(videoimgName);
            model.setImgPath(FileAndImageUtils.compressBitmapToBytes(bitmap));

            String videoName = "comm/video" + System.currentTimeMillis() + ".mp4";
            model.setVideoName(videoName);

            model.setVideoPath(result.get(0).getRealPath());
        }
        mediaModels.clear();
        mediaModels.add(model);
        return model;
    }

    @Override
    public void onProgress(int requestCode) {

    }

    /**
     * Sends the post with postText, shopId and a media descriptor built from mediaModels. Mode 1
     * gives type image with every image key in url. Any other mode gives type video, the single
     * video key in url and the cover key as videoImg, which needs mediaModels to hold an entry.
     */
    @Override
    public void dismissProgress() {
        List<String> iamgeUrllist = new ArrayList<>();
        for (CommunityMediaModel model : mediaModels) {
            iamgeUrllist.add(model.getImgName());
        }

        JSONObject object = new JSONObject();
        if (mediaType == 1) {
            object.put("type", "image");
            object.put("url", iamgeUrllist);
        } else {
            object.put("type", "video");
            // The list first holds the image keys; for video it is cleared and reused for the
            // single video key.
            iamgeUrllist.clear();
            iamgeUrllist.add(mediaModels.get(0).getVideoName());
            object.put("url", iamgeUrllist);
            object.put("videoImg", mediaModels.get(0).getImgName());
        }
        postPresenter.sendPost(postText, object, shopId);

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Sets up the screen: it loads the stored shops and defaults to the first one, creates the
     * presenter with this fragment as its view, attaches the text, grid and button listeners, and
     * shows a grid holding only the placeholder.
     */
    protected void initViews() {
        placeholderMedia = new LocalMedia();
        placeholderMedia.setCompressPath("");
        shopList = JsonUtils.parseArray(SharedPrefsUtils.getStringByKey(getActivity(), "MAIN_HOME_NAME", "SHOP_LIST"), Shop.class);
        shopId = shopList.get(0).getId() + "";
        contentEdit = rootView.findViewById(R.id.et_edit_content);
        recyclerView = rootView.findViewById(R.id.rv_list);
        DisplayUtils.dp2px(getContext(), 70.0F);

        shopNameView = rootView.findViewById(R.id.shop_name);
        titleView = rootView.findViewById(R.id.title_text);
        publishButton = rootView.findViewById(R.id.btn_publish);
        postPresenter = new CommentPresenterImpl(this);
        shopNameView.setText(shopList.get(0).getShopname());
        shopNameView.setOnClickListener(new SendPostShopNameClickListener(this));

        selectedMedia = new ArrayList<>();
        mediaModels = new ArrayList<>();

        contentEdit.addTextChangedListener(new CommentTextWatcher(this));
        mediaAdapter = new SendPostMediaAdapter(this, R.layout.send_post_media_item);

        mediaAdapter.setOnItemClickListener(new SendPostItemClickListener(this));
        mediaAdapter.setOnItemChildClickListener(new SendPostChildClickListener(this));
        publishButton.setOnClickListener(new SendPostClickListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mediaAdapter);
        selectedMedia.add(placeholderMedia);
        mediaAdapter.addData(selectedMedia);

    }

    /**
     * 获取视频的第一帧图片
     *
     * @param videoPath 视频的路径
     * @return Bitmap 返回获取的Bitmap
     */
    public static Bitmap extractVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(videoPath);
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // release runs in finally, so the retriever is freed even when reading fails.
            try {
                media.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


}
