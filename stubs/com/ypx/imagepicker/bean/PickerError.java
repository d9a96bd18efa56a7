// Stand-in for ImagePicker's PickerError (com.ypx.imagepicker.bean): why a pick ended without images.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL("取消选择"),
    MEDIA_NOT_FOUND("未能读取所选图片");

    private final String message;

    PickerError(String message) {
        this.message = message;
    }

    /** The text that a toast of this error shows. */
    @Override
    public String toString() {
        return message;
    }
}
