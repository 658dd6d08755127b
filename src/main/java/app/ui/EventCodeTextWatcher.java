/*
 * Keeps an event-code form in step with its input: one case, taking an Editable, updates the
 * confirm button from the code field's length and clears the message view. All three TextWatcher
 * callbacks box their arguments and pass them with fixed opcodes to one dispatcher. There the
 * opcode, reduced modulo a divisor derived from DispatchKey, picks the case, and unmatched codes
 * do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

public class EventCodeTextWatcher implements TextWatcher {
    public final PointPlusEventCodeActivity activity;
    public final WhiteFlatBtnView confirmButton;
    public final ClearEditText codeEditText;
    public final TextView messageView;

    public EventCodeTextWatcher(PointPlusEventCodeActivity activity, WhiteFlatBtnView confirmButton, ClearEditText codeEditText, TextView messageView) {
        this.activity = activity;
        this.confirmButton = confirmButton;
        this.codeEditText = codeEditText;
        this.messageView = messageView;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // The ints are boxed to fit the Object varargs, and the case that reads them casts them
        // back to Integer in the same order.
        handleTextEvent(159375, sequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        handleTextEvent(1015302, sequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextEvent(292592, editable);
    }

    /**
     * Returns null on every path, so the cases act only through their effects on the views.
     */
    private Object handleTextEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1472:
                {
                    // args[0] must be the Editable the caller passed, or the cast throws
                    // ClassCastException.
                    Editable editable = (Editable) args[0];
                    // The button is enabled only while a code has been entered.
                    confirmButton.setEnabled(codeEditText.length() > 0);
                    // Clearing on each edit removes whatever message the view held before.
                    messageView.setText("");
                    break;
                }
            case 1685:
                {
                    // These cases expect a CharSequence followed by three Integers, the shape the
                    // before-change and on-change callbacks send.
                    CharSequence sequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleTextEvent(opcode, args);
    }
}
