/*
 * Resets the password of a registered account. On confirm it reads the trimmed account and new
 * password and checks through UserManager that the account exists. UserManager then rewrites the
 * stored user list with the new password, and the screen closes.
 */
package com.valletix.jxqh.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.ToastUtils;

/**
 * 忘记密码：为已注册账号设置新密码
 */
public class ForgotActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_forgot;
    }

    @Override
    protected void init() {
        EditText etAccount = findViewById(R.id.et_account);
        EditText etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入账号和新密码");
            } else if (UserManager.getInstance().getUserBean(account) == null) {
                ToastUtils.showToast("账号不存在");
            } else {
                UserManager.getInstance().updatePassword(account, password);
                ToastUtils.showToast("密码修改成功");
                finish();
            }
        });
    }
}
