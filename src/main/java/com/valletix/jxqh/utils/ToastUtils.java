/*
 * Shows short toasts through one shared Toast, created on first use from the top activity's
 * application context and reused afterwards.
 */
package com.valletix.jxqh.utils;

import android.widget.Toast;

import com.valletix.jxqh.manager.ActivityManager;

public class ToastUtils {

    protected static Toast toast = null;
    private static String oldMsg;
    private static long lastTime;
    private static long nowTime;

    // 内容与上次相同时，只有时间间隔大于0才再次显示；内容不同时更新文本后显示
    public static void showToast(String msg) {
        //如果toast还未创建
        if (toast == null) {
            //Toast的初始化操作
            toast = Toast.makeText(ActivityManager.getTopActivityOrApp().getApplicationContext(), null, Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
            nowTime = System.currentTimeMillis();
        } else {
            nowTime = System.currentTimeMillis();
            // oldMsg stays null after the first call, so repeating the first message still takes
            // the text-update branch.
            if (msg.equals(oldMsg)) {
                // A repeat of the same text is dropped only when it arrives within the same
                // millisecond as the previous call.
                if (nowTime - lastTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        lastTime = nowTime;
    }
}
