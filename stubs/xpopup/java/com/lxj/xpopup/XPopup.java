// Stand-in for XPopup's builder, written from this app's callers: popups are framework dialogs.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Framework dialogs handle the keyboard themselves. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        /** Every popup here is a new dialog, dropped when dismissed. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }

        public AlertDialog asInputConfirm(CharSequence title, CharSequence content, CharSequence text,
                                          CharSequence hint, OnInputConfirmListener listener) {
            EditText editText = new EditText(context);
            editText.setText(text);
            editText.setHint(hint);
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setView(editText)
                    .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm(editText.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }

        public AlertDialog asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, (d, which) -> listener.onSelect(which, data[which]))
                    .create();
        }

        /**
         * The popup is returned as it is; the library hands it the builder's settings first, which
         * this builder does not keep.
         */
        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }

        /**
         * The source view is ignored, so the viewer opens without the library's animation from
         * that view.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader loader) {
            return new ImageViewerPopupView(context, url, loader);
        }
    }
}
