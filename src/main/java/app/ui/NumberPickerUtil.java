/*
 * Finds the first EditText among a number picker's direct children and returns null when there is
 * none; deeper descendants are not searched.
 */
package app.ui;

import android.widget.EditText;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public class NumberPickerUtil {

    public static EditText findEditText(NPNumberPicker picker) {
        EditText editText = null;
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                editText = (EditText) picker.getChildAt(i);
                break;
            }
        }
        return editText;
    }
}
