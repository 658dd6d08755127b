/*
 * A touch listener that forwards each motion event to a wrapped GestureDetectorCompat and reports
 * whether the detector consumed it. Both onTouch and dispatch go through one private opcode
 * switch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat detector;

    public GestureTouchListener(GestureDetectorCompat gestureDetectorCompat) {
        this.detector = gestureDetectorCompat;
    }

    private Object forwardTouch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517:
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];
                // The view argument is not used; only the event reaches the detector. The boolean
                // result is boxed so the switch can return Object.
                return Boolean.valueOf(this.detector.onTouchEvent(motionEvent));
            default:
                return null;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Unboxing here throws NullPointerException if the switch falls to its default and returns
        // null.
        return ((Boolean) forwardTouch(1027437, view, motionEvent)).booleanValue();
    }

    public Object dispatch(int opcode, Object... args) {
        return forwardTouch(opcode, args);
    }
}
