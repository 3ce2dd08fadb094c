/*
 * Holds a version-check reply as two read-only fields, status and url, with no setters.
 */
package com.valletix.jxqh.base;

/**
 * 版本检查结果：status 为 1 时打开 url
 */
public class MyVersionBean {

    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
