/*
 * Extends NumberPicker.Formatter with one varargs dispatch method keyed by an int code.
 */
package app.ui;

import android.widget.NumberPicker;

public interface Formatter2 extends NumberPicker.Formatter {
    Object dispatch(int code, Object... args);
}
