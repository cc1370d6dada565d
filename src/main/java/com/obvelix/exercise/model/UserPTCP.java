/*
 * Groups one user's participation data: a nested LessonPTCPInfo record, counts and progress kept
 * as strings, three int counters and a question link. No annotations are present and each field
 * has one plain getter and setter, so values pass through unchanged and any name-based mapper
 * binds by the names as written, underscores included in the nested class.
 */
package com.obvelix.exercise.model;

public class UserPTCP {

    /**
     * Null until setLessonPTCPInfo is called; the getter returns the same instance, so changes
     * made through it are seen by this object.
     */
    private LessonPTCPInfo lessonPTCPInfo;
    /**
     * userCount, ptcpCount and lessonProcess are Strings while ptcpOne to ptcpThree are ints; the
     * Strings start null and the ints start 0, so an unset counter cannot be told apart from a
     * real zero.
     */
    private String userCount;
    private String ptcpCount;
    private String lessonProcess;
    private int ptcpOne;
    private int ptcpTwo;
    private int ptcpThree;
    private String questionUrl;

    public LessonPTCPInfo getLessonPTCPInfo() {
        return lessonPTCPInfo;
    }

    public String getLessonProcess() {
        return lessonProcess;
    }

    public String getPtcpCount() {
        return ptcpCount;
    }

    public int getPtcpOne() {
        return ptcpOne;
    }

    public int getPtcpThree() {
        return ptcpThree;
    }

    public int getPtcpTwo() {
        return ptcpTwo;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setLessonPTCPInfo(LessonPTCPInfo lessonPTCPInfo) {
        this.lessonPTCPInfo = lessonPTCPInfo;
    }

    public void setLessonProcess(String lessonProcess) {
        this.lessonProcess = lessonProcess;
    }

    public void setPtcpCount(String ptcpCount) {
        this.ptcpCount = ptcpCount;
    }

    public void setPtcpOne(int ptcpOne) {
        this.ptcpOne = ptcpOne;
    }

    public void setPtcpThree(int ptcpThree) {
        this.ptcpThree = ptcpThree;
    }

    public void setPtcpTwo(int ptcpTwo) {
        this.ptcpTwo = ptcpTwo;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public static class LessonPTCPInfo {

        /**
         * Every field in LessonPTCPInfo is a String, including is_join and is_answer, so whoever
         * reads them compares text rather than booleans.
         */
        private String aid;
        private String ptcp_id;
        private String end_time;
        private String id;
        private String is_join;
        private String userName;
        private String is_answer;
        private String ptcpName;

        public String getAid() {
            return aid;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getIs_answer() {
            return is_answer;
        }

        public String getIs_join() {
            return is_join;
        }

        public String getPtcpName() {
            return ptcpName;
        }

        public String getPtcp_id() {
            return ptcp_id;
        }

        public String getUserName() {
            return userName;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_answer(String is_answer) {
            this.is_answer = is_answer;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public void setPtcpName(String ptcpName) {
            this.ptcpName = ptcpName;
        }

        public void setPtcp_id(String ptcp_id) {
            this.ptcp_id = ptcp_id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
