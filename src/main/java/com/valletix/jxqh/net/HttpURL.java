/*
 * Appends the version-check path to the base address, which is read once when the class loads.
 */
package com.valletix.jxqh.net;

public class HttpURL {

    // 服务器地址，可由系统属性 jxqh.server 指定，默认本机
    public static final String BASE_URL = System.getProperty("jxqh.server", "http://localhost:8086/");

    public static final String CHECK_VERSION = BASE_URL + "app/checkVersion";
}
