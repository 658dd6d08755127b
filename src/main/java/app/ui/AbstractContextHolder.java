/*
 * Abstract base that keeps an Android Context for subclasses, which implement id-based dispatch
 * and apply settings taken from an AutoPaymentItemHolder.
 */
package app.ui;

import android.content.Context;

public abstract class AbstractContextHolder {
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_DEFAULT = 0;

    public Context context;

    public int mode;

    public AbstractContextHolder(Context context) {
        this.context = context;
    }

    public abstract Object dispatch(int id, Object... args);

    public abstract void applyConfig(AutoPaymentItemHolder holder);
}
