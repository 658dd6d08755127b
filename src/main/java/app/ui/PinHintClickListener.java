/*
 * Click listener that clears the PIN screen's idEdit field. onClick passes a fixed key to
 * clearPinField, which picks a case from the key modulo a value built from PcgRandom.seedInt().
 * Only case 7872 empties the text and puts the PIN number hint back.
 */
package app.ui;

import android.view.View;

public class PinHintClickListener implements View.OnClickListener {
    public final PinInputFragment pinScreen;

    public PinHintClickListener(PinInputFragment pinScreen) {
        this.pinScreen = pinScreen;
    }

    @Override
    public void onClick(View v) {
        clearPinField(20002, v);
    }

    /**
     * Every path returns null, whether or not the field was changed.
     */
    private Object clearPinField(int n, Object... args) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872:
                View v = (View) args[0];
                pinScreen.idEdit.setText("");
                pinScreen.idEdit.setHint(ResourceIds6.string.point_ext_pin_num_hint);
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... args)
    {
        return clearPinField(n, args);
    }
}
