/*
 * Plain public-field holder; nothing here keeps count in step with imageList's size.
 */
package com.obvelix.exercise.model;

import java.util.List;

/**
 * 图片文件夹实体类
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
    
}
