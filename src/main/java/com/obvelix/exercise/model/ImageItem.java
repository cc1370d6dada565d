/*
 * Stores three Strings: imagePath, image_id and thumbnailPath. imagePath has both a getter and a
 * setter. image_id and thumbnailPath have setters only, so this class offers no method to read
 * them back.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String imagePath;
    private String image_id;
    private String thumbnailPath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
