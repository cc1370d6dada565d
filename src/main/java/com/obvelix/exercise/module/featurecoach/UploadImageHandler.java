package com.obvelix.exercise.module.featurecoach;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import java.util.UUID;

class UploadImageHandler extends Handler {
    final AddClassActivity activity;

    UploadImageHandler(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // upload the current image, or keep an already uploaded one and move on
            case 0:
                if (activity.uploadReady) {
                    activity.uploadReady = false;
                    if (activity.imagePaths.get(activity.uploadIndex).contains("file://")) {
                        activity.tempText = activity.imagePaths.get(activity.uploadIndex).substring(7, activity.imagePaths.get(activity.uploadIndex).length());
                        Log.e("nineexercise", "OnClick:10 path " + activity.tempText);
                        activity.imageBytes = FileAndImageUtils.compressImageFileToBytes(activity.tempText);
                        // The name is a random UUID followed by the user id and ".jpg", so each
                        // upload gets a fresh name.
                        activity.fileName = UUID.randomUUID().toString() + ModelCacheUtils.loadUser().getId() + ".jpg";
                        Log.e("nineexercise", "OnClick:10 path fileName " + activity.fileName);
                        // uploadReady stays false here, so further 0 messages do nothing until it
                        // is set true again.
                        activity.startUpload();
                    } else {
                        // Nothing is uploaded for this path, so the guard is reopened at once.
                        activity.uploadReady = true;
                        activity.uploadedUrls.add(activity.imagePaths.get(activity.uploadIndex));
                        // Example: with three paths, indexes 0 and 1 send another 0 message, and
                        // index 2 sends 1 to save.
                        if (activity.uploadIndex != activity.imagePaths.size() - 1) {
                            activity.uploadIndex++;
                            activity.mHandler.sendEmptyMessage(0);
                        } else {
                            activity.mHandler.sendEmptyMessage(1);
                        }
                    }
                }
                break;
            // all images handled: save the course
            case 1:
                // joinUploadedPaths runs before saveCourse, which sends activity.uploadedJoined
                // along with the course fields.
                activity.joinUploadedPaths();
                Log.e("NINEEXERCISE", "shopIdhandleMessage:333 +" + activity.shopIds);
                activity.coursePresenter.saveCourse(activity.title,activity.price,activity.typeId,activity.time,activity.suit,activity.context,activity.suggest,
                        activity.uploadedJoined,activity.shopIds,activity.classId);
                break;
            default:
                break;
        }
    }
}
