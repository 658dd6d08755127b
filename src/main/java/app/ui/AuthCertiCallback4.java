/*
 * Listener interface with start, finish and cancel hooks, an error hook taking two strings, a hook
 * that receives an auth URL response, and a keyed dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.model.BaseAuthCertiUrlResponse;

public interface AuthCertiCallback4 {
    void onCancel();

    void onAuthUrlReceived(BaseAuthCertiUrlResponse response);

    void onFinish();

    void onStart();

    void onError(String first, String second);

    Object dispatch(int key, Object... args);
}
