/*
 * Drives MainActivity under Robolectric after a harness login. It checks the header texts and the
 * task count, and that each menu tile starts its screen. It also checks that the exit dialog
 * appears and that the no-network banner follows connectivity broadcasts. Confirming log-out must
 * start LoginActivity and finish the menu. The online and offline tests differ in what log-out
 * leaves in the shared preferences: online clears both account and password, offline keeps the
 * account. The helpers text, opens and confirmLogout wrap the shared find, click and read steps on
 * top of AppHarness's start, nextStarted and settle.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.baselib.common.Constans;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.changepwd.ChangePwdActivity;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.main.MainActivity;
import com.solderen.worker.ui.waittask.WaitTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;

/** The main menu's name, version, count of tasks to take, its screens, log out and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppHarness {

    /**
     * Reads a view's current text by id; the cast fails if the id does not belong to a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view by id and returns the class name of the activity the harness saw started
     * after it, so each call should follow exactly one click that starts a screen.
     */
    private static String opens(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return nextStarted(main).getComponent().getClassName();
    }

    /**
     * Taps the exit image and accepts the dialog's positive button, then settles pending work
     * before expecting LoginActivity as the next start and the menu as finishing.
     */
    private static void confirmLogout(MainActivity main) {
        main.findViewById(R.id.imgExit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void onlineMenuShowsBacklogOpensScreensAndLogsOut() {
        login();
        MainActivity main = start(MainActivity.class, null);
        assertEquals("张伟", text(main, R.id.txtName));
        assertEquals("当前版本：v1.0.17", text(main, R.id.mTxtVer));
        // Online, the count shown is the backlog the harness backend serves after login; the
        // offline test checks the stored-task count instead.
        assertEquals("2", text(main, R.id.mTxtNum));

        assertEquals(WaitTaskActivity.class.getName(), opens(main, R.id.imgSendTask));
        assertEquals(AcceptTaskActivity.class.getName(), opens(main, R.id.imgSeeTask));
        assertEquals(ChangePwdActivity.class.getName(), opens(main, R.id.imgEdit));
        // Both the edit image and its text label lead to the password change screen.
        assertEquals(ChangePwdActivity.class.getName(), opens(main, R.id.mTxtEdit));

        main.findViewById(R.id.btnExitApp).performClick();// its confirm would end the test process
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertEquals("确定要退出当前应用？", shadowOf(exit).getMessage().toString());
        exit.dismiss();

        // Removing every network and broadcasting the change must make the no-network banner
        // visible; the receiver runs on the main looper, so that looper is idled before the check.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noNet).getVisibility());
        // One connected Wi-Fi network and one disconnected mobile network are added, so the banner
        // is expected to hide even though one listed network is down.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false, false));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.noNet).getVisibility());// Wi-Fi is up, mobile is not

        // Online log-out clears both stored credentials, so a later launch finds no account to log
        // in with.
        confirmLogout(main);
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        assertEquals("", sp.getString(Constans.USER_ACCOUNT));
        assertEquals("", sp.getString(Constans.USER_PWD));
    }

    @Test
    public void offlineMenuCountsStoredTasksAndLogsOutLocally() {
        login();
        // goOffline comes before the menu starts, so the count is taken from local storage; with
        // nothing stored the number view is hidden rather than showing zero.
        goOffline();
        MainActivity empty = start(MainActivity.class, null);
        assertEquals(View.GONE, empty.findViewById(R.id.mTxtNum).getVisibility());

        // Three empty wait-task beans are stored, and a fresh MainActivity is started so the count
        // is read again at start.
        DataManager.getInstance().addWaitTaskList(new ArrayList<>(Arrays.asList(new WaitTaskBean(), new WaitTaskBean(), new WaitTaskBean())));
        MainActivity main = start(MainActivity.class, null);
        assertEquals("3", text(main, R.id.mTxtNum));

        // Offline log-out keeps the account but clears the password, and nothing is started after
        // the login screen.
        confirmLogout(main);
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        assertEquals(ACCOUNT, sp.getString(Constans.USER_ACCOUNT));
        assertEquals("", sp.getString(Constans.USER_PWD));
        assertNull(nextStarted(main));
    }
}
