// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureSelectionConfig): the options of
// the selection under way, kept until its result is read.
package com.luck.picture.lib.config;

import android.content.Context;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public Context context;
    public int chooseMode = PictureConfig.TYPE_ALL;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public boolean camera;
    public boolean isCompress;
    public int minimumCompressSize = 100;
    public int compressQuality = 80;
    public String cameraPath;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }

    public static String intentType(int chooseMode) {
        return PictureMimeType.intentType(chooseMode);
    }
}
