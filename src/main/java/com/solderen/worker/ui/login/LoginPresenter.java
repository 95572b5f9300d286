/*
 * Checks the credentials the view exposes and sends them to the staff login endpoint through
 * HttpApi, with a DialogCallBack receiving the reply. On success it stores the returned name and
 * session and the entered account and password in the SP_NAME preferences. MainActivity later
 * reads the name from there. It then tells the view to move on. login reads the view through
 * mViewRef, so it is meant to run while the view is attached.
 */
package com.solderen.worker.ui.login;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.ToastUtil;
import com.lzy.okgo.model.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {
    /**
     * Passed both to the request and to the callback that shows the dialog.
     */
    Context mContext;

    public LoginPresenter(Context context) {
        this.mContext = context;
    }

    public void login() {
        String name = mViewRef.get().getAccount();
        // The account is checked before the password, so with both empty only the account message
        // shows and no request is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showShort("账号不能为空");
            return;
        }
        String pwd = mViewRef.get().getPwd();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.showShort("密码不能为空");
            return;
        }

        // Only onSuccess is overridden here; other outcomes follow DialogCallBack's own behaviour.
        HttpApi.getStaffLogin(mContext, name, pwd, new DialogCallBack<BaseBean<LoginBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    LoginBean loginBean = response.body().getData();
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME,loginBean.getName());
                    // Account and password are read again from the view when the reply arrives,
                    // instead of from the validated locals.
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_ACCOUNT,mViewRef.get().getAccount());
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD,mViewRef.get().getPwd());
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_SESSION,loginBean.getSession());
                    // Runs after all four values are stored, so the main screen can read the user
                    // name as it starts.
                    mViewRef.get().onLoginSuccess();
                }

            }
        });
    }
}
