/*
 * Profile tab: sizes a spacer to the status bar height and redraws the user area on each onResume.
 * The redraw reads a login flag from PreferenceUtils ("user_is_login_key") and the login user from
 * UserManager. Row taps open login, feedback, about or forgot-password screens, or show a toast
 * for update. Logout and account removal first ask for confirmation in a two-button dialog built
 * by showTip; the DialogCallBack confirm action then calls UserManager and redraws through
 * setUserView.
 */
package com.valletix.jxqh.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valletix.jxqh.R;
import com.valletix.jxqh.app.UserBean;
import com.valletix.jxqh.base.BaseFragment;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.PreferenceUtils;
import com.valletix.jxqh.utils.ToastUtils;
import com.valletix.jxqh.view.NiceImageView;
import com.kzz.dialoglibraries.dialog.DialogCreate;

public class MineFragment extends BaseFragment {

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_avatar)
    NiceImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.rl_out)
    RelativeLayout rlOut;

    /**
     * The button lambdas read this field when clicked, so showTip assigns it before showSingle and
     * each press dismisses the dialog built last.
     */
    private DialogCreate mDialogCreate;
    /**
     * Recomputed from the preference on every setUserView call.
     */
    private boolean isLogin;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(View view) {
        ViewGroup.LayoutParams params = view_bar.getLayoutParams();
        // Gives the spacer the status bar height so the content starts below it.
        params.height = mActivity.getStatusBarHeight();
        view_bar.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity switches tabs with hide and show, which does not call onResume. The view is
        // therefore refreshed on return from another activity, such as LoginActivity, and not on a
        // tab switch.
        setUserView();
    }

    private void setUserView() {
        isLogin = PreferenceUtils.get().getBoolean("user_is_login_key", false);
        UserBean loginUser = UserManager.getInstance().getLoginUser();
        // The logged-in layout needs both the flag and a non-null user; a true flag with no stored
        // user falls through to the logged-out layout.
        if (isLogin && loginUser != null) {
            tvName.setText("账号：");
            ivAvatar.setImageResource(loginUser.getHeadImg());
            tvAccount.setText(loginUser.getAccount());
            tvAccount.setVisibility(View.VISIBLE);
            llOut.setVisibility(View.VISIBLE);
            // Disabled while logged in, so tapping the account label does not open LoginActivity;
            // the else branch turns it back on.
            tvName.setEnabled(false);
        } else {
            tvName.setText("登录/注册");
            ivAvatar.setImageResource(R.mipmap.ic_avatar);
            // GONE removes the account text and logout row from the layout entirely instead of
            // leaving blank space.
            tvAccount.setVisibility(View.GONE);
            llOut.setVisibility(View.GONE);
            tvName.setEnabled(true);
        }
    }


    @OnClick({R.id.tv_name, R.id.rl_feedback, R.id.rl_about, R.id.rl_update,
            R.id.rl_forgot, R.id.rl_out, R.id.rl_log_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:  //登录
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.rl_feedback: //反馈
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case R.id.rl_update://更新
                ToastUtils.showToast("已经是最新版本");
                break;
            case R.id.rl_about: //关于
                startActivity(new Intent(mActivity, AboutActivity.class));
                break;
            case R.id.rl_forgot://忘记密码
                startActivity(new Intent(mActivity, ForgotActivity.class));
                break;
            case R.id.rl_out:   //退出登录
                showTip("确认退出登录？", new DialogCallBack() {
                    @Override
                    public void success() {
                        // setUserView then rereads both the flag and UserManager, so the screen
                        // shows whatever state the clear leaves behind.
                        UserManager.getInstance().clearLoginUser();
                        setUserView();
                    }
                });
                break;
            case R.id.rl_log_off:   //注销
                showTip("确认注销账号？", new DialogCallBack() {
                    @Override
                    public void success() {
                        // Same redraw as logout, after UserManager.removeUserBean.
                        UserManager.getInstance().removeUserBean();
                        setUserView();
                    }
                });
                break;
        }
    }

    private void showTip(String msg, DialogCallBack dialogCallBack) {
        // Each call builds a new dialog from dialog_contact_phone with no close view; the set-data
        // callback fills in the message and wires the two buttons.
        mDialogCreate = new DialogCreate.Builder(mActivity) // 实例化dialog
                .setAddViewId(R.layout.dialog_contact_phone)   // 自定义dialog布局
                .setIsHasCloseView(false) // 是否有关闭
                .setDialogSetDateInterface((view, dialog) -> {  // 设置子布局的数据

                    TextView tvDialogMsg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    tvDialogMsg.setText(msg);

                    // Confirm dismisses the dialog first and then runs the caller's action; cancel
                    // only dismisses.
                    tvConfirm.setOnClickListener(v -> {
                        // 确认
                        mDialogCreate.dismiss();
                        dialogCallBack.success();
                    });

                    tvCancel.setOnClickListener(v -> {
                        // 关闭弹窗
                        mDialogCreate.dismiss();
                    });

                }).build();
        mDialogCreate.showSingle();//设置弹出
    }

    /**
     * Carries the action to run when the dialog is confirmed; both callers pass anonymous classes.
     */
    private interface DialogCallBack {
        void success();
    }
}
