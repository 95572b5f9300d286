/*
 * Shows content as a toast through utilcode's ToastUtils, styled with a grey background and white
 * text of size 23.
 */
package com.solderen.baselib.utils;

import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showShort(String content) {
        ToastUtils.make().setBgColor(Color.parseColor("#707070")).setTextSize(23).setTextColor(Color.parseColor("#ffffff")).show(content);
    }
}
