// Stand-in for XPopup's OnSelectListener, written from this app's callers.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
