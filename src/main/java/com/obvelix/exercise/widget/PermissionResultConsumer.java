/*
 * Receives one result per requested permission and counts grants on SendCommentView's
 * grantedCount; when the count hits three it opens the picture gallery with the current selection.
 * A denial shows a toast when the system would still show a rationale, otherwise a permission
 * dialog, since the user chose not to be asked again.
 */
package com.obvelix.exercise.widget;

import android.Manifest;
import android.app.Activity;

import com.obvelix.exercise.utils.PictureSelectorHelper;
import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Permission> {
    final SendCommentView commentView;


    PermissionResultConsumer(SendCommentView commentView) {
        this.commentView = commentView;

    }

    @Override
    public void accept(Permission permission) throws Exception {
        // A READ_EXTERNAL_STORAGE result returns right after its handling, so it never reaches the
        // count check; e.g. with read and write granted, a camera grant arriving third brings the
        // count to three and opens the gallery.
        switch (permission.name) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (permission.granted) {
                    commentView.grantedCount++;
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast((Activity) commentView.context, "您拒绝了该权限");
                } else {
                    commentView.showPermissionDialog();
                }
                return;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.CAMERA:
                if (permission.granted) {
                    commentView.grantedCount++;
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast((Activity) commentView.context, "您拒绝了该权限");
                } else {
                    commentView.showPermissionDialog();
                }
                break;
        }
        // The count is not reset in this class and must equal exactly three; unlisted permission
        // names skip the switch and go straight to this check.
        if (commentView.grantedCount == 3)
            PictureSelectorHelper.openPictureGallery(commentView.activity, 5, commentView.selectList);
    }
}
