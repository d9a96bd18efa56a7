/*
 * Holds the server base address in a mutable static field, read from a system property with a
 * built-in fallback.
 */
package com.syletro.mylibrary.common;

/**
 * 服务器地址；系统属性 qianji.baseUrl 可覆盖（默认为代码自身的地址）
 */
public final class ServiceConfig {
    public static String baseUrl = System.getProperty("qianji.baseUrl", "https://www.community-app.example/");

    private ServiceConfig() {
    }
}
