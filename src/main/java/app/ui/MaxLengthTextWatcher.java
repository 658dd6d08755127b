/*
 * Text watcher for the send-money edit field. After a change it refreshes the field's character
 * counter and shows a toast once the text is longer than the limit. The three TextWatcher
 * callbacks each pass a fixed code and their arguments to one private handler, which picks a case
 * from the remainder of that code by a runtime divisor.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;

public class MaxLengthTextWatcher implements TextWatcher {

    public final SendMainEditText editText;

    public MaxLengthTextWatcher(SendMainEditText editText) {
        this.editText = editText;
    }

    private Object handleTextChange(int operation, Object... arguments) {
        // Cases 1472 and 1685 only read their arguments and do nothing else; only case 8512 acts.
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 1472: {
                Editable editable = (Editable) arguments[0];
                break;
            }
            case 1685: {
                CharSequence sequence = (CharSequence) arguments[0];
                ((Integer) arguments[1]).intValue();
                ((Integer) arguments[2]).intValue();
                ((Integer) arguments[3]).intValue();
                break;
            }
            // Unboxes the three position ints without using them, so a missing or non-Integer
            // argument throws here before any work is done.
            case 8512: {
                CharSequence sequence = (CharSequence) arguments[0];
                ((Integer) arguments[1]).intValue();
                ((Integer) arguments[2]).intValue();
                ((Integer) arguments[3]).intValue();
                // The counter is updated first, so it reflects the new text even when the toast
                // follows.
                SendMainEditText.updateCounter(this.editText);
                SendMainEditText field = this.editText;
                // The toast needs the limit to be on and the length to be strictly greater than
                // the maximum. With maxLength 10, length 11 shows it and length 10 does not, and
                // every further change past the limit shows it again.
                if (field.limitEnabled && field.text.length() > field.maxLength) {
                    CustomToast.showResource(field.getContext(), ResourceIds6.string.sendmoney_maxlength_over_toast);
                }
                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextChange(656492, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        handleTextChange(1069125, sequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        handleTextChange(1197252, sequence, start, before, count);
    }

    public Object dispatch(int operation, Object... arguments) {
        return handleTextChange(operation, arguments);
    }

}
