/*
 * Serializable bean pairing two image strings and a file name with raw image bytes and an int
 * image type.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Body implements Serializable {
    private String bodyImg;
    private String bodyauthimg;
    private String fileName;
    /**
     * The byte array is held by reference, so edits made after setImgFile or getImgFile change
     * this object; serializing the object writes every byte.
     */
    private byte[] imgFile;
    /**
     * imgType reads as 0 when never set.
     */
    private int imgType;

    public String getBodyImg() {
        return bodyImg;
    }

    public void setBodyImg(String bodyImg) {
        this.bodyImg = bodyImg;
    }

    public String getBodyauthimg() {
        return bodyauthimg;
    }

    public void setBodyauthimg(String bodyauthimg) {
        this.bodyauthimg = bodyauthimg;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public byte[] getImgFile() {
        return imgFile;
    }

    public void setImgFile(byte[] imgFile) {
        this.imgFile = imgFile;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }
}
