/*
 * Carries one exercise video entry: order, name, a video string, a local path, section_time and
 * descriptive fields, and it serializes with default Java serialization because every field is a
 * String or int. Three constructors fill different subsets of the fields, and toString prints all
 * nine.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Video implements Serializable {

    private int order;
    private String name;
    private String video;
    private String videoLocalPath;
    private int section_time;
    private String explain;
    private String details_img;
    private String type;
    private String train_count;

    /**
     * Leaves every String null and both ints 0.
     */
    public Video() {
    }

    public String getDetails_img() {
        return details_img;
    }

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getSection_time() {
        return section_time;
    }

    public String getTrain_count() {
        return train_count;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSection_time(int section_time) {
        this.section_time = section_time;
    }

    public void setTrain_count(String train_count) {
        this.train_count = train_count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    /**
     * Null strings print as the text null inside quotes: new Video("Squat", "a.mp4") gives
     * Video{order=0, name='Squat', video='a.mp4', videoLocalPath='null', section_time=0, and so
     * on.
     */
    @Override
    public String toString() {
        return "Video{" +
                "order=" + order +
                ", name='" + name + '\'' +
                ", video='" + video + '\'' +
                ", videoLocalPath='" + videoLocalPath + '\'' +
                ", section_time=" + section_time +
                ", explain='" + explain + '\'' +
                ", details_img='" + details_img + '\'' +
                ", type='" + type + '\'' +
                ", train_count='" + train_count + '\'' +
                '}';
    }


    /**
     * Sets only name and video; order and section_time stay 0 and the other strings stay null.
     */
    public Video(String name, String video) {
        this.name = name;
        this.video = video;
    }

    /**
     * Sets eight fields but not train_count, which stays null until setTrain_count is called.
     */
    public Video(int order, String name, String video, String videoLocalPath, int section_time, String explain, String details_img, String type) {
        this.order = order;
        this.name = name;
        this.video = video;
        this.videoLocalPath = videoLocalPath;
        this.section_time = section_time;
        this.explain = explain;
        this.details_img = details_img;
        this.type = type;
    }
}
