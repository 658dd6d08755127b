/*
 * Holds a callback, bitmap and handler captured at construction as a Runnable, so delivery can run
 * later; run forwards those three fields to the static BitmapDeliveryCallback.deliverBitmap
 * through a shared dispatcher.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

public final class BitmapDeliveryTask implements Runnable {
    public final BitmapDeliveryCallback callback;
    public final Handler handler;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(BitmapDeliveryCallback bitmapDeliveryCallback, Bitmap bitmap, Handler handler) {
        this.callback = bitmapDeliveryCallback;
        this.bitmap = bitmap;
        this.handler = handler;
    }

    private Object runDispatch(int i, Object... objArr) {
        // Which case runs depends on i modulo a value derived from MersenneRandom.nextInt(); other
        // remainders do nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                BitmapDeliveryCallback.deliverBitmap(this.callback, this.bitmap, this.handler);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runDispatch(846580);
    }

    public Object dispatch(int i, Object... objArr) {
        return runDispatch(i, objArr);
    }
}
