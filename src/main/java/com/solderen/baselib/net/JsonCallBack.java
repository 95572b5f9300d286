/*
 * An OkGo callback that turns a response body into a BaseBean subclass with Gson and applies
 * status-code rules before the result is handed on. The target type comes from the callback's own
 * generic superclass, so callers create anonymous subclasses with a concrete type argument. Code 1
 * passes the bean through. Code 404 wipes the stored login and restarts at the launcher. Other
 * codes and parse failures end in a toast and a null result.
 */
package com.solderen.baselib.net;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class JsonCallBack<T extends BaseBean> extends AbsCallback<T> {

    public Context context;
    private boolean hasErrMsg;

    public JsonCallBack(Context context, boolean hasErrMsg) {
        this.context = context;
        this.hasErrMsg = hasErrMsg;
    }

    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
    }

    /**
     * 解析数据，解析成最终的数据类型
     *
     * @param response
     * @return
     * @throws Throwable
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null without any toast.
        if (body == null) {
            return null;
        }

        T data = null;
        try {
            //以下代码是通过泛型解析实际参数,泛型必须传
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            // Reads the first type argument of the runtime class's direct superclass; with new
            // DialogCallBack<BaseBean<LoginBean>>(context) {...} that argument is
            // BaseBean<LoginBean>. A superclass without type arguments makes the cast throw, and
            // the catch turns that into the parse-error toast.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
            // Code 1 counts as success and the bean is returned as is; a null parse result is
            // returned too.
            if (data == null || data.getCode() == 1) {
                return data;
            } else if (data.getCode() == 404) {// 清空登录信息并回到启动页
                SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME, "");
                SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD, "");
                ActivityUtils.finishAllActivities();
                ActivityUtils.startLauncherActivity();
            }
            ToastUtil.showShort(data.getMsg());
        } catch (Exception e) {
            ToastUtil.showShort(context.getResources().getString(R.string.jsonDataErro));
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs in again with the account and password saved in preferences, choosing the staff or
     * manage endpoint by the app package name. A returned body stores the new session, while a
     * null body clears the saved credentials and restarts at the launcher.
     */
    private void reLogin() {
        String account = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_ACCOUNT);
        String pwd = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_PWD);
        if (AppUtils.getAppPackageName().equals("com.solderen.worker")) {
            // Passing false means this request shows no loading dialog; the manage branch uses the
            // default constructor and does show one.
            HttpApi.getStaffLogin(context, account, pwd, new DialogCallBack<BaseBean<LoginBean>>(context, false) {
                @Override
                public void onSuccess(Response<BaseBean<LoginBean>> response) {
                    super.onSuccess(response);
                    if (response.body() != null) {
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_SESSION, response.body().getData().getSession());
                        ToastUtil.showShort("重新登录成功,请重试！");
                    } else {
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME, "");
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD, "");
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startLauncherActivity();
                    }
                }
            });
        } else {
            HttpApi.getManageLogin(context, account, pwd, new DialogCallBack<BaseBean<LoginBean>>(context) {
                @Override
                public void onSuccess(Response<BaseBean<LoginBean>> response) {
                    super.onSuccess(response);
                    if (response.body() != null) {
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_SESSION, response.body().getData().getSession());
                        ToastUtil.showShort("重新登录成功,请重试！");
                    } else {
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME, "");
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD, "");
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startLauncherActivity();
                    }
                }
            });
        }
    }
}
