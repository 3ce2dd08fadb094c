/*
 * Describes one menu tile: title, background resource id and icon resource id. MenuAdapter draws
 * these and passes the title on to QuestionActivity.
 */
package com.valletix.jxqh.entity.bean;

public class MenuBean {

    private String title;
    private int bgId;
    private int iconId;

    public MenuBean(String title, int bgId, int iconId) {
        this.title = title;
        this.bgId = bgId;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getBgId() {
        return bgId;
    }

    public int getIconId() {
        return iconId;
    }
}
