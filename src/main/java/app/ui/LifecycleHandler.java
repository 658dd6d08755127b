/*
 * Contract for attaching to and detaching from a Context, handling Intents and releasing, plus
 * ActivityResultHandler4's dispatch by id.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public interface LifecycleHandler extends ActivityResultHandler4 {
    void attach(Context context);

    void detach(Context context);

    void handleIntent(Context context, Intent intent);

    void release();

    @Override
    Object dispatch(int i, Object... objArr);
}
