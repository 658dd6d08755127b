/*
 * Posts a bitmap to the card image view: when run, it sets the captured bitmap on the cardWrapper
 * of the listener's activity.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapSetter2 implements Runnable {
    public final BarcodeImageListener listener;
    public final Bitmap bitmap;

    public BitmapSetter2(BarcodeImageListener barcodeImageListener, Bitmap bitmap) {
        this.listener = barcodeImageListener;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.listener.activity.cardWrapper.setImageBitmap(this.bitmap);
    }
}
