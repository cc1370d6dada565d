/*
 * Holds an integral total, a topInfo text and a list of IntegralType rows. Each row carries
 * canReceive, fre, mark, name, reward and state Strings. The outer integral is not computed from
 * the rows' reward values; both are stored as given, so any sum is up to the caller. The nested
 * class is static and Serializable, so serializing an Integral writes each row, provided the list
 * implementation is serializable too.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class Integral implements Serializable {
    private String integral;
    private List<Integral.IntegralType> integralType;
    private String topInfo;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<Integral.IntegralType> getIntegralType() {
        return integralType;
    }

    public void setIntegralType(List<Integral.IntegralType> integralType) {
        this.integralType = integralType;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(String topInfo) {
        this.topInfo = topInfo;
    }

    /**
     * canReceive and state are separate Strings, and nothing here ties one to the other; the
     * sender sets both.
     */
    public static class IntegralType implements Serializable {
        private String canReceive;
        private String fre;
        private String mark;
        private String name;
        private String reward;
        private String state;

        public String getCanReceive() {
            return canReceive;
        }

        public void setCanReceive(String canReceive) {
            this.canReceive = canReceive;
        }

        public String getFre() {
            return fre;
        }

        public void setFre(String fre) {
            this.fre = fre;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
