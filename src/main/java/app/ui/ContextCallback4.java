/*
 * Callback that receives a Context and also supports the code-based dispatch call.
 */
package app.ui;

import android.content.Context;

public interface ContextCallback4 extends ActivityResultHandler4 {
    void onContextReady(Context context);

    @Override
    Object dispatch(int i, Object... objArr);
}
