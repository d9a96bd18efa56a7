package com.syletro.mylibrary.base;

/**
 * 通用返回：{code, msg, message, data}，data 由各页面自己的 bean 解析
 */
public class BaseEntity {
    private int code;
    private String msg;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * 提示信息，message 为空时取 msg
     */
    public String getMessage() {
        return message != null ? message : msg;
    }
}
