/*
 * Holds one article's title and body text, which ReadAdapter shows in a row.
 */
package com.valletix.jxqh.entity.bean;

import java.io.Serializable;

public class ReadBean implements Serializable {

    private String title;
    private String content;

    public ReadBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
