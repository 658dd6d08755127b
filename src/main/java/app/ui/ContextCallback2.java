/*
 * Callback contract that receives a Context, plus the shared dispatch entry.
 */
package app.ui;

import android.content.Context;

public interface ContextCallback2 extends ManagedComponent {
    void onContext(Context context);

    @Override
    Object dispatch(int generatedSwitchId, Object... arguments);
}
