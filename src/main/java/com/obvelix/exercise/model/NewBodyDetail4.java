/*
 * Pairs a MyImage of three picture strings with a MyTt of two floats and a string array, all
 * Serializable, so the whole graph can be written with Java serialization. toString reports only
 * the MyTt part.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.Arrays;

public class NewBodyDetail4 implements Serializable {
    private MyImage image;
    private MyTt tt;

    public static class MyImage implements Serializable {
        private String PicBack;
        private String PicFront;
        private String PicSide;

        public String getPicBack() {
            return this.PicBack;
        }

        public String getPicFront() {
            return this.PicFront;
        }

        public String getPicSide() {
            return this.PicSide;
        }

        public void setPicBack(String picBack) {
            this.PicBack = picBack;
        }

        public void setPicFront(String picFront) {
            this.PicFront = picFront;
        }

        public void setPicSide(String picSide) {
            this.PicSide = picSide;
        }
    }

    /**
     * LeftLeg and RightLeg default to 0.0f, and Results stays null until setResults is called.
     */
    public static class MyTt implements Serializable {
        private float LeftLeg;
        private String[] Results;
        private float RightLeg;

        public float getLeftLeg() {
            return this.LeftLeg;
        }

        /**
         * Returns the stored array itself, so element changes a caller makes show up in this
         * object; setResults likewise keeps the caller's array rather than a copy.
         */
        public String[] getResults() {
            return this.Results;
        }

        public float getRightLeg() {
            return this.RightLeg;
        }

        public void setLeftLeg(float leftLeg) {
            this.LeftLeg = leftLeg;
        }

        public void setResults(String[] strArr) {
            this.Results = strArr;
        }

        public void setRightLeg(float rightLeg) {
            this.RightLeg = rightLeg;
        }

        /**
         * With LeftLeg 1.5, RightLeg 2.0 and Results ["a","b"] this gives MyTt{LeftLeg=1.5,
         * RightLeg=2.0, Results=[a, b]}; a null Results prints as null.
         */
        @Override
        public String toString() {
            return "MyTt{LeftLeg=" + this.LeftLeg + ", RightLeg=" + this.RightLeg + ", Results=" + Arrays.toString(this.Results) + '}';
        }
    }

    public MyImage getImage() {
        return this.image;
    }

    public MyTt getTt() {
        return this.tt;
    }

    public void setImage(MyImage myImage) {
        this.image = myImage;
    }

    public void setTt(MyTt myTt) {
        this.tt = myTt;
    }

    /**
     * Leaves out image; when tt is null the result is NewBodyDetail4{tt=null}.
     */
    @Override
    public String toString() {
        return "NewBodyDetail4{tt=" + this.tt + '}';
    }
}
