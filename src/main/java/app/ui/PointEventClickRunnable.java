/*
 * When run, moves focus to the stored view by calling PointPlusEventCodeActivity.focusView through
 * invoke with a numeric code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;

public final class PointEventClickRunnable implements Runnable {
    public final View view;

    public PointEventClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        invoke(992140);
    }

    public Object invoke(int i, Object... objArr) {
        // Which case runs depends on i modulo 0x586c8949 XOR MersenneRandom.nextInt(); every other
        // code does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                PointPlusEventCodeActivity.focusView(this.view);
                return null;
            default:
                return null;
        }
    }
}
