// Stand-in for XPopup's OnInputConfirmListener, written from this app's callers.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
