/*
 * Combines a course link, a question text and its link, a list of LessonList entries and a single
 * PtcpMap, each held as a plain property. LessonList and PtcpMap are static nested Serializable
 * records, so the whole structure can be serialized together. Every value, including PtcpMap's
 * counts, is a string, so arithmetic or comparison on them needs parsing first.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class UserPTCPList implements Serializable {
    private String courseUrl;
    /**
     * Null until setLessonList runs. The getter returns the same list instance, so adding to that
     * list changes this object.
     */
    private List<UserPTCPList.LessonList> lessonList;
    private UserPTCPList.PtcpMap ptcpMap;
    private String question;
    private String questionUrl;

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public List<UserPTCPList.LessonList> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<UserPTCPList.LessonList> lessonList) {
        this.lessonList = lessonList;
    }

    public UserPTCPList.PtcpMap getPtcpMap() {
        return ptcpMap;
    }

    public void setPtcpMap(UserPTCPList.PtcpMap ptcpMap) {
        this.ptcpMap = ptcpMap;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public static class LessonList implements Serializable {
        private String id;
        /**
         * A string, so sorting lessons by index compares text: "10" sorts before "9".
         */
        private String index;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class PtcpMap implements Serializable {
        /**
         * Field names start with capitals. java.beans.Introspector derives property names from the
         * getters as PTCPCount, courseCount and PTCP.
         */
        private String PTCPCount;
        private String CourseCount;
        private String PTCP;

        public String getPTCPCount() {
            return PTCPCount;
        }

        public void setPTCPCount(String PTCPCount) {
            this.PTCPCount = PTCPCount;
        }

        public String getCourseCount() {
            return CourseCount;
        }

        public void setCourseCount(String CourseCount) {
            this.CourseCount = CourseCount;
        }

        public String getPTCP() {
            return PTCP;
        }

        public void setPTCP(String PTCP) {
            this.PTCP = PTCP;
        }
    }
}
