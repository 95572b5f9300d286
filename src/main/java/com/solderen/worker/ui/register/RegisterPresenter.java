/*
 * Presenter for registration that holds the organization list, the user's chosen organizations and
 * the session id from the code request. The first time organizations are chosen, it loads the list
 * from the server. It then shows a selection dialog and copies the chosen beans into selectDatas
 * for the view to draw. sendCode stores the session id returned with the verification code. submit
 * validates the form in a fixed order and sends it with that id; each failed check shows a toast
 * and stops.
 */
package com.solderen.worker.ui.register;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.CodeBean;
import com.solderen.baselib.bean.OrgBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.baselib.widget.PoleSelectDialog;
import com.solderen.worker.widget.OrgSelectDialog;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    /**
     * Cache of all organizations from the server; empty until the first successful fetch, and
     * cleared and refilled on each later one.
     */
    ArrayList<OrgBean> orgDatas = new ArrayList<>();
    /**
     * Organizations currently chosen; the view's adapter is built from this list, so it is cleared
     * and refilled, never replaced.
     */
    ArrayList<OrgBean> selectDatas = new ArrayList<>();
    Context mContext;
    /**
     * Session id from the latest successful code request; null until one succeeds, and passed as
     * is to regStaff.
     */
    String sessionId;

    public RegisterPresenter(Context context){
        this.mContext = context;
    }

    public ArrayList<OrgBean> getSelectDatas(){
        return selectDatas;
    }

    public void getOrgList(){
        HttpApi.getOrgList(mContext, new DialogCallBack<BaseBean<ArrayList<OrgBean>>>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<OrgBean>>> response) {
                super.onSuccess(response);
                if (response.body()!=null&&response.body().getData()!=null){
                    orgDatas.clear();
                    orgDatas.addAll(response.body().getData());
                    // Opening the dialog only for a non-empty list keeps showOrgSelect from
                    // fetching again in a loop when the server returns none.
                    if (orgDatas.size()>0){
                        showOrgSelect();
                    }
                }
            }
        });
    }

    public void showOrgSelect(){
        // An empty cache triggers a fetch whose success calls back into this method, so the first
        // tap fetches and then shows the dialog.
        if (orgDatas.size()==0){
            getOrgList();
        }else {
            OrgSelectDialog orgSelectDialog = new OrgSelectDialog(mContext, orgDatas);
            orgSelectDialog.setOnPoleSelectListener(new PoleSelectDialog.OnPoleSelectListener() {
                @Override
                public void onSelect() {
                    // Rebuilds the selection from every cached bean whose isSelect() is true,
                    // keeping cache order.
                    selectDatas.clear();
                    for(OrgBean orgBean : orgDatas){
                        if (orgBean.isSelect()){
                            selectDatas.add(orgBean);
                        }
                    }
                    mViewRef.get().refreshSelectOrg();
                }
            });
            // The popup is not moved up for the keyboard and is destroyed on dismiss, so each call
            // builds a fresh dialog.
            new XPopup.Builder(mContext).moveUpToKeyboard(false).isDestroyOnDismiss(true) .asCustom(orgSelectDialog).show();
        }
    }

    public void sendCode(){
        // Only the phone is checked here; an empty value shows a toast and sends no request.
        String phone = mViewRef.get().getPhoneText();
        if (StringUtils.isEmpty(phone)){
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        HttpApi.getPhoneCode(mContext, phone, 1, new DialogCallBack<BaseBean<CodeBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean<CodeBean>> response) {
                super.onSuccess(response);
                if (response.body()!=null&&response.body().getData()!=null){
                    sessionId = response.body().getData().getSessionId();
                    ToastUtil.showShort("验证码已发送，请注意查收");
                    // The countdown starts only when the reply carries data, not on every success
                    // callback.
                    mViewRef.get().countDown();
                }
            }
        });
    }

    public void submit(){
        String name = mViewRef.get().getNameText();
        if (StringUtils.isEmpty(name)){
            ToastUtil.showShort("真实姓名不能为空");
            return;
        }
        String idcard = mViewRef.get().getIdCard();
        if (StringUtils.isEmpty(idcard)){
            ToastUtil.showShort("身份证号不能为空");
            return;
        }
        int sex = mViewRef.get().getSex();
        // At least one organization must be chosen; this check follows name and id card, so their
        // errors show first.
        if (selectDatas.size()==0){
            ToastUtil.showShort("请选择至少一个班组");
            return;
        }
        // Group ids are joined with commas, so ids 4 and 7 give "4,7".
        String team_group = "";
        for (OrgBean orgBean : selectDatas){
            if (StringUtils.isEmpty(team_group)){
                team_group += orgBean.getGroupId();
            }else {
                team_group += ","+orgBean.getGroupId();
            }
        }
        String phone = mViewRef.get().getPhoneText();
        if (StringUtils.isEmpty(phone)){
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        String pwd1 = mViewRef.get().getPwd1();
        String pwd2 = mViewRef.get().getPwd2();
        if (StringUtils.isEmpty(pwd1)||StringUtils.isEmpty(pwd2)){
            ToastUtil.showShort("请输入密码");
            return;
        }
        // Both passwords are trimmed before comparison, so surrounding spaces do not count as a
        // difference.
        if (!pwd1.equals(pwd2)){
            ToastUtil.showShort("两次密码不一致");
            return;
        }
        String code = mViewRef.get().getCodeText();
        if (StringUtils.isEmpty(code)){
            ToastUtil.showShort("请输入验证码");
            return;
        }
        HttpApi.regStaff(mContext, name, idcard, sex, team_group, phone, pwd1, code, sessionId, new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                // Any non-null body counts as success: a toast is shown and the view closes.
                if (response.body()!=null){
                    ToastUtil.showShort("注册成功,管理员审核通过后方可登录");
                    mViewRef.get().success();
                }
            }
        });
    }
}
