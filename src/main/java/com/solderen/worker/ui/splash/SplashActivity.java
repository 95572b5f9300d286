/*
 * Startup screen that obtains runtime permissions, periodically clears old local image folders and
 * feedback records, then routes to login or the main screen. Once permissions are granted,
 * isNeedDelete compares a stored month stamp with today. When the stamp is more than two months
 * old, it deletes image folders other than the current and previous month's and resets the stamp.
 * init then runs whether or not cleanup ran. init goes to login when no account is saved and
 * straight to the main screen when offline. Otherwise it logs in with the saved credentials and
 * stores the returned session before opening the main screen.
 */
package com.solderen.worker.ui.splash;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.baselib.utils.NetWorkUtils;
import com.solderen.worker.R;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.main.MainActivity;
import com.solderen.worker.utils.FileUtils;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    /**
     * Permissions requested together at startup; on denial the screen finishes, so neither cleanup
     * nor routing runs.
     */
    String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private ProgressDialog dialog;

    /**
     * Spinner dialog shown only while cleanup runs; touching outside does not dismiss it.
     */
    private void initDialog(){
        dialog = new ProgressDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("删除上上个月图片中，请稍等");
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getPermission();
    }

    private void getPermission() {
        // When these permissions are already granted, the request is skipped and the cleanup check
        // runs at once.
        if (AndPermission.hasPermissions(this, permissions)) {
            isNeedDelete();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(Object data) {
                            isNeedDelete();
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(Object data) {
                            finish();
                        }
                    })
                    .start();
        }
    }

    private void isNeedDelete(){
        // The stamp is the first day of the month in which it was recorded, written by
        // recodeLimitTime.
        String limitTime = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.LIMITTIME);
        if (!StringUtils.isEmpty(limitTime)){
            Date limitDate = TimeUtils.string2Date(limitTime, "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(limitDate);
            // Cleanup is due once two months have passed since the stamp, so a stamp in month 3
            // makes cleanup run from month 5 on.
            calendar.add(Calendar.MONTH, 2);
            Calendar nowCalendar = Calendar.getInstance();
            if (calendar.before(nowCalendar)){
                // Folder names are compared with the current and previous month formatted by sf3;
                // folders with either name are kept and all others are removed.
                String nowMonthStr = DateTimeUtil.sf3.format(nowCalendar.getTime());
                nowCalendar.add(Calendar.MONTH, -1);
                String preMonthStr = DateTimeUtil.sf3.format(nowCalendar.getTime());
                initDialog();
                // The same pruning is applied under two base paths, the pre-local path and the
                // local path.
                String imgPath = FileUtils.getPreLocalPath(this) + "/electricImage";
                File file = new File(imgPath);
                if (file.exists()){
                    File[] files = file.listFiles();
                    for(File subFile : files){
                        if (!subFile.getName().equals(preMonthStr)&&!subFile.getName().equals(nowMonthStr)){
                            deleteDirWihtFile(subFile);
                        }
                    }
                }
                imgPath = FileUtils.getLocalPath(this) + "/electricImage";
                file = new File(imgPath);
                if (file.exists()){
                    File[] files = file.listFiles();
                    for(File subFile : files){
                        if (!subFile.getName().equals(preMonthStr)&&!subFile.getName().equals(nowMonthStr)){
                            deleteDirWihtFile(subFile);
                        }
                    }
                }
                // Feedback records are pruned against the old stamp before it is replaced with one
                // for the current month.
                DataManager.getInstance().deleteFeedBackOverLimitTime(limitDate);
                recodeLimitTime();
                if (dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        }else {
            // With no stamp yet, one is recorded and no cleanup happens on this start.
            recodeLimitTime();
        }
        // Routing runs whether or not cleanup happened.
        init();
    }

    private void recodeLimitTime(){
        Calendar cal = Calendar.getInstance();
        // Only the day is set to 1; the current time of day stays in the stored string.
        cal.set(Calendar.DATE, 1);
        String nowDate = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd HH:mm:ss");
        SPUtils.getInstance(Constans.SP_NAME).put(Constans.LIMITTIME, nowDate);
    }

    public void deleteDirWihtFile(File dir) {
        // Anything that is not an existing directory is ignored.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Only plain files directly inside are deleted before dir.delete() is called on the
        // directory itself.
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
        }
        dir.delete();// 删除目录本身
    }

    private void init(){
        String account = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_ACCOUNT);
        String pwd = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_PWD);
        // Without a saved account the user goes to login.
        if (StringUtils.isEmpty(account)){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else {
            // When offline with a saved account, the main screen opens without logging in again.
            if (!NetWorkUtils.isNetworkAvailable(this)){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // Saved credentials are sent again to get a fresh session.
            HttpApi.getStaffLogin(this, account, pwd, new DialogCallBack<BaseBean<LoginBean>>(this, false) {
                @Override
                public void onSuccess(Response<BaseBean<LoginBean>> response) {
                    super.onSuccess(response);
                    if (response.body()!=null){
                        // The fresh session replaces the stored one before the main screen opens.
                        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_SESSION, response.body().getData().getSession());
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        // With a null body, a missing network still leads to the main screen;
                        // otherwise the user is sent to login.
                        if (!NetWorkUtils.isNetworkAvailable(SplashActivity.this)){
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }
}
