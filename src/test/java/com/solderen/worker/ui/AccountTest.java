/*
 * Exercises login, registration and password reset through their activities against the local
 * backend, plus the input checks each presenter makes before sending anything. The helpers either
 * type into fields and click then settle, or click and assert a toast with no OkGo call at all.
 * logIn reports which screen a login opens, and chooseGroups works the team group dialog, whose
 * rows come from the backend. Registration and reset read the SMS code the backend generated, send
 * a code that cannot match, and then send the real one.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.lzy.okgo.OkGo;
import com.solderen.baselib.common.Constans;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.ui.changepwd.ChangePwdActivity;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.main.MainActivity;
import com.solderen.worker.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Log in, register, reset the password, and their presenters' input checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {
    /**
     * A phone number distinct from both logged-in accounts, registered as a new staff member.
     */
    private static final String NEW_PHONE = "13900000009";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // settle() waits for any request the click sent and delivers its answer before the caller
        // checks toasts or the next activity.
        settle();
    }

    /** Clicks and expects the toast with no request sent. */
    private static void refused(Activity a, int id, String message) {
        // Clearing toasts first stops an older toast from passing as this click's message. No
        // settle is needed, because a refused click must leave OkGo's calls empty.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        assertTrue(OkGo.getInstance().calls.isEmpty());
        assertEquals(message, toast());
    }

    /** Logs in on the login screen; returns the screen it opens, or null. */
    private static String logIn(String account, String pwd) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.editName, account);
        type(login, R.id.editPwd, pwd);
        click(login, R.id.btnSubmit);
        Intent next = nextStarted(login);
        // A null result means the login screen started nothing, as with a refused or pending
        // account.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Opens the team group dialog (list from the backend) and ticks the given rows. */
    private static void chooseGroups(RegisterActivity reg, int... rows) {
        click(reg, R.id.mTxtSelectOrg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.mRv);
        // The dialog's list is measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        // The backend offers three groups. Each ticked row toggles its checkbox, and the confirm
        // button closes the dialog and shows exactly the ticked groups on the form.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int row : rows) {
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox).performClick();
        }
        dialog.findViewById(R.id.mBtnYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(rows.length, ((RecyclerView) reg.findViewById(R.id.mRv)).getAdapter().getItemCount());
    }

    @Test
    public void loginRefusesEmptyFieldsAndStoresEachAccount() {
        LoginActivity login = start(LoginActivity.class, null);
        refused(login, R.id.btnSubmit, "账号不能为空");
        type(login, R.id.editName, ACCOUNT);
        refused(login, R.id.btnSubmit, "密码不能为空");

        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        String[][] accounts = {{ACCOUNT, "张伟"}, {"13800000002", "李娜"}};
        // The session starts empty, so the first login must return a non-empty session; each later
        // login must get a session different from the previous one.
        String lastSession = "";
        for (String[] account : accounts) {
            // Both seeded accounts log in with the shared PASSWORD and open MainActivity; the
            // stored account, password and name are replaced by the latest login.
            assertEquals(MainActivity.class.getName(), logIn(account[0], PASSWORD));
            assertEquals(account[0], sp.getString(Constans.USER_ACCOUNT));
            assertEquals(PASSWORD, sp.getString(Constans.USER_PWD));
            assertEquals(account[1], sp.getString(Constans.USER_NAME));
            assertNotEquals(lastSession, sp.getString(Constans.USER_SESSION));
            lastSession = sp.getString(Constans.USER_SESSION);
        }
    }

    @Test
    public void registerWithGroupsAndSmsCodeWaitsForApproval() {
        RegisterActivity reg = start(RegisterActivity.class, null);
        chooseGroups(reg, 0, 2);
        type(reg, R.id.editName, "赵敏");
        type(reg, R.id.editIdcard, "110101199001011234");
        type(reg, R.id.editPhone, NEW_PHONE);
        type(reg, R.id.editPwd1, "abc123");
        type(reg, R.id.editPwd2, "abc123");
        click(reg, R.id.getCode);
        // The backend records the code it sent to the phone, so the test can read it back.
        String code = backend.smsCode(NEW_PHONE);

        // Picks a code that always differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000. The wrong code must keep the screen open.
        type(reg, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.btnSubmit);
        assertEquals("验证码错误", toast());
        assertFalse(reg.isFinishing());

        type(reg, R.id.editCode, code);
        click(reg, R.id.btnSubmit);
        assertEquals("注册成功,管理员审核通过后方可登录", toast());
        assertTrue(reg.isFinishing());

        // A new registration is pending approval, so logging in opens no screen and only shows the
        // pending toast.
        assertNull(logIn(NEW_PHONE, "abc123"));
        assertEquals("账号正在审核中，请等待管理员审核", toast());

        ReflectionHelpers.setField(backend, "groups", new JsonArray());// no team group yet: asked once, no dialog
        RegisterActivity none = start(RegisterActivity.class, null);
        click(none, R.id.mTxtSelectOrg);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerPresenterRefusesIncompleteForms() {
        RegisterActivity reg = start(RegisterActivity.class, null);
        // The code button needs only the phone. The submit checks fields in a fixed order, so each
        // step fills one field and expects the next message: name, ID card, at least one group,
        // phone, password, matching passwords, then the code.
        refused(reg, R.id.getCode, "手机号不能为空");
        refused(reg, R.id.btnSubmit, "真实姓名不能为空");
        type(reg, R.id.editName, "赵敏");
        refused(reg, R.id.btnSubmit, "身份证号不能为空");
        type(reg, R.id.editIdcard, "110101199001011234");
        refused(reg, R.id.btnSubmit, "请选择至少一个班组");
        chooseGroups(reg, 1);
        refused(reg, R.id.btnSubmit, "手机号不能为空");
        type(reg, R.id.editPhone, NEW_PHONE);
        type(reg, R.id.editPwd1, "abc123");
        // Only the first password is typed, so the empty second field is reported as a missing
        // password.
        refused(reg, R.id.btnSubmit, "请输入密码");
        type(reg, R.id.editPwd2, "abc124");
        refused(reg, R.id.btnSubmit, "两次密码不一致");
        type(reg, R.id.editPwd2, "abc123");
        refused(reg, R.id.btnSubmit, "请输入验证码");
    }

    @Test
    public void resetPasswordWithSmsCodeThenNewPasswordLogsIn() {
        ChangePwdActivity reset = start(ChangePwdActivity.class, null);
        type(reset, R.id.editPhone, ACCOUNT);
        click(reset, R.id.getCode);
        // Reset mirrors registration: request a code for the phone, fail with a code that cannot
        // match, then succeed with the real one.
        String code = backend.smsCode(ACCOUNT);
        type(reset, R.id.editPwd1, "654321");
        type(reset, R.id.editPwd2, "654321");

        type(reset, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        click(reset, R.id.btnSubmit);
        assertEquals("验证码错误", toast());
        assertFalse(reset.isFinishing());

        type(reset, R.id.editCode, code);
        click(reset, R.id.btnSubmit);
        assertEquals("密码修改成功", toast());
        assertTrue(reset.isFinishing());
        // A successful reset also stores the new password in preferences.
        assertEquals("654321", SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_PWD));

        // The old password is now refused, and the new one opens MainActivity.
        assertNull(logIn(ACCOUNT, PASSWORD));
        assertEquals(MainActivity.class.getName(), logIn(ACCOUNT, "654321"));
    }

    @Test
    public void changePwdPresenterRefusesIncompleteForms() {
        ChangePwdActivity reset = start(ChangePwdActivity.class, null);
        // Without a phone, both buttons are refused with the same message; after that the checks
        // run password, match, then code.
        refused(reset, R.id.getCode, "手机号不能为空");
        refused(reset, R.id.btnSubmit, "手机号不能为空");
        type(reset, R.id.editPhone, ACCOUNT);
        type(reset, R.id.editPwd2, "654321");
        // Only the second password field is filled here, and the empty first field is reported as
        // a missing password as well.
        refused(reset, R.id.btnSubmit, "请输入密码");
        type(reset, R.id.editPwd1, "654320");
        refused(reset, R.id.btnSubmit, "两次密码不一致");
        type(reset, R.id.editPwd1, "654321");
        refused(reset, R.id.btnSubmit, "请输入验证码");
    }
}
