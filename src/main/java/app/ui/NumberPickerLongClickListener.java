package app.ui;

import android.view.View;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

/**
 * On a long press of a picker button, starts a repeating increment or decrement on the picker it
 * was built with.
 */
public class NumberPickerLongClickListener implements View.OnLongClickListener {
    public final NPNumberPicker picker;

    public NumberPickerLongClickListener(NPNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View v) {
        NPNumberPicker.cancelPendingChanges(picker);
        picker.inputText.clearFocus();
        // Only the increment button's id counts up; any other view counts down. Both start with a
        // 0L delay.
        if (v.getId() == ResourceIds.id.np__increment) {
            NPNumberPicker.startLongPressChange(picker, true, 0L);
        } else {
            NPNumberPicker.startLongPressChange(picker, false, 0L);
        }
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }

    // Routes selector-based calls to the matching handler.
    public Object dispatch(int selector, Object... args) {
        // Only a remainder of 8176 reaches onLongClick, and args[0] must then be the View.
        switch (selector % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 8176:
                return onLongClick((View) args[0]);
            default:
                return null;
        }
    }
}
