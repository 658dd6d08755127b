/*
 * Callback contract for showing a message in a context, tagged with request and result codes.
 */
package app.ui;

import android.content.Context;

public interface DialogShower extends ActivityResultHandler4 {

    void showMessage(Context activity, String message, int requestCode, int resultCode);

    @Override
    Object dispatch(int i, Object... args);
}
