/*
 * Base class for the Robolectric tests. It reserves a free local port once and points the
 * worker.host and worker.cos.host properties at it. Before each test it starts a BackendServer on
 * that port with empty shared preferences, and afterwards it stops it. Its helpers drive the main
 * looper while OkHttp answers in the background: waitFor polls a condition, settle waits until
 * OkGo has no pending call, and start, login, toast and nextStarted build on them for activity,
 * login and UI checks.
 */
package com.solderen.worker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.solderen.backend.BackendServer;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Shared set-up for the job tests: the backend stand-in on this machine, a clean app state. */
public abstract class AppHarness {
    /**
     * Default staff account and password, used by login() and by tests that expect the backend to
     * accept them.
     */
    protected static final String ACCOUNT = "13800000001";
    protected static final String PASSWORD = "123456";
    private static int port;
    protected BackendServer backend;

    static {
        // Port 0 lets the system pick a free port; the socket is closed right away so that
        // BackendServer.start can bind the same port in each test.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Set in the static block so the properties exist before any test method runs; failing to
        // get a port makes class loading fail with IllegalStateException.
        System.setProperty("worker.host", "http://127.0.0.1:" + port);
        System.setProperty("worker.cos.host", "http://127.0.0.1:" + port + "/cos");
    }

    @Before
    public void startBackend() {
        backend = BackendServer.start(port);
        // Preferences are cleared so that a session or credentials stored by an earlier test
        // cannot carry into this one.
        SPUtils.getInstance(Constans.SP_NAME).clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the HTTP calls answer. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 s: with 20 ms sleeps the condition is checked roughly 750 times
        // before the AssertionError. The looper is idled before each check so that callbacks
        // posted by finished requests run and can make the condition true.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Waits until every pending request has been answered and delivered. */
    protected static void settle() {
        // After the list empties, the looper is idled once more so that any work still queued on
        // the main thread runs before the caller asserts.
        waitFor(() -> OkGo.getInstance().calls.isEmpty());
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as the stored staff account through HttpApi, as SplashActivity does. */
    protected void login() {
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        HttpApi.getStaffLogin(app(), ACCOUNT, PASSWORD, new DialogCallBack<BaseBean<LoginBean>>(app(), false) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean<LoginBean>> response) {
                sp.put(Constans.USER_ACCOUNT, ACCOUNT);
                sp.put(Constans.USER_PWD, PASSWORD);
                // Name and session come from the backend's answer; account and password come from
                // the constants.
                sp.put(Constans.USER_NAME, response.body().getData().getName());
                sp.put(Constans.USER_SESSION, response.body().getData().getSession());
            }
        });
        settle();
    }

    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, getActiveNetworkInfo returns null for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static <A extends android.app.Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start and resume; settle() then waits for any
        // request it sent while starting.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The text of the latest toast (ToastUtil's toasts carry their own view), or null. */
    protected static String toast() {
        // Idling first shows any toast still queued. The latest toast stays the answer until
        // ShadowToast.reset(), so callers reset first when an older toast could match.
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The intent the activity started last, or null. */
    protected static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
