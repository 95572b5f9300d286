// Stand-in for XPopup's image viewer, written from this app's callers: one image in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerPopupView {
    private final Context context;
    private final Object url;
    private final SmartGlideImageLoader loader;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader loader) {
        this.context = context;
        this.url = url;
        this.loader = loader;
    }

    /** No save button in this stand-in. */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        return this;
    }

    public ImageViewerPopupView show() {
        Dialog dialog = new Dialog(context);
        ImageView imageView = new ImageView(context);
        dialog.setContentView(imageView);
        loader.loadImage(url, imageView);
        dialog.show();
        return this;
    }
}
