/*
 * Callback for an activity result, plus a generic selector-based dispatch method.
 */
package app.ui;

import android.content.Intent;

public interface ActivityResultListener4 {
    void onActivityResult(int resultCode, Intent intent);

    Object dispatch(int selector, Object... args);
}
