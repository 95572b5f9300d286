/*
 * Validates the password-change form and runs its two requests. getCode checks the phone, asks for
 * a code and keeps the returned session id in a field. changePwd checks the phone, that both
 * passwords are present and equal, and that a code is present. It then sends them with that stored
 * session id, so the code request is expected to succeed first. On a response body, the new
 * password is written to shared preferences and the view is told to finish.
 */
package com.solderen.worker.ui.changepwd;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.CodeBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.ToastUtil;
import com.lzy.okgo.model.Response;

public class ChangePwdPresenter extends BasePresenter<IChangePwdView> {
    Context mContext;
    /**
     * Session id from the last code response that carried data; null until then, and sent
     * unchanged with changePwd.
     */
    String sessionid;
    public ChangePwdPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getCode() {
        String phone=mViewRef.get().getPhoneText();
        // An empty phone shows a toast and sends no request.
        if(StringUtils.isEmpty(phone)){
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        HttpApi.getPhoneCode(mContext, phone, 2, new DialogCallBack<BaseBean<CodeBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean<CodeBean>> response) {
                super.onSuccess(response);
                // A code only counts as sent when the body has data: then the session id is kept
                // and the view's countdown starts, otherwise nothing changes and the timer stays
                // idle.
                if(response.body()!=null&&response.body().getData()!=null){
                    sessionid=response.body().getData().getSessionId();
                    ToastUtil.showShort("验证码已发送，请注意查收");
                    mViewRef.get().countDown();
                }
            }
        });
    }

    public void changePwd() {
        String phone=mViewRef.get().getPhoneText();
        if(StringUtils.isEmpty(phone)){
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        String pwd1=mViewRef.get().getPwd1();
        String pwd2=mViewRef.get().getpwd2();
        // Checks run in order phone, both passwords filled, passwords equal, code filled; the
        // first failure shows its toast and returns. Example: "abc" and "abd" stop at the equality
        // check even when the code is empty.
        if(StringUtils.isEmpty(pwd1)||StringUtils.isEmpty(pwd2)){
            ToastUtil.showShort("请输入密码");
            return;
        }
        if(!pwd1.equals(pwd2)){
            ToastUtil.showShort("两次密码不一致");
            return;
        }

        String code=mViewRef.get().getCodeText();
        if(StringUtils.isEmpty(code)){
            ToastUtil.showShort("请输入验证码");
            return;
        }

        // pwd1 is sent alone because the check above made it equal to pwd2.
        HttpApi.staffChangePwd(mContext, phone, pwd1, code, sessionid, new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                // Any non-null body is treated as success: pwd2, read from the field again, is
                // saved under Constans.USER_PWD in the Constans.SP_NAME preferences before the
                // view closes.
                if(response.body()!=null){
                    //修改sp密码
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD,mViewRef.get().getpwd2());

                    ToastUtil.showShort("密码修改成功");
                    mViewRef.get().success();


                }
            }
        });

    }
}
