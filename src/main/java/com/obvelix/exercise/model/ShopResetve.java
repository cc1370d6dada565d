/*
 * The outer class has no members of its own and only wraps the nested ShopResetveList record of
 * ten string properties, each with a plain getter and setter. Both levels implement Serializable.
 * Because the nested class is static and holds no reference to an outer instance, a
 * ShopResetveList can be serialized on its own.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ShopResetve implements Serializable {

    /**
     * Static nested class, so it is created with new ShopResetve.ShopResetveList() and needs no
     * ShopResetve instance.
     */
    public static class ShopResetveList implements Serializable {
        private String coachImAccount;
        private String coach_name;
        /**
         * Times and state are stored as raw strings. Nothing here parses them or checks that
         * start_time comes before end_time, so callers must compare them themselves.
         */
        private String end_time;
        private String headimg;
        private String id;
        private String join;
        private String late;
        private String shopname;
        private String start_time;
        private String state;

        public String getCoachImAccount() {
            return coachImAccount;
        }

        public void setCoachImAccount(String coachImAccount) {
            this.coachImAccount = coachImAccount;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public void setCoach_name(String coach_name) {
            this.coach_name = coach_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJoin() {
            return join;
        }

        public void setJoin(String join) {
            this.join = join;
        }

        public String getLate() {
            return late;
        }

        public void setLate(String late) {
            this.late = late;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
