/*
 * Holds one registered account: name, password and a head image resource id. UserManager stores it
 * through PreferenceUtils.putObject, both alone as the login user and inside the user list. Only
 * the password can change after creation.
 */
package com.valletix.jxqh.app;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String account;
    private String password;
    private int headImg;

    public UserBean(String account, String password, int headImg) {
        this.account = account;
        this.password = password;
        this.headImg = headImg;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getHeadImg() {
        return headImg;
    }
}
