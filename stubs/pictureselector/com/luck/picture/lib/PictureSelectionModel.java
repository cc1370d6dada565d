// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the builder of one
// selection. The options that matter here (kind of media, single or multiple choice, camera,
// compression) are kept; the look-and-feel options of the library's own screens are accepted and
// have nothing to act on, as this stand-in hands the choice to the system's picker or camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;
    private final boolean openCamera;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean openCamera) {
        this.selector = selector;
        this.openCamera = openCamera;
        this.config = PictureSelectionConfig.getCleanInstance();
        this.config.chooseMode = chooseMode;
        Activity activity = selector.getActivity();
        this.config.context = activity == null ? null : activity.getApplicationContext();
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel minVideoSelectNum(int minVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.camera = isCamera;
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        config.compressQuality = compressQuality;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean isPageStrategy) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int videoMinSecond) {
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean isPreviewVideo) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel cropImageWideHigh(int cropWidth, int cropHeight) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel compressFocusAlpha(boolean focusAlpha) {
        return this;
    }

    public PictureSelectionModel videoQuality(int videoQuality) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isMultipleSkipCrop(boolean isMultipleSkipCrop) {
        return this;
    }

    public PictureSelectionModel isMultipleRecyclerAnimation(boolean isAnimation) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean isReturnEmpty) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean isWithVideoImage) {
        return this;
    }

    public PictureSelectionModel isAutomaticTitleRecyclerTop(boolean isAutomaticTitleRecyclerTop) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /** Opens the system's picker (or camera) for this selection; the answer comes to onActivityResult. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (openCamera) {
            intent = new Intent(config.chooseMode == PictureConfig.TYPE_VIDEO
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                    : activity.getCacheDir(), "picture_" + System.currentTimeMillis()
                    + (config.chooseMode == PictureConfig.TYPE_VIDEO ? ".mp4" : ".jpg"));
            try {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                config.cameraPath = file.getAbsolutePath();
            } catch (IllegalArgumentException e) {
                config.cameraPath = null;
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(PictureSelectionConfig.intentType(config.chooseMode));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1);
        }
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
