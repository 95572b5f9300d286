package com.solderen.baselib.image;

import android.content.Context;
import android.widget.ImageView;

public class GlideUtils {

    /**
     * Loads a URL or local file path into the view.
     */
    public static void loadImageView(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }
}
