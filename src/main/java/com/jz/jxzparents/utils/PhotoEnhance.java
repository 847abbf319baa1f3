package com.jz.jxzparents.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * 图片增强: adjusts a bitmap's brightness through a colour matrix. The source bitmap is never
 * changed; handleImage returns a new one.
 */
public class PhotoEnhance {

    public static final int Enhance_Brightness = 1;

    private final Bitmap bitmap;

    /** Offset added to each colour channel, -127..128; 0 leaves the picture as it is. */
    private float brightness = 0f;

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * progress is a 0..255 slider value; 127 is the original brightness, lower is darker and
     * higher is brighter.
     */
    public void setBrightness(int progress) {
        brightness = progress - 127;
    }

    /**
     * Returns the source drawn with the adjustment of the given type, or null without a source
     * bitmap.
     */
    public Bitmap handleImage(int type) {
        if (bitmap == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        if (type == Enhance_Brightness) {
            matrix.set(new float[]{
                    1, 0, 0, 0, brightness,
                    0, 1, 0, 0, brightness,
                    0, 0, 1, 0, brightness,
                    0, 0, 0, 1, 0});
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
