/*
 * Callback receiving the NPNumberPicker whose value changed, plus two int arguments.
 */
package app.ui;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public interface NumberPickerListener {
    void onValueChanged(NPNumberPicker numberPicker, int i, int i2);
}
