/*
 * Declares the operations an activity-side component takes: handling an intent with a context,
 * setting a timeout in milliseconds-like units as a long, attaching and releasing an activity, and
 * code-based dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ActivityBridge extends ActivityResultHandler4 {
    void handleIntent(Context context, Intent intent);

    void setTimeout(Context context, long j);

    void attach(Activity activity);

    void release();

    @Override
    Object dispatch(int i, Object... objArr);
}
