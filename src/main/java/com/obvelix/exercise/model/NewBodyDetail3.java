/*
 * Holds a MyWd record of ten strings named for body measurements, plus wdModel and wdUrl strings,
 * as a java.io.Serializable object graph. Because MyWd is Serializable too, writing a
 * NewBodyDetail3 with ObjectOutputStream also writes its nested record. Neither class declares
 * serialVersionUID, so Java computes one from each class's shape, and changing the fields makes
 * bytes serialized earlier fail to read back.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class NewBodyDetail3 implements Serializable {
    /**
     * Null unless setWd is called; a null wd is serialized as null and read back as null.
     */
    private MyWd wd;
    private String wdModel;
    private String wdUrl;

    /**
     * Must stay Serializable, since serializing a NewBodyDetail3 with a non-null wd would
     * otherwise throw NotSerializableException.
     */
    public static class MyWd implements Serializable {
        /**
         * All ten values are unparsed strings, stored as the setters receive them, null included.
         */
        private String BustGirth;
        private String Heigh;
        private String HipGirth;
        /**
         * Left and right values are separate fields, and nothing here checks that both are set or
         * that they agree.
         */
        private String LeftCalfGirth;
        private String LeftThighGirth;
        private String LeftUpperArmGirth;
        private String RightCalfGirth;
        private String RightThighGirth;
        private String RightUpperArmGirth;
        private String WaistGirth;

        public String getBustGirth() {
            return this.BustGirth;
        }

        public String getHeigh() {
            return this.Heigh;
        }

        public String getHipGirth() {
            return this.HipGirth;
        }

        public String getLeftCalfGirth() {
            return this.LeftCalfGirth;
        }

        public String getLeftThighGirth() {
            return this.LeftThighGirth;
        }

        public String getLeftUpperArmGirth() {
            return this.LeftUpperArmGirth;
        }

        public String getRightCalfGirth() {
            return this.RightCalfGirth;
        }

        public String getRightThighGirth() {
            return this.RightThighGirth;
        }

        public String getRightUpperArmGirth() {
            return this.RightUpperArmGirth;
        }

        public String getWaistGirth() {
            return this.WaistGirth;
        }

        public void setBustGirth(String bustGirth) {
            this.BustGirth = bustGirth;
        }

        public void setHeigh(String heigh) {
            this.Heigh = heigh;
        }

        public void setHipGirth(String hipGirth) {
            this.HipGirth = hipGirth;
        }

        public void setLeftCalfGirth(String leftCalfGirth) {
            this.LeftCalfGirth = leftCalfGirth;
        }

        public void setLeftThighGirth(String leftThighGirth) {
            this.LeftThighGirth = leftThighGirth;
        }

        public void setLeftUpperArmGirth(String leftUpperArmGirth) {
            this.LeftUpperArmGirth = leftUpperArmGirth;
        }

        public void setRightCalfGirth(String rightCalfGirth) {
            this.RightCalfGirth = rightCalfGirth;
        }

        public void setRightThighGirth(String rightThighGirth) {
            this.RightThighGirth = rightThighGirth;
        }

        public void setRightUpperArmGirth(String rightUpperArmGirth) {
            this.RightUpperArmGirth = rightUpperArmGirth;
        }

        public void setWaistGirth(String waistGirth) {
            this.WaistGirth = waistGirth;
        }
    }

    public MyWd getWd() {
        return this.wd;
    }

    public String getWdModel() {
        return this.wdModel;
    }

    public String getWdUrl() {
        return this.wdUrl;
    }

    public void setWd(MyWd myWd) {
        this.wd = myWd;
    }

    public void setWdModel(String wdModel) {
        this.wdModel = wdModel;
    }

    public void setWdUrl(String wdUrl) {
        this.wdUrl = wdUrl;
    }
}
