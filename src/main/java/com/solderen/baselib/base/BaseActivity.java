/*
 * Base activity that registers each screen for utility lifecycle tracking on create, and on
 * destroy removes that tracking and cancels the OkGo requests tagged with the activity.
 */
package com.solderen.baselib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivityLifecycleCallbacks(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivityLifecycleCallbacks(this);
        OkGo.getInstance().cancelTag(this);
    }
}
