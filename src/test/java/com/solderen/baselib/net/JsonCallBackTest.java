/*
 * Checks how JsonCallBack and DialogCallBack deliver answers from the local BackendServer started
 * by AppHarness. A success code hands the parsed bean to onSuccess. Any other code still calls
 * onSuccess, but with a null body, and shows the server's message as a toast. The logout answer
 * also clears the stored credentials and restarts at SplashActivity. A body that is not JSON makes
 * convertResponse return null and show the data-error toast. Each test sends a real request
 * through HttpApi, and settle() waits until OkGo has no pending call before the asserts read
 * bodies and toasts.
 */
package com.solderen.baselib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.bean.TaskCountBean;
import com.solderen.baselib.common.Constans;
import com.solderen.worker.AppHarness;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/** The codes JsonCallBack handles, under every job: success, message, 404 logout, unparsable body. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallBackTest extends AppHarness {

    /**
     * Collects every body passed to onSuccess, so a test can check both how many deliveries
     * happened and whether a body was null.
     */
    private List<BaseBean<LoginBean>> staffLogin(String pwd) {
        List<BaseBean<LoginBean>> bodies = new ArrayList<>();
        HttpApi.getStaffLogin(app(), ACCOUNT, pwd, new DialogCallBack<BaseBean<LoginBean>>(app(), false) {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> response) {
                bodies.add(response.body());
            }
        });
        settle();
        return bodies;
    }

    @Test
    public void successDeliversTheBeanAndOtherCodesShowTheMessageWithNullBody() {
        BaseBean<LoginBean> ok = staffLogin(PASSWORD).get(0);
        assertEquals(1, ok.getCode());
        assertEquals("张伟", ok.getData().getName());

        // A wrong password must still produce exactly one delivery, with a null body, rather than
        // no call to onSuccess at all.
        List<BaseBean<LoginBean>> refused = staffLogin("wrong");
        assertEquals(1, refused.size());
        assertNull(refused.get(0));
        assertEquals("账号或密码错误", toast());
    }

    @Test
    public void code404ClearsCredentialsAndRestartsTheLauncher() {
        SPUtils sp = SPUtils.getInstance(Constans.SP_NAME);
        sp.put(Constans.USER_NAME, "张伟");
        sp.put(Constans.USER_PWD, PASSWORD);
        sp.put(Constans.USER_SESSION, "expired");
        // The callback is bound to a started activity, so the logout path has a screen to finish
        // and to start SplashActivity from.
        LoginActivity screen = start(LoginActivity.class, null);
        List<BaseBean<TaskCountBean>> bodies = new ArrayList<>();
        HttpApi.getBackCount(screen, new DialogCallBack<BaseBean<TaskCountBean>>(screen, false) {
            @Override
            public void onSuccess(Response<BaseBean<TaskCountBean>> response) {
                bodies.add(response.body());
            }
        });
        settle();
        assertNull(bodies.get(0));
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("", sp.getString(Constans.USER_NAME));
        assertEquals("", sp.getString(Constans.USER_PWD));
        assertTrue(screen.isFinishing());
        assertEquals(SplashActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void unparsableBodyShowsTheDataError() throws Throwable {
        // okhttp's Response.Builder needs a request, protocol, code and message before build();
        // the URL only has to be valid, so the local host property is reused.
        okhttp3.Response html = new okhttp3.Response.Builder()
                .request(new okhttp3.Request.Builder().url(System.getProperty("worker.host")).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/html"), "<html>busy</html>"))
                .build();
        // The empty braces make an anonymous subclass. The HTML body cannot be read as JSON, so
        // the expected result is null plus the jsonDataErro toast, with no exception.
        assertNull(new JsonCallBack<BaseBean<LoginBean>>(app(), false) {}.convertResponse(html));
        assertEquals(app().getString(R.string.jsonDataErro), toast());
    }
}
