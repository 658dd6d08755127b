/*
 * Click listener that finishes the activity held by the configure callback when its key reaches
 * the finish case. The clicked view is read from the arguments but takes no part in the action.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener21 implements View.OnClickListener {
    public final MyCardConfigureCallback callback;

    public FinishClickListener21(MyCardConfigureCallback callback) {
        this.callback = callback;
    }

    private Object clickDispatch(int key, Object... args) {
        // The divisor depends on a runtime value, so the case reached is not fixed by the key
        // alone.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // callback.activity must be non-null at click time, or this throws
                    // NullPointerException.
                    callback.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        clickDispatch(650762, view);
    }

    public Object dispatch(int key, Object... args) {
        return clickDispatch(key, args);
    }
}
