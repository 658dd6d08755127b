/*
 * Generic callback for a typed success result or a failure code, message and Bundle.
 */
package app.ui;

import android.os.Bundle;

public interface ResultCallback15<T> {
    void onSuccess(T result);

    void onFailure(int code, String message, Bundle extras);

    /**
     * Returns null unless an implementation overrides it.
     */
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
