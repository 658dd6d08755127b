/*
 * Contract for receiving an activity result, plus a generic dispatch entry point that takes an
 * integer code and loose arguments.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler4 {
    void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent result);

    Object dispatch(int operation, Object... arguments);
}
