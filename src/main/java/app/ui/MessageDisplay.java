/*
 * Contract for showing a text message in a given Context, redeclaring the inherited dispatch
 * method.
 */
package app.ui;

import android.content.Context;

public interface MessageDisplay extends PaymentMarker {
    void showMessage(Context context, String message);

    @Override
    Object dispatch(int code, Object... args);
}
