/*
 * Holds the attached view through a weak reference, so the presenter never keeps the screen alive;
 * call attachView first, check isAttached before each use of the view, and call detachView at
 * teardown.
 */
package com.solderen.baselib.mvp;

import java.lang.ref.WeakReference;

/**
 * 所有 Presenter 的基类
 */
public abstract class BasePresenter<V extends IBaseView> {
    /**
     * 页面标识
     */
    protected String TAG;
    public WeakReference<V> mViewRef;

    /**
     * 绑定UI
     *
     * @param view ui界面
     */
    public void attachView(V view) {
        TAG = getClass().getSimpleName();
        mViewRef = new WeakReference<>(view);
    }

    /**
     * 检测UI
     */
    public boolean isAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 解除ui
     */
    public void detachView() {
        if (isAttached()) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
