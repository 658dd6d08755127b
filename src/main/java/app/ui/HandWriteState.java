/*
 * Holds a handwriting view with the latest touch coordinates and pressed flag; only the view
 * reference is final.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.HandWriteView;

public class HandWriteState {
    public final HandWriteView view;
    public float touchX;
    public float touchY;
    public boolean pressed;

    public HandWriteState(HandWriteView view, float touchX, float touchY, boolean pressed) {
        this.view = view;
        this.touchX = touchX;
        this.touchY = touchY;
        this.pressed = pressed;
    }
}
