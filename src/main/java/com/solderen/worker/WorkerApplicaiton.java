/*
 * Application start-up: initialises the utility and HTTP libraries, opens the ObjectBox store once
 * per process and keeps it for getBoxStore, then initialises DataManager.
 */
package com.solderen.worker;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.solderen.baselib.bean.MyObjectBox;
import com.solderen.worker.database.DataManager;

import io.objectbox.BoxStore;

public class WorkerApplicaiton extends Application {

    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this);
        boxStore = MyObjectBox.builder().androidContext(this).build();
        DataManager.getInstance().init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public BoxStore getBoxStore() {
        return boxStore;
    }
}
