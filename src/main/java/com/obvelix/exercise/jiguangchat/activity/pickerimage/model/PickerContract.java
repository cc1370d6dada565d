package com.obvelix.exercise.jiguangchat.activity.pickerimage.model;

import android.content.Intent;

import java.util.List;

/**
 * Reads the photos an album screen hands back in its result intent.
 */
public class PickerContract {
    static final String EXTRA_PHOTO_LIST = "photo_list";

    @SuppressWarnings("unchecked")
    public static List<PhotoInfo> getPhotos(Intent data) {
        return data == null ? null : (List<PhotoInfo>) data.getSerializableExtra(EXTRA_PHOTO_LIST);
    }
}
