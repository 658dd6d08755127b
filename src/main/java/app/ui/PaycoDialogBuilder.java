/*
 * Extends the platform AlertDialog builder with setters that return this subtype, so title and
 * message calls chain without a cast.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

public class PaycoDialogBuilder extends AlertDialog.Builder {

    public PaycoDialogBuilder(Context context) {
        super(context);
    }

    public PaycoDialogBuilder titleRes(int titleId) {
        setTitle(titleId);
        return this;
    }

    public PaycoDialogBuilder title(CharSequence title) {
        setTitle(title);
        return this;
    }

    public PaycoDialogBuilder message(CharSequence message) {
        setMessage(message);
        return this;
    }

    public PaycoDialogBuilder messageWithMode(String message, int mode) {
        // The mode value goes to Html.fromHtml as its flags, so the message shows parsed HTML
        // formatting rather than raw tags.
        setMessage(Html.fromHtml(message, mode));
        return this;
    }
}
