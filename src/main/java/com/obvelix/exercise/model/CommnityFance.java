package com.obvelix.exercise.model;

import java.io.Serializable;

//社区粉丝列表模型
public class CommnityFance implements Serializable {
    /**
     * The class is Serializable, so it can go into an Intent or Bundle as an extra. The three
     * strings may be null.
     */
    private int aid;//用户id
    private String headimg;//头像
    private String remark;//备注
    private String username;//用户名

    public int getAid() {
        return aid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
