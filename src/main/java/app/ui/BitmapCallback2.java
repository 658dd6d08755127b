/*
 * Callback contract that reports a loaded Bitmap or a failed load.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed();

    Object dispatch(int i, Object... objArr);
}
