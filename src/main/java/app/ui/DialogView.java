/*
 * Declares a contract for showing dialogs, with and without buttons, that also carries the
 * dispatch entry point of ActivityResultHandler4.
 */
package app.ui;

import android.content.Context;

public interface DialogView extends ActivityResultHandler4 {
    void showDialog(Context context, String str, String str2);

    void showDialogWithButtons(Context context, String str, String str2, String str3);

    @Override
    Object dispatch(int i, Object... args);
}
