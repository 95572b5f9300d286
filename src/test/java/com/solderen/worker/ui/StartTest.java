/*
 * Starts SplashActivity from the package's launch intent with every requested permission granted,
 * and checks which screen it opens next. Without a stored account it opens login. A stored account
 * with the right password logs in again, stores a session and opens the main menu. A wrong
 * password opens login while online, but offline the same wrong password still reaches the main
 * menu.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.common.Constans;
import com.solderen.worker.AppHarness;
import com.solderen.worker.WorkerApplicaiton;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.main.MainActivity;
import com.solderen.worker.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher asks for its permissions, then opens login or the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {

    /**
     * Runs before each test so every launch passes the permission request and goes straight to
     * choosing a screen.
     */
    @Before
    public void grantPermissions() {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Confirms that the manifest's launcher is SplashActivity, starts it with that intent, waits
     * until it finishes and returns the class it started next.
     */
    private String launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launcher);
        waitFor(splash::isFinishing);
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void launcherStartsTheAppAndOpensLoginWithoutAccount() {
        assertTrue(app() instanceof WorkerApplicaiton);
        // The application start-up must already have opened the object store before any screen
        // runs.
        assertTrue(DataManager.getInstance().boxStore != null);
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void storedAccountLogsInAgainAndOpensMain() {
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        sp.put(Constans.USER_ACCOUNT, ACCOUNT);
        sp.put(Constans.USER_PWD, PASSWORD);
        assertEquals(MainActivity.class.getName(), launch());
        // A non-empty session shows the stored credentials were actually accepted, not only that
        // the main menu opened.
        assertFalse(sp.getString(Constans.USER_SESSION).isEmpty());
    }

    @Test
    public void refusedLoginOpensLoginAndOfflineOpensMain() {
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        sp.put(Constans.USER_ACCOUNT, ACCOUNT);
        sp.put(Constans.USER_PWD, "wrong");
        assertEquals(LoginActivity.class.getName(), launch());
        // Offline the wrong stored password is not rejected, so the same launch now reaches the
        // main menu.
        goOffline();
        assertEquals(MainActivity.class.getName(), launch());
    }
}
