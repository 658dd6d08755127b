package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

// Long press on the qwerty keypad's delete key: clears all entered key codes.
public class DeleteLongClickListener implements View.OnLongClickListener {
    public final PaycoQwertyKeypad keypad;

    public DeleteLongClickListener(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public boolean onLongClick(View v) {
        if (keypad.listener != null && keypad.keyCodes.size() > 0) {
            keypad.clearKeyCodes();
            keypad.listener.onKeyCodesChanged(keypad.keyCodes);
        }
        return true;
    }
}
