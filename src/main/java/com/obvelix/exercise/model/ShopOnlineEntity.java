/*
 * Maps a response of a status code and a data object holding two Integer values, t1 and t2, as in
 * the sample above, through plain getters and setters.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

public class ShopOnlineEntity {

  /**
   * data : {"t1":"0","t2":"0"}
   * status : 0
   */

  @SerializedName("data")
  private Data data;
  @SerializedName("status")
  private Integer status;

  public Data getData() {
    return this.data;
  }

  public Integer getStatus() {
    return this.status;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public static class Data {
    /**
     * t1 : 0
     * t2 : 0
     */

    @SerializedName("t1")
    private Integer t1;
    /**
     * Both Integers stay null until set, so unboxing either into an int throws a
     * NullPointerException.
     */
    @SerializedName("t2")
    private Integer t2;

    public Integer getT1() {
      return this.t1;
    }

    public Integer getT2() {
      return this.t2;
    }

    public void setT1(Integer t1) {
      this.t1 = t1;
    }

    public void setT2(Integer t2) {
      this.t2 = t2;
    }
  }
}
