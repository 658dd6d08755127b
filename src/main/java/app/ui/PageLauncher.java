/*
 * Contract for opening a path with a label as a page, popup or dialog, each taking the same mode
 * and option ints.
 */
package app.ui;

import android.content.Context;

public interface PageLauncher extends PaymentMarker {
    void openPage(Context context, String path, String label, int mode, int option);

    void openPopup(Context context, String path, String label, int mode, int option);

    void openDialog(Context context, String path, String label, int mode, int option);

    @Override
    Object dispatch(int code, Object... args);
}
