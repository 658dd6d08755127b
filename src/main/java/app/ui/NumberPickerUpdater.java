/*
 * Runnable for a number picker's long press. When the code reduced modulo 0x586c8949 XOR
 * MersenneRandom.nextInt() hits its single case, it calls NPNumberPicker.handleLongPress and then
 * sets the picker's longPressHandled flag; run and dispatch share this handler.
 */
package app.ui;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public class NumberPickerUpdater implements Runnable {
    public final NPNumberPicker picker;

    public NumberPickerUpdater(NPNumberPicker nPNumberPicker) {
        this.picker = nPNumberPicker;
    }

    private Object handleRun(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                NPNumberPicker.handleLongPress(this.picker);
                this.picker.longPressHandled = true;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleRun(531200, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleRun(i, objArr);
    }
}
