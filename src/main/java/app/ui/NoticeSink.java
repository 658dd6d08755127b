/*
 * Interface for showing notices with an icon, or dialogs with a button label, and for numbered
 * command dispatch.
 */
package app.ui;

import android.content.Context;

public interface NoticeSink extends ManagedComponent {
    void showNotice(Context context, String title, String icon, String message);
    void showDialog(Context context, String title, String message, String button);

    @Override
    Object dispatch(int id, Object... args);
}
