/*
 * Declares a listener that sends named events, either alone or with a list of string values, next
 * to the inherited dispatch entry point.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public interface PaymentEventListener3 extends PaymentMarker {
    void sendEventWithValues(Context context, String str, List<String> list);

    void sendEvent(Context context, String str);

    @Override
    Object dispatch(int i, Object... objArr);
}
