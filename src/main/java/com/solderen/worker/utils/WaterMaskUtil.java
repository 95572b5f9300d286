package com.solderen.worker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;

public class WaterMaskUtil {

    /**
     * Draws text in the lower left corner of the photo at path and writes it back to that file.
     * A file that cannot be decoded is left as it is.
     */
    public static void addWaterMask(Context context, String path, String text) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return;
        }
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        src.recycle();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(Math.max(bitmap.getWidth() / 20f, 12f));
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, margin, bitmap.getHeight() - margin, paint);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
    }
}
