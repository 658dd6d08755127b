/*
 * Interface for showing a titled alert message and for routing numbered commands through dispatch.
 */
package app.ui;

import android.content.Context;

public interface AlertSink extends ActivityResultHandler4 {
    void showAlert(Context context, String title, String message);

    @Override
    Object dispatch(int id, Object... args);
}
