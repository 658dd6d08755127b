/*
 * Generic success-or-error callback; dispatch defaults to null, so implementers need only write
 * the other two methods.
 */
package app.ui;

import android.os.Bundle;

public interface ResultCallback33<T> {
    default Object dispatch(int i, Object... objArr) {
        return null;
    }

    void onError(int i, String string, Bundle bundle);

    void onSuccess(T t);
}
