/*
 * Describes one shop record with its coaches and reservation slots as nested lists, all reached
 * through plain getters and setters. ReserveInfo, a day and time pair, appears both at the top
 * level and inside each Coach, so slots can be held per shop and per coach independently. Every
 * class here implements Serializable, so the whole tree goes through Java serialization together,
 * as long as the List implementations set into it are serializable too.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class Subscribe implements Serializable {
    /**
     * Null until setCoach runs. The getter returns the same list reference it was given, so
     * changes made to that list show through this object.
     */
    private List<Subscribe.Coach> coach;
    private String ct;
    private String join;
    /**
     * Shop-level slots, separate from the per-coach lists in Coach.reserveInfo. Nothing here keeps
     * the two in sync.
     */
    private List<Subscribe.ReserveInfo> reserveInfo;
    private String shop_address;
    private String shop_id;
    private String shop_name;
    private String vessel;

    public List<Subscribe.Coach> getCoach() {
        return coach;
    }

    public void setCoach(List<Subscribe.Coach> coach) {
        this.coach = coach;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }

    public List<Subscribe.ReserveInfo> getReserveInfo() {
        return reserveInfo;
    }

    public void setReserveInfo(List<Subscribe.ReserveInfo> reserveInfo) {
        this.reserveInfo = reserveInfo;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getVessel() {
        return vessel;
    }

    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    /**
     * Static nested record for one coach. Skill and average are kept as strings, so any numeric
     * use needs parsing by the caller.
     */
    public static class Coach implements Serializable {
        private String average;
        private String headimg;
        private String imAccount;
        private String name;
        /**
         * Uses the same ReserveInfo type as the outer list, so one slot object can sit in both
         * lists at once.
         */
        private List<Subscribe.ReserveInfo> reserveInfo;
        private String skill;
        private String uid;

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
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

        public List<Subscribe.ReserveInfo> getReserveInfo() {
            return reserveInfo;
        }

        public void setReserveInfo(List<Subscribe.ReserveInfo> reserveInfo) {
            this.reserveInfo = reserveInfo;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Day and time stay separate strings with no format enforced, and both are null until set.
     */
    public static class ReserveInfo implements Serializable {
        private String day;
        private String time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
