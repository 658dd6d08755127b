/*
 * Base click listener that drops any click arriving within DEBOUNCE_MS of the previous click and
 * passes the rest to onThrottledClick.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final long DEBOUNCE_MS = 1000L;

    public long lastClickTime;

    public abstract void onThrottledClick(View v);

    private Object dispatchClick(int d, Object... a) {
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 7872: {
                View view = (View) a[0];
                long now = SystemClock.uptimeMillis();
                long interval = now - lastClickTime;
                // The time is stored even for dropped clicks, so steady tapping keeps blocking.
                // For example, clicks at 5000, 5600 and 6400 ms pass only the first, because each
                // gap is under 1000.
                lastClickTime = now;
                if (interval > DEBOUNCE_MS) {
                    onThrottledClick(view);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(80652, v);
    }

    public Object dispatch(int d, Object... a) {
        return dispatchClick(d, a);
    }
}
