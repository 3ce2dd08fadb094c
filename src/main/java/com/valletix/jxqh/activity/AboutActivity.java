/*
 * Shows the installed app's version name on the about screen: init looks up this package's own
 * PackageInfo and writes its versionName, after a label, into tv_version.
 */
package com.valletix.jxqh.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;

/**
 * 关于：应用名称与版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // On NameNotFoundException the version text keeps whatever the layout sets, and the
            // screen still opens.
            e.printStackTrace();
        }
    }
}
