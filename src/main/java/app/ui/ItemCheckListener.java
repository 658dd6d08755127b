/*
 * Callback for a checkbox change at a list position, plus a dispatch method that takes an integer
 * code and arguments.
 */
package app.ui;

import android.widget.CheckBox;

public interface ItemCheckListener {
    void onItemChecked(int position, boolean isChecked, CheckBox checkBox);

    Object dispatch(int code, Object... args);
}
