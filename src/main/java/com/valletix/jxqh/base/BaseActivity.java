/*
 * Base for the app's screens. onCreate sets the subclass's layout, binds ButterKnife, colors the
 * status bar and any view_bar with the theme color, and only then calls init, so subclasses can
 * look up their views in init. onDestroy releases the ButterKnife binding. Helper methods let a
 * screen switch to a transparent status bar or read the status bar height.
 */
package com.valletix.jxqh.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valletix.jxqh.R;

public abstract class BaseActivity extends FragmentActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        mUnbinder = ButterKnife.bind(this);
        // Has to run after setContentView, because it looks up view_bar in the layout that was
        // just set.
        setWindowStatusBar(this, R.color.theme, R.color.theme);
        init();
    }

    protected abstract int getLayoutResourceId();

    protected abstract void init();

    /**
     * 状态栏颜色，页面中有 view_bar 时一并着色
     */
    public void setWindowStatusBar(Activity activity, Integer statusColor, Integer viewBarColor) {
        activity.getWindow().setStatusBarColor(getResources().getColor(statusColor));
        View viewBar = activity.findViewById(R.id.view_bar);
        if (viewBar != null) {
            viewBar.setBackgroundColor(getResources().getColor(viewBarColor));
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public void setStatusBarNo() {
        Window window = getWindow();
        // Lays content out beneath the status bar while keeping the layout stable when system bars
        // change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimen by name; if the lookup returns no id, the
        // height is reported as 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
