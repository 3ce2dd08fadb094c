/*
 * Drives the account screens reached from tab 3: register and login, refused input, password
 * reset, logging out versus deleting the account, feedback, about and the update check. login
 * opens the login screen from the name field and returns it, and whether that screen is finishing
 * is how a test tells success from refusal. The main screen is judged by toasts and by whether
 * ll_out is visible. After a login or a dialog answer, the main activity is paused and resumed
 * before its views are checked.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.valletix.jxqh.activity.AboutActivity;
import com.valletix.jxqh.activity.FeedbackActivity;
import com.valletix.jxqh.activity.ForgotActivity;
import com.valletix.jxqh.activity.LoginActivity;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends AppTestBase {

    private static final String ACCOUNT = "13900000000";

    @Before
    public void openMyTab() {
        startApp();
        tab(3);
    }

    /** Opens the login screen from tv_name, fills it in and presses the given button. */
    private LoginActivity login(String account, String password, int button) {
        // Each call opens a new LoginActivity, so registering and logging in within one test use
        // separate screens.
        click(main.get(), R.id.tv_name);
        LoginActivity login = started(LoginActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, button);
        return login;
    }

    private void registerAndLogIn() {
        login(ACCOUNT, "pw1", R.id.btn_register);
        // A successful login finishes its screen, and isFinishing is the success check.
        assertTrue(login(ACCOUNT, "pw1", R.id.btn_login).isFinishing());
        main.pause().resume();
        idle();
    }

    private boolean loggedIn() {
        return main.get().findViewById(R.id.ll_out).getVisibility() == View.VISIBLE;
    }

    private void answerDialog(int id, String message, int button) {
        click(main.get(), id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is looked up under the dialog's content view, so only dialogs that contain
        // tv_dialog_msg can pass.
        assertEquals(message, text(dialog.findViewById(android.R.id.content), R.id.tv_dialog_msg));
        click(dialog.findViewById(button));
        // Either button must dismiss the dialog.
        assertFalse(dialog.isShowing());
        main.pause().resume();
        idle();
    }

    @Test
    public void registerThenLogInShowsTheAccount() {
        assertEquals("登录/注册", text(main.get(), R.id.tv_name));
        login(ACCOUNT, "pw1", R.id.btn_register);
        assertEquals("注册成功，请登录", toast());
        // Registering an account that already exists keeps the login screen open and keeps the
        // first password, since registerAndLogIn then logs in with pw1.
        assertFalse(login(ACCOUNT, "other", R.id.btn_register).isFinishing());
        assertEquals("账号已存在", toast());
        registerAndLogIn();
        // The login state is stored as a boolean under user_is_login_key.
        assertTrue(PreferenceUtils.get().getBoolean("user_is_login_key", false));
        assertEquals("账号：", text(main.get(), R.id.tv_name));
        assertEquals(ACCOUNT, text(main.get(), R.id.tv_account));
        assertTrue(loggedIn());
        ImageView avatar = main.get().findViewById(R.id.iv_avatar);
        // The avatar must be created from the resource id of the logged-in user's head image.
        assertEquals(UserManager.getInstance().getLoginUser().getHeadImg(), shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logInRefusesEmptyFieldsUnknownAccountsAndWrongPasswords() {
        // Refusals in order: an empty password, an unknown account, then a wrong password after
        // registering; none of them sets the stored login flag.
        assertFalse(login(ACCOUNT, "", R.id.btn_login).isFinishing());
        assertEquals("请输入账号和密码", toast());
        assertFalse(login(ACCOUNT, "pw1", R.id.btn_login).isFinishing());
        assertEquals("账号不存在，请先注册", toast());
        login(ACCOUNT, "pw1", R.id.btn_register);
        assertFalse(login(ACCOUNT, "pw2", R.id.btn_login).isFinishing());
        assertEquals("密码错误", toast());
        assertFalse(PreferenceUtils.get().getBoolean("user_is_login_key", false));
    }

    @Test
    public void forgotPasswordSetsTheNewOne() {
        login(ACCOUNT, "pw1", R.id.btn_register);
        click(main.get(), R.id.rl_forgot);
        ForgotActivity forgot = started(ForgotActivity.class);
        type(forgot, R.id.et_account, ACCOUNT);
        // With the password empty the reset is refused; an unknown account is refused and the
        // screen stays open; the registered account then finishes it.
        click(forgot, R.id.btn_confirm);
        assertEquals("请输入账号和新密码", toast());
        type(forgot, R.id.et_account, "13911111111");
        type(forgot, R.id.et_password, "pw2");
        click(forgot, R.id.btn_confirm);
        assertEquals("账号不存在", toast());
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.et_account, ACCOUNT);
        click(forgot, R.id.btn_confirm);
        assertTrue(forgot.isFinishing());
        // After the reset the old password pw1 fails and pw2 succeeds.
        assertFalse(login(ACCOUNT, "pw1", R.id.btn_login).isFinishing());
        assertTrue(login(ACCOUNT, "pw2", R.id.btn_login).isFinishing());
    }

    @Test
    public void logOutAsksFirstAndKeepsTheAccount() {
        registerAndLogIn();
        // Cancel leaves the user logged in; confirm logs out but keeps the account, so pw1 still
        // works afterwards.
        answerDialog(R.id.rl_out, "确认退出登录？", R.id.tv_cancel);
        assertTrue(loggedIn());
        answerDialog(R.id.rl_out, "确认退出登录？", R.id.tv_confirm);
        assertFalse(loggedIn());
        assertEquals("登录/注册", text(main.get(), R.id.tv_name));
        assertTrue(login(ACCOUNT, "pw1", R.id.btn_login).isFinishing());
    }

    @Test
    public void logOffRemovesTheAccount() {
        registerAndLogIn();
        // Confirming log-off deletes the account, so a later login reports it as unknown.
        answerDialog(R.id.rl_log_off, "确认注销账号？", R.id.tv_confirm);
        assertFalse(loggedIn());
        assertFalse(login(ACCOUNT, "pw1", R.id.btn_login).isFinishing());
        assertEquals("账号不存在，请先注册", toast());
    }

    @Test
    public void feedbackRefusesEmptyTextAndThanks() {
        click(main.get(), R.id.rl_feedback);
        FeedbackActivity feedback = started(FeedbackActivity.class);
        // Empty text is refused and the screen stays open; any text gets the thanks toast and
        // finishes the screen.
        click(feedback, R.id.btn_submit);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_content, "题目很好");
        click(feedback, R.id.btn_submit);
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndUpdateSaysItIsLatest() {
        click(main.get(), R.id.rl_about);
        Activity about = started(AboutActivity.class);
        assertEquals("期货从业题库", text(about, R.id.tv_name));
        assertEquals("版本 1.0", text(about, R.id.tv_version));
        // The update item is clicked on the main activity, not on the about screen, and only a
        // toast is expected.
        click(main.get(), R.id.rl_update);
        assertEquals("已经是最新版本", toast());
    }
}
