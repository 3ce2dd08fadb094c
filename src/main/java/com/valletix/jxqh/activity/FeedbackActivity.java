/*
 * Collects feedback text and, if the trimmed input is not empty, thanks the user and closes the
 * screen; the text is not stored or sent anywhere by this code.
 */
package com.valletix.jxqh.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;
import com.valletix.jxqh.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // trim() makes input of only spaces count as empty, so the user stays on the screen
            // and sees the prompt.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils.showToast("请输入反馈内容");
            } else {
                ToastUtils.showToast("感谢您的反馈");
                finish();
            }
        });
    }
}
