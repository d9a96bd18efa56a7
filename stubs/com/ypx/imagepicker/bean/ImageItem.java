// Stand-in for ImagePicker's ImageItem (com.ypx.imagepicker.bean): one picked image, as a local file path.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
