/*
 * Holds lessonName, aims and diff Strings together with one nested After object that carries an
 * int group_id, a name and a date. After is a static nested class, so it can be built and set on
 * its own. setAfter stores the given instance itself, not a copy.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class MakeClass implements Serializable {
    private MakeClass.After after;
    private String aims;
    private String diff;
    private String lessonName;

    public MakeClass.After getAfter() {
        return after;
    }

    public void setAfter(MakeClass.After after) {
        this.after = after;
    }

    public String getAims() {
        return aims;
    }

    public void setAims(String aims) {
        this.aims = aims;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public static class After implements Serializable {
        /**
         * Primitive, so it reads 0 until set; an unset group_id cannot be told apart from 0.
         */
        private int group_id;
        private String name;
        private String date;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
