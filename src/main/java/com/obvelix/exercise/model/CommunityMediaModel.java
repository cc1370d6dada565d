/*
 * Holds one media item for a post being published: an image as raw bytes with its name, and a
 * video by absolute path with its name.
 */
package com.obvelix.exercise.model;

/***
 * 发布说说的视频和图片的模型类
 */
public class CommunityMediaModel {
    /**
     * Holds the image content itself, not a path string.
     */
    public byte[]imgPath;
    public String videoPath;//视频的绝对地址的
    public String imgName;//图片名称
    public String videoName;//视频名称

    public String getImgName() {
        return imgName;
    }

    public byte[] getImgPath() {
        return imgPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgPath(byte[]imgPath) {
        this.imgPath = imgPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
