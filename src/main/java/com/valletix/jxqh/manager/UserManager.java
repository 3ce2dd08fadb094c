/*
 * Keeps registered users and the logged-in user in preferences through PreferenceUtils. The user
 * list is fetched from PreferenceUtils on every call, changed in memory and written back whole
 * under user_list. Login state is a separately stored UserBean plus a boolean flag, which
 * setLoginUser and clearLoginUser always set together. Accounts are matched by exact string
 * equality, and removeUserBean deletes the logged-in account and then logs out.
 */
package com.valletix.jxqh.manager;

import com.valletix.jxqh.app.UserBean;
import com.valletix.jxqh.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册用户与当前登录用户
 */
public class UserManager {

    private static final String USER_LIST_KEY = "user_list";
    private static final String LOGIN_USER_KEY = "login_user";
    private static final String IS_LOGIN_KEY = "user_is_login_key";
    /**
     * Created on the first getInstance call; the class has no instance fields, so all state lives
     * in preferences.
     */
    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private List<UserBean> getUserList() {
        List<UserBean> list = (List<UserBean>) PreferenceUtils.get().getObject(USER_LIST_KEY);
        // A missing list means no users yet; the new empty list is stored only when a later call
        // writes it.
        return list == null ? new ArrayList<>() : list;
    }

    public UserBean getUserBean(String account) {
        for (UserBean user : getUserList()) {
            if (user.getAccount().equals(account)) {
                return user;
            }
        }
        return null;
    }

    /**
     * @return false 账号已存在
     */
    public boolean addUserBean(UserBean userBean) {
        // Accounts are unique by name only; a duplicate returns false and nothing is written.
        if (getUserBean(userBean.getAccount()) != null) {
            return false;
        }
        List<UserBean> list = getUserList();
        list.add(userBean);
        PreferenceUtils.get().putObject(USER_LIST_KEY, list);
        return true;
    }

    public void updatePassword(String account, String password) {
        List<UserBean> list = getUserList();
        for (UserBean user : list) {
            if (user.getAccount().equals(account)) {
                // This changes only the objects in memory; the putObject below is what saves the
                // new password.
                user.setPassword(password);
            }
        }
        PreferenceUtils.get().putObject(USER_LIST_KEY, list);
    }

    public void setLoginUser(UserBean userBean) {
        PreferenceUtils.get().putObject(LOGIN_USER_KEY, userBean);
        PreferenceUtils.get().putBoolean(IS_LOGIN_KEY, true);
    }

    public UserBean getLoginUser() {
        return (UserBean) PreferenceUtils.get().getObject(LOGIN_USER_KEY);
    }

    public void clearLoginUser() {
        PreferenceUtils.get().putObject(LOGIN_USER_KEY, null);
        PreferenceUtils.get().putBoolean(IS_LOGIN_KEY, false);
    }

    /**
     * 注销：删除当前登录的账号并退出登录
     */
    public void removeUserBean() {
        UserBean loginUser = getLoginUser();
        if (loginUser != null) {
            List<UserBean> list = getUserList();
            // Walks backwards so that removing index i does not shift entries that are still to be
            // checked, e.g. with matches at 1 and 2, index 2 goes first and 1 stays in place.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAccount().equals(loginUser.getAccount())) {
                    list.remove(i);
                }
            }
            PreferenceUtils.get().putObject(USER_LIST_KEY, list);
        }
        // Runs even when nobody is logged in, so the method always ends in the logged-out state.
        clearLoginUser();
    }
}
