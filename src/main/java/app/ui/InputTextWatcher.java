/*
 * Watches text input for a PinInputFragment. Each of the three TextWatcher callbacks boxes its
 * arguments and forwards them to handle with its own opcode. Only the case that calls
 * PinInputFragment.updateFormState acts on the fragment; the other cases only cast their
 * arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class InputTextWatcher implements TextWatcher {
    public final PinInputFragment fragment;

    public InputTextWatcher(PinInputFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable) args[0];
                break;
            case 1685:
                CharSequence before = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            case 8512:
                CharSequence changed = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // Runs once per text change and gets the fragment this watcher was built with.
                PinInputFragment.updateFormState(this.fragment);
                break;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handle(377502, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The ints are boxed with Integer.valueOf because handle takes Object varargs; the cases
        // unbox them again with intValue.
        handle(959955, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handle(1051692, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
