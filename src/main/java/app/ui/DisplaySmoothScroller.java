/*
 * Sets the scroll speed of a smooth scroller used with SliderLayoutManager, and scales that speed
 * with screen density. The speed comes from a numbered dispatcher whose result is unboxed to a
 * float.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class DisplaySmoothScroller extends LinearSmoothScroller {
    public final SliderLayoutManager owner;

    public DisplaySmoothScroller(SliderLayoutManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // The dispatcher returns an Object, so the result is cast to Float and then unboxed to the
        // primitive return type.
        return (Float) dispatchSpeed(642913, metrics);
    }

    private Object dispatchSpeed(int opcode, Object... args) {
        // The remainder of the opcode by 0x586c8949 XORed with MersenneRandom.nextInt() picks the
        // case.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 23: {
                DisplayMetrics metrics = (DisplayMetrics) args[0];
                // LinearSmoothScroller reads this value as milliseconds per pixel. At 480 dpi it
                // is 120/480 = 0.25 ms, so 1000 px scroll in about 250 ms. Denser screens get a
                // smaller value per pixel, which keeps the speed about the same in physical
                // distance.
                return 120.0F / metrics.densityDpi;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchSpeed(opcode, args);
    }
}
