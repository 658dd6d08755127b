/*
 * DialogFragment base with a dispatch hook that returns null unless overridden.
 */
package app.ui;

import android.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
