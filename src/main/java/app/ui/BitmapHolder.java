package app.ui;

import android.graphics.Bitmap;

/**
 * What the barcode zoom-in screen shows: the barcode image, the text under it and the kind of barcode
 * (which decides whether the count frame is shown).
 */
public class BitmapHolder {
    public final Bitmap bitmap;
    public final String message;
    public final String type;

    public BitmapHolder(Bitmap bitmap, String message, String type) {
        this.bitmap = bitmap;
        this.message = message;
        this.type = type;
    }
}
