/*
 * Describes a person with age, headimg, imAccount, name and sex, all as Strings. sex is text here
 * while Customer stores it as an int, so copying between the two needs a conversion. Every setter
 * stores its argument without checks.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class LinkMan implements Serializable {
    private String age;
    private String headimg;
    private String imAccount;
    private String name;
    private String sex;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
