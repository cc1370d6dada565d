/*
 * Gson-mapped envelope that pairs a boxed status with a CommunityFirstResponse.Data payload,
 * reusing that nested type instead of declaring its own. Both fields are null when their keys are
 * absent.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

public class ModifySignModel{

    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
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
