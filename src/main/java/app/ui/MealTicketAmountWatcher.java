/*
 * Text watcher that clamps a meal-ticket amount typed into its input view. One branch of handle
 * does all the work: it detaches the view's amountWatcher, reads the amount and writes a debug
 * log. It then writes back either the amount, or the view's maxAmount with a toast, moves the
 * cursor to the end and reattaches the watcher. The other two branches only unbox their integer
 * arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

public class MealTicketAmountWatcher implements TextWatcher {
    /**
     * The edit view whose editText, amountWatcher, maxAmount and overLimitMessage this watcher
     * reads and updates.
     */
    public final MealTicketInputPointEditView inputView;

    public MealTicketAmountWatcher(MealTicketInputPointEditView view) {
        inputView = view;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1472:
                {
                    Object[] logArgs = new Object[2];
                    Editable editable = (Editable) args[0];
                    // Detaching the view's watcher first keeps the setAmount and setSelection
                    // calls below from firing text-change callbacks back into the same clamp; it
                    // is added again at the end of the branch.
                    this.inputView.editText.removeTextChangedListener(this.inputView.amountWatcher);
                    int amount = this.inputView.getAmountValue();
                    logArgs[0] = amount;
                    logArgs[1] = editable;
                    // Decode the log tag.
                    int deviceSeed = DeviceSeed.value();
                    // The log key is the device seed XOR a fixed mask, written here as (~a & b) |
                    // (~b & a).
                    short key = (short) (~652 & deviceSeed | ~deviceSeed & 0x28c);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    // Each code point is shifted by the key plus its index. The inner loop adds
                    // the index by repeated XOR and shifted carry, so key 7 at index 2 gives 9.
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        int shift = key;
                        int carry = length;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[length] = codec.fromCode(shift + value);
                        length++;
                    }
                    CustomDialog.printDebugLog(new String(codes, 0, length),
                            TextUnscrambler.unscrambleSingle("",
                            (short) (LaunchSeed.value() ^ 0xfffff1ed)), logArgs);
                    // Widened to long for the comparison with maxAmount. An amount above the limit
                    // shows the over-limit message and is replaced by the maximum, so the larger
                    // value is not kept.
                    long newAmount = amount;
                    if (newAmount > this.inputView.maxAmount) {
                        CustomToast.showMessage(this.inputView.getContext(), this.inputView.overLimitMessage);
                        MealTicketInputPointEditView view = this.inputView;
                        view.setAmount(view.maxAmount);
                        // Placing the cursor after the last character keeps the caret at the end
                        // once the text has been rewritten.
                        this.inputView.editText.setSelection(this.inputView.editText.length());
                    } else {
                        this.inputView.setAmount(newAmount);
                        this.inputView.editText.setSelection(this.inputView.editText.length());
                    }
                    this.inputView.editText.addTextChangedListener(this.inputView.amountWatcher);
                    break;
                }
            case 1685:
                {
                    // This branch and the next read and unbox their arguments but change no state.
                    CharSequence text = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence text = (CharSequence) args[0];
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

    @Override
    public void afterTextChanged(Editable editable) {
        handle(559452, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        handle(535405, text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        handle(748442, text, start, before, count);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
