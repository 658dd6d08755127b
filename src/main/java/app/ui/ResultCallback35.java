/*
 * Generic callback that gets a typed result on success, or an error code, name, message and a
 * detail Bundle on failure.
 */
package app.ui;

import android.os.Bundle;

public interface ResultCallback35<T> {
    void onSuccess(T result);

    void onError(int code, String name, String message, Bundle detailData);

    Object dispatch(int opcode, Object... o);
}
