/*
 * Generic result callback: onError gets a code, a message and a Bundle, and onSuccess gets the
 * typed result.
 */
package app.ui;

import android.os.Bundle;

public interface ResponseCallback<T> {
    void onError(int i, String str, Bundle bundle);

    void onSuccess(T t);

    Object dispatch(int arg0, Object... arg1);

}
