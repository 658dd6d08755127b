/*
 * Contract for activity results keyed by request code, plus coded invoke.
 */
package app.ui;

import android.content.Intent;

public interface ActivityResultListener2 {
    void onActivityResult(int requestCode, Intent intent);
    Object invoke(int i, Object... args);
}
