/*
 * Steps an NPNumberPicker's value repeatedly. Each run steps once using the isPressed flag and
 * reposts itself.
 */
package app.ui;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public class NumberPickerRepeater implements Runnable {
    public final NPNumberPicker picker;
    public boolean isPressed;

    public NumberPickerRepeater(NPNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        NPNumberPicker.stepValue(picker, isPressed);
        // Reposts itself after repeatDelay milliseconds, so stepping continues until the runnable
        // is removed from the picker's queue with removeCallbacks.
        picker.postDelayed(this, picker.repeatDelay);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
