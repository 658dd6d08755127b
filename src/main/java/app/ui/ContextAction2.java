/*
 * Contract for an action that is set up with a Context and then launched with a Context and a
 * string.
 */
package app.ui;

import android.content.Context;

public interface ContextAction2 extends PaymentMarker {
    void init(Context context);
    void launch(Context context, String str);

    @Override
    Object dispatch(int i, Object... args);
}
