package app.ui;

import android.graphics.Bitmap;

/**
 * Callback receiving a {@link Bitmap}.
 */
public interface BitmapCallback {
    /**
     * Called with the bitmap.
     *
     * @param bitmap The bitmap
     */
    void onBitmap(Bitmap bitmap);

    Object dispatch(int code, Object... args);
}
