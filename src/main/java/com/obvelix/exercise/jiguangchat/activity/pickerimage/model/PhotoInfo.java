/*
 * Serializable holder of one photo's absolute file path, exposed only through a getter.
 */
package com.obvelix.exercise.jiguangchat.activity.pickerimage.model;

import java.io.Serializable;

/**
 * One picked photo.
 */
public class PhotoInfo implements Serializable {
    private String absolutePath;

    public String getAbsolutePath() {
        return absolutePath;
    }
}
