/*
 * Holds a user profile: mostly strings and ints, plus a Long id, a double weight, a boolean login
 * and a list of nested Identity objects, each reached through plain accessors. User itself uses
 * only Java serialization. Identity implements both Serializable and Android's Parcelable, so a
 * single Identity can also be written into a Parcel or Bundle on its own.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    private int aims;
    private int auth;
    private String bodyauth;
    private String domain;
    private String headimg;
    private int height;
    /**
     * Boxed Long, so it stays null when never set, unlike int fields such as height and sex, which
     * default to 0. Unboxing a null id into a long throws NullPointerException.
     */
    private Long id;
    /**
     * Java serialization of a User needs this list's implementation to be serializable as well;
     * Identity already is.
     */
    private List<User.Identity> identity;
    private String imAccount;
    private String introduce;
    private String introduction;
    private int isOW;
    private int is_coach;
    private String jobauth;
    /**
     * Starts false for a new User and changes only through setLogin.
     */
    private boolean login;
    private String name;
    private String nameauth1;
    private String nameauth2;
    private String phone;
    private String regtime;
    private int sex;
    private String sid;
    private String sign;
    private String signature;
    private String skill;
    private String token;
    /**
     * A double, so a value like 70.5 keeps its fraction. Height is an int, so callers must round
     * before calling setHeight.
     */
    private double weight;
    private String workingYears;
    private String year;

    public void setAims(int aims) {
        this.aims = aims;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getBodyauth() {
        return bodyauth;
    }

    public void setBodyauth(String bodyauth) {
        this.bodyauth = bodyauth;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which puts id back into its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public List<User.Identity> getIdentity() {
        return identity;
    }

    public void setIdentity(List<User.Identity> identity) {
        this.identity = identity;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsOW() {
        return isOW;
    }

    public void setIsOW(int isOW) {
        this.isOW = isOW;
    }

    public int getIs_coach() {
        return is_coach;
    }

    public void setIs_coach(int is_coach) {
        this.is_coach = is_coach;
    }

    public String getJobauth() {
        return jobauth;
    }

    public void setJobauth(String jobauth) {
        this.jobauth = jobauth;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameauth1() {
        return nameauth1;
    }

    public void setNameauth1(String nameauth1) {
        this.nameauth1 = nameauth1;
    }

    public String getNameauth2() {
        return nameauth2;
    }

    public void setNameauth2(String nameauth2) {
        this.nameauth2 = nameauth2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWorkingYears(String workingYears) {
        this.workingYears = workingYears;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Implements Parcelable alongside Serializable, so an Identity can be written into a Parcel
     * field by field instead of through Java serialization.
     */
    public static class Identity implements Parcelable, Serializable {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Leaves key null. The Parcel constructor below is the one CREATOR calls.
         */
        public Identity() {
        }

        /**
         * Reads key with readString, which must match the single writeString in writeToParcel. A
         * new field has to be written and read in the same order in both places, or the values
         * shift.
         */
        protected Identity(Parcel in) {
            this.key = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 tells Android the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
        }

        /**
         * Android finds this public static final field by the name CREATOR when rebuilding an
         * Identity from a Parcel, so renaming it breaks unparceling.
         */
        public static final Creator<Identity> CREATOR = new Creator<Identity>() {
            @Override
            public Identity createFromParcel(Parcel source) {
                return new Identity(source);
            }

            @Override
            public Identity[] newArray(int size) {
                // Returns an array of the given size filled with nulls, as Parcel needs for typed
                // arrays.
                return new Identity[size];
            }
        };
    }
}
