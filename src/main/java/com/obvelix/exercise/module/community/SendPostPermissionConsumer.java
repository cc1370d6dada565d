/*
 * Counts granted storage and camera permissions in the fragment's requestState and opens the media
 * picker once three grants have been seen. A denial shows a toast when a rationale may still be
 * shown, and otherwise the fragment's permission-denied dialog. position picks the picker: 1 for
 * images, any other value for video.
 */
package com.obvelix.exercise.module.community;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import com.obvelix.exercise.utils.PictureSelectorHelper;
import com.obvelix.exercise.utils.ToastUtils;

class SendPostPermissionConsumer implements Consumer<Permission> {

    final CommunitySendPostFragment fragment;
    final int position;

    SendPostPermissionConsumer(CommunitySendPostFragment fragment, int position) {
        this.fragment=fragment;
        this.position=position;
    }

    @Override
    public void accept(Permission permission) throws Exception {

        // Permissions with other names skip the switch and go straight to the count check.
        switch (permission.name) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (permission.granted) {
                    fragment.requestState++;
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast(fragment.getActivity(), "您拒绝了该权限");
                    } else {
                        fragment.showPermissionDeniedDialog();
                    }
                }
                // the read permission only counts, it never opens the picker
                return;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.CAMERA:
                if (permission.granted) {
                    fragment.requestState++;
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast(fragment.getActivity(), "您拒绝了该权限");
                    } else {
                        fragment.showPermissionDeniedDialog();
                    }
                }
                break;
        }

        // The count is checked after write or camera results. For example, read, write and camera
        // all granted in that order reach 3 on camera and open the picker.
        if (fragment.requestState == 3) {
            fragment.mediaType = position;
            if (position == 1) {
                fragment.placeholderMedia.setMimeType("image/jpeg");
                // More than one adapter entry means images are already chosen, so the current
                // adapter data is passed along; a lone add tile passes null.
                if (fragment.mediaAdapter.getData().size() > 1) {
                    PictureSelectorHelper.openPictureGallery(fragment, 5, fragment.mediaAdapter.getData());
                } else {
                    PictureSelectorHelper.openPictureGallery(fragment, 5, null);
                }
            } else {
                fragment.placeholderMedia.setMimeType("");
             PictureSelectorHelper.openVideoGallery(fragment);
            }
        }
    }
}
