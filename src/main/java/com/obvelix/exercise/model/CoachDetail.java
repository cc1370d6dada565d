/*
 * Serializable bean of a profile made of strings, an int sex, a list of Assess entries and a list
 * of nested LessonBean entries, each LessonBean holding two strings. All access goes through plain
 * getters and setters with no checks.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class CoachDetail implements Serializable {
    private String age;
    /**
     * Stored by reference. Serializing this object writes every Assess in the list, which works
     * because Assess is Serializable.
     */
    private List<Assess> assess;
    /**
     * assessCount is separate text, and nothing here keeps it equal to the size of assess.
     */
    private String assessCount;
    private String bodyauthimg;
    private String cert;
    private String headimg;
    /**
     * introduce and introduction are distinct fields, and setting one does not change the other.
     */
    private String introduce;
    private String introduction;
    private List<CoachDetail.LessonBean> lesson;
    private String name;
    /**
     * sex is an int here but a string in CoachDetailUser, so moving a value between the two needs
     * a conversion.
     */
    private int sex;
    private String signature;
    private String skill;
    private String workingYears;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the stored list itself, not a copy, or null when it was never set.
     */
    public List<Assess> getAssess() {
        return assess;
    }

    public void setAssess(List<Assess> assess) {
        this.assess = assess;
    }

    public String getAssessCount() {
        return assessCount;
    }

    public void setAssessCount(String assessCount) {
        this.assessCount = assessCount;
    }

    public String getBodyauthimg() {
        return bodyauthimg;
    }

    public void setBodyauthimg(String bodyauthimg) {
        this.bodyauthimg = bodyauthimg;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<CoachDetail.LessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(List<CoachDetail.LessonBean> lesson) {
        this.lesson = lesson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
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

    public String getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(String workingYears) {
        this.workingYears = workingYears;
    }

    /**
     * Static nested and Serializable, so lesson entries are written along with the outer object
     * and can also be made on their own.
     */
    public static class LessonBean implements Serializable {
        private String infoimg;
        private String lessonname;

        public String getInfoimg() {
            return infoimg;
        }

        public void setInfoimg(String infoimg) {
            this.infoimg = infoimg;
        }

        public String getLessonname() {
            return lessonname;
        }

        public void setLessonname(String lessonname) {
            this.lessonname = lessonname;
        }
    }
}
