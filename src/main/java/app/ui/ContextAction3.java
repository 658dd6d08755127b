/*
 * Declares token fetching and initialization against an Android Context, plus code-based dispatch.
 */
package app.ui;

import android.content.Context;

public interface ContextAction3 extends PaymentMarker {
    String getToken(Context context);
    void initialize(Context context);

    @Override
    Object dispatch(int code, Object... args);
}
