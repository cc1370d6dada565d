/*
 * Holds numeric training data, namely id, count, time, consume, actionSize and training, plus a
 * list of Video items. It can be built in two ways. The full constructor sets every field at once,
 * while the empty constructor plus the setters fill fields one at a time, leaving unset ints at 0
 * and videos null.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class Train implements Serializable {
    private int id;
    private int count;
    private int time;
    private int consume;
    private int actionSize;
    /**
     * The getter returns this same list reference, so edits to that list change the Train too.
     */
    private List<Video> videos;
    private int training;

    /** For JsonUtils.parseObject (fastjson fills a bean through its setters). */
    public Train() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public void setActionSize(int actionSize) {
        this.actionSize = actionSize;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public void setTraining(int training) {
        this.training = training;
    }

    /**
     * Stores the given videos list as is, without copying, so the caller and this object share it.
     */
    public Train(int id, int count, int time, int consume, int actionSize, List<Video> videos, int training) {
        this.id = id;
        this.count = count;
        this.time = time;
        this.consume = consume;
        this.actionSize = actionSize;
        this.videos = videos;
        this.training = training;
    }

    public int getActionSize() {
        return actionSize;
    }

    public int getConsume() {
        return consume;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getTime() {
        return time;
    }

    public int getTraining() {
        return training;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
