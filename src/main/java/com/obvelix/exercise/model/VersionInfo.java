/*
 * Holds release data: version, url, memo and createtime as strings, and must, web and appDowns as
 * ints, each through a plain getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    private int appDowns;
    private String createtime;
    private String memo;
    /**
     * An int rather than a boolean, so any meaning for nonzero values is left to callers. It reads
     * 0 when never set.
     */
    private int must;
    private String url;
    /**
     * A plain string, so comparing two versions needs parsing first. Plain string order ranks
     * "1.10" below "1.9".
     */
    private String version;
    private int web;

    public int getAppDowns() {
        return appDowns;
    }

    public void setAppDowns(int appDowns) {
        this.appDowns = appDowns;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getWeb() {
        return web;
    }

    public void setWeb(int web) {
        this.web = web;
    }
}
