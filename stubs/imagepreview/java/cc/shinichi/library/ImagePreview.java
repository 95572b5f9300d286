// Stand-in for ImagePreview, written from this app's callers: shows the chosen image in a Dialog.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextRef;
    private List<String> imageList;
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    /** A single image: it becomes the whole list, shown at index 0. */
    public ImagePreview setImage(String image) {
        imageList = Collections.singletonList(image);
        index = 0;
        return this;
    }

    /** Closing is by back or outside touch here. */
    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    /** No download button in this stand-in. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        Context context = contextRef.get();
        Dialog dialog = new Dialog(context);
        ImageView imageView = new ImageView(context);
        dialog.setContentView(imageView);
        Glide.with(context).load(imageList.get(index)).into(imageView);
        dialog.show();
    }
}
