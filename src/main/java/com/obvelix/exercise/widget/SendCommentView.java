/*
 * Builds its row in code: a picture button, a text field that takes the spare width, and a send
 * button, plus a focusable popup holding the album entry. Each click goes to a separate listener
 * class that receives this view and calls back into its package-private members. Picked pictures
 * arrive later as a MediaEvent on the main thread while the view is attached, and they replace
 * selectList; verifyCommentNumber turns that list into upload models. clearInput, resetInput,
 * reset and hide tidy up after a send, and release drops the fragment and the send listener.
 */
package com.obvelix.exercise.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.model.MediaEvent;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Comment input bar: text, a picture button (album through the picker of the fragment set with
 * setContext) and a send button that hands the text and pictures to OnSendListener.
 */
public class SendCommentView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String content, ArrayList<CommunityMediaModel> mediaModels);
    }

    EditText contentEdit;
    PopupWindow photoPopup;
    OnSendListener onSendListener;
    /**
     * Pictures from the latest MediaEvent; they are replaced as a whole, never merged, and
     * clearInput empties them.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    Context context;
    Fragment activity;
    /**
     * Count of granted permissions for the current request; getPermission sets it to zero before
     * each request.
     */
    int grantedCount;
    /**
     * Built on first use by showPermissionDialog, then reused for later prompts.
     */
    private CustomDialog permissionDialog;

    public SendCommentView(Context context) {
        this(context, null);
    }

    public SendCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView photoButton = new TextView(context);
        photoButton.setText("图片");
        // The picture button must stay child 0, because initInputMode hides whatever view sits at
        // that index.
        photoButton.setOnClickListener(new CommentToggleClickListener(this));
        addView(photoButton);
        contentEdit = new EditText(context);
        contentEdit.setHint("说点什么吧");
        // Width 0 with weight 1 lets the text field take whatever width the two buttons leave.
        addView(contentEdit, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new CommentSubmitClickListener(this, context));
        addView(sendButton);
        TextView albumText = new TextView(context);
        albumText.setText("从相册选择");
        albumText.setOnClickListener(new CommentAlbumClickListener(this));
        // The last argument makes the popup focusable, so it takes touch and key events while it
        // is shown.
        photoPopup = new PopupWindow(albumText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so album results are not delivered to a view that has
        // left the window.
        EventBusUtils.registerIfAbsent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the super call means no event reaches this view once detaching has
        // begun.
        EventBusUtils.unregisterIfRegistered(this);
        super.onDetachedFromWindow();
    }

    /**
     * The pictures picked in the album (posted by the host fragment's onActivityResult) go with
     * the next send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaEvent(MediaEvent event) {
        selectList.clear();
        // A null list leaves the selection empty instead of keeping the old pictures.
        if (event.getList() != null) selectList.addAll(event.getList());
    }

    public void setContext(Fragment fragment) {
        this.activity = fragment;
    }

    public void setOnSendClickListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public EditText getInputEdit() {
        return contentEdit;
    }

    /**
     * Text only: the picture button is hidden.
     */
    public void initInputMode() {
        getChildAt(0).setVisibility(View.GONE);
    }

    void toggle() {
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        } else {
            // Opens the popup below this bar, anchored at the bar's bottom-left corner.
            photoPopup.showAsDropDown(this);
        }
    }

    /**
     * Asks for storage and camera; PermissionResultConsumer opens the album once all three are
     * granted.
     */
    void getPermission() {
        // requestEach emits one result per permission, so the counter restarts at zero for this
        // round.
        grantedCount = 0;
        new RxPermissions((Activity) context)
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new PermissionResultConsumer(this));
    }

    /**
     * Tells that a permission was refused for good and offers the app's settings page.
     */
    void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(context);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                    // The package URI points the system settings screen at this app's own details
                    // page, where permissions can be switched on.
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
                }
            });
        }
        permissionDialog.show();
    }

    /**
     * The chosen pictures as upload models (compressed bytes and a server file name).
     */
    ArrayList<CommunityMediaModel> verifyCommentNumber(List<LocalMedia> list) {
        ArrayList<CommunityMediaModel> models = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommunityMediaModel model = new CommunityMediaModel();
            // Uses the compressed file when the picker produced one, otherwise the original path.
            String path = list.get(i).getCompressPath() != null ? list.get(i).getCompressPath() : list.get(i).getPath();
            model.setImgPath(FileAndImageUtils.compressImageFileToBytes(path));
            // This is string concatenation, not addition: a clock value T and index 2 give
            // img/commentimg_T2.jpg, so names built within one millisecond differ by their index
            // suffix.
            model.setImgName("img/commentimg_" + System.currentTimeMillis() + i + ".jpg");
            models.add(model);
        }
        return models;
    }

    public void clearInput() {
        contentEdit.setText("");
        selectList.clear();
    }

    public void resetInput() {
        clearInput();
        hide();
    }

    public void reset() {
        resetInput();
    }

    /**
     * Closes the picture popup and the keyboard.
     */
    public void hide() {
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the text field's window token; the flag 0 requests no
        // special hide behaviour.
        imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
    }

    public void release() {
        hide();
        // Drops the references to the fragment and the send listener, so this view no longer holds
        // them.
        activity = null;
        onSendListener = null;
    }
}
