/*
 * Contract for a component that supplies request headers, reacts to a start and to messages
 * through an activity context, and dispatches calls by order number.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public interface AuthHandler extends ManagedComponent {

    Map<String, String> getHeaders();

    void onStart(Context activityContext);

    void onMessage(final Context activityContext, String view);

    @Override
    Object dispatch(int order, Object... args);
}
