/*
 * Describes a list of Bind entries together with a memo, a type string and an int named yes. Each
 * Bind holds cname and cimg, fid, fname and fimg, plus its own state string.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class Relevance implements Serializable {
    /**
     * The getter hands back the stored list itself, so edits through it change this object; the
     * list is null until setBind runs.
     */
    private List<Relevance.Bind> bind;
    private String memo;
    private String type;
    /**
     * yes is an int and reads 0 until set; setYes checks no range.
     */
    private int yes;

    public List<Relevance.Bind> getBind() {
        return bind;
    }

    public void setBind(List<Relevance.Bind> bind) {
        this.bind = bind;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getYes() {
        return yes;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }

    /**
     * Static nested and Serializable, so Bind values can exist on their own and be written along
     * with the outer list.
     */
    public static class Bind implements Serializable {
        private String cimg;
        private String cname;
        private String fid;
        private String fimg;
        private String fname;
        private String id;
        private String state;

        public String getCimg() {
            return cimg;
        }

        public void setCimg(String cimg) {
            this.cimg = cimg;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFimg() {
            return fimg;
        }

        public void setFimg(String fimg) {
            this.fimg = fimg;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
