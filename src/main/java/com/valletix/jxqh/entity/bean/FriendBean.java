/*
 * Holds one feed post: the author's head image and account, a display time string, the content,
 * the like count and whether the viewer liked it. FriendFragment creates posts and RankFragment
 * ranks them by giveNumber. After creation only the two like fields change, through FriendAdapter.
 */
package com.valletix.jxqh.entity.bean;

import java.io.Serializable;

public class FriendBean implements Serializable {

    private int headImg;
    private String account;
    /**
     * Shown as stored; new posts from FriendFragment carry a fixed label, not a timestamp.
     */
    private String time;
    private String content;
    private int giveNumber;                 //点赞数
    private boolean give;                   //是否已点赞

    public FriendBean(int headImg, String account, String time, String content, int giveNumber, boolean give) {
        this.headImg = headImg;
        this.account = account;
        this.time = time;
        this.content = content;
        this.giveNumber = giveNumber;
        this.give = give;
    }

    public int getHeadImg() {
        return headImg;
    }

    public String getAccount() {
        return account;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getGiveNumber() {
        return giveNumber;
    }

    public void setGiveNumber(int giveNumber) {
        this.giveNumber = giveNumber;
    }

    public boolean isGive() {
        return give;
    }

    public void setGive(boolean give) {
        this.give = give;
    }
}
