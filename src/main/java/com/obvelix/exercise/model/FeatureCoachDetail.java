/*
 * Models a coach detail made of scalar Strings (about, headimg, name, star, assessCount and
 * lesson_count) plus three lists of nested records: MyAssess entries, MyJob entries holding one
 * image each, and MyLesson entries. The count fields are separate Strings, not derived from list
 * sizes, so assessCount and lesson_count can disagree with assess.size() and lesson.size() when
 * set inconsistently. Each nested class is static and Serializable, so serializing the outer
 * object walks every non-null list. The list implementations passed in must also be serializable,
 * as ArrayList is.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class FeatureCoachDetail implements Serializable {
    private String about;
    /**
     * The setters keep the caller's list itself, not a copy, so adding to that list afterwards
     * changes what getAssess returns. A null list is stored and returned as null.
     */
    private List<FeatureCoachDetail.MyAssess> assess;
    private String assessCount;
    private String headimg;
    private List<FeatureCoachDetail.MyJob> job;
    private List<FeatureCoachDetail.MyLesson> lesson;
    private String lesson_count;
    private String name;
    private String star;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public List<FeatureCoachDetail.MyAssess> getAssess() {
        return assess;
    }

    public void setAssess(List<FeatureCoachDetail.MyAssess> assess) {
        this.assess = assess;
    }

    public String getAssessCount() {
        return assessCount;
    }

    public void setAssessCount(String assessCount) {
        this.assessCount = assessCount;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public List<FeatureCoachDetail.MyJob> getJob() {
        return job;
    }

    public void setJob(List<FeatureCoachDetail.MyJob> job) {
        this.job = job;
    }

    public List<FeatureCoachDetail.MyLesson> getLesson() {
        return lesson;
    }

    public void setLesson(List<FeatureCoachDetail.MyLesson> lesson) {
        this.lesson = lesson;
    }

    public String getLesson_count() {
        return lesson_count;
    }

    public void setLesson_count(String lesson_count) {
        this.lesson_count = lesson_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * One element of the assess list, holding assess, headimg, name, star and time, all as
     * Strings. Its field named assess is a plain String, not a list.
     */
    public static class MyAssess implements Serializable {
        private String assess;
        private String headimg;
        private String name;
        private String star;
        private String time;

        public String getAssess() {
            return assess;
        }

        public void setAssess(String assess) {
            this.assess = assess;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds only an image String. Each element of the job list is one of these.
     */
    public static class MyJob implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One element of the lesson list, with its own id, image, name and total. This total belongs
     * to the entry and is separate from the outer lesson_count.
     */
    public static class MyLesson implements Serializable {
        private String id;
        private String image;
        private String name;
        private String total;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
