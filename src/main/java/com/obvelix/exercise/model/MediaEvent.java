/*
 * Carries the caller's LocalMedia list itself, not a copy, so later changes to that list show
 * through getList.
 */
package com.obvelix.exercise.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaEvent {
    private List<LocalMedia> list;

    public MediaEvent(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }
}
