/*
 * Callback for a bitmap load that reports either the loaded Bitmap or a failure.
 */
package app.ui;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onImageLoaded(Bitmap bitmap);

    void onImageFailed();

    Object dispatch(int selector, Object... args);
}
