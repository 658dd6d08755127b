/*
 * Runnable that puts the stored bitmap into the image view reached through the owner's listener
 * field; run touches an Android view, so it belongs on the main thread.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapSetter implements Runnable {
    public final Bitmap bitmap;
    public final BitmapDeliveryCallback owner;
    public BitmapSetter(BitmapDeliveryCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        owner.listener.imageView.setImageBitmap(bitmap);
    }

    // Entry point that invokes members by number
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a runtime key before matching; any other result does nothing
        // and returns null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
