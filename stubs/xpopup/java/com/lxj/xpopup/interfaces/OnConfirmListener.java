// Stand-in for XPopup's OnConfirmListener, written from this app's callers.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
