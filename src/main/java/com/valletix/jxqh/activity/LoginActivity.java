/*
 * Handles both login and registration from one account and password form. Both actions read
 * trimmed input, reject empty fields through isEmpty, and then go to UserManager. Login looks the
 * account up and compares passwords before marking it as the logged-in user. Register builds a new
 * UserBean with a random head image and lets UserManager refuse duplicates. Registering does not
 * log the user in; only a successful login closes the screen.
 */
package com.valletix.jxqh.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.valletix.jxqh.R;
import com.valletix.jxqh.app.UserBean;
import com.valletix.jxqh.base.BaseActivity;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.SaveUtils;
import com.valletix.jxqh.utils.ToastUtils;

/**
 * 登录/注册
 */
public class LoginActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    /**
     * Returns true, with the prompt already shown, when either field is empty, so callers only
     * need to return.
     */
    private boolean isEmpty(String account, String password) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入账号和密码");
            return true;
        }
        return false;
    }

    private void login() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (isEmpty(account, password)) {
            return;
        }
        UserBean user = UserManager.getInstance().getUserBean(account);
        if (user == null) {
            ToastUtils.showToast("账号不存在，请先注册");
        } else if (!user.getPassword().equals(password)) {
            ToastUtils.showToast("密码错误");
        } else {
            UserManager.getInstance().setLoginUser(user);
            ToastUtils.showToast("登录成功");
            finish();
        }
    }

    private void register() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (isEmpty(account, password)) {
            return;
        }
        if (UserManager.getInstance().addUserBean(new UserBean(account, password, SaveUtils.getRandomHeadImg()))) {
            ToastUtils.showToast("注册成功，请登录");
        } else {
            ToastUtils.showToast("账号已存在");
        }
    }
}
