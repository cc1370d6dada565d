package com.obvelix.exercise.model;

import b.b.a.a.c_2;

/**
 * Wraps a status and a CommunityFirstResponse.Data. data stays null until set.
 */
public class ModifySignModel{

    /**
     * Boxed, so it is null when never set. Check for null before unboxing.
     */
    @c_2("status")
    private Integer status;
    @c_2("data")
    private CommunityFirstResponse.Data data;

    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public CommunityFirstResponse.Data getData() {
        return data;
    }
    public void setData(CommunityFirstResponse.Data data) {
        this.data = data;
    }
}
