/*
 * Wraps a JSON request with a loading spinner and failure toasts. The dialog is built at
 * construction, shown from onStart, and dismissed in onError or onFinish.
 */
package com.solderen.baselib.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.blankj.utilcode.util.NetworkUtils;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class DialogCallBack<T extends BaseBean> extends JsonCallBack<T> {

    private ProgressDialog dialog;

    public DialogCallBack(Context context) {
        this(context, true);
    }

    public DialogCallBack(Context context, boolean hasErrorMsg) {
        super(context, hasErrorMsg);
        // With hasErrorMsg false no dialog is built, so every dialog step below is skipped.
        if (hasErrorMsg) {
            initDialog();
        }
    }

    private void initDialog() {
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getResources().getString(R.string.loading));
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // A finishing activity gets no dialog, since its window is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing; anonymous subclasses override it to handle the parsed body, as
     * JsonCallBack.reLogin does.
     */
    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        // Without a connection, only the no-network toast is shown and the dialog is left for
        // onFinish to close.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showShort(context.getResources().getString(R.string.noNet));
        } else {
            // A finishing activity gets neither the toast nor the dismiss here.
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            ToastUtil.showShort("数据请求异常，请退出应用重试");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
