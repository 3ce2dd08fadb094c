/*
 * Gson serializes fields, so name and platform become the JSON keys if this object is posted
 * through ApiRequest.post.
 */
package com.valletix.jxqh.entity.beanpar;

/**
 * 版本检查请求参数
 */
public class VersionPar {

    private String name;
    private String platform;

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
