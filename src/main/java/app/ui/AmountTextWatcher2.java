/*
 * Limits a point-amount edit field after each text change. It detaches itself from the field, logs
 * the view's max amount and the text, and compares that max with the view's stored amount. It then
 * writes an amount back, moves the cursor to the end and reattaches. Every callback goes through
 * an opcode-selected handle method; two of its cases do no work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;

public class AmountTextWatcher2 implements TextWatcher {
    public final InputPointEditView view;

    public AmountTextWatcher2(InputPointEditView inputPointEditView) {
        this.view = inputPointEditView;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 1472:
                {
                    Object[] logArgs = new Object[2];
                    Editable s = (Editable) args[0];
                    // Removing the watcher before setAmount keeps the programmatic text update
                    // from re-entering afterTextChanged. It is added back at the end of this case.
                    this.view.amountEdit.removeTextChangedListener(this.view.amountTextWatcher);
                    int maxAmount = this.view.getMaxAmount();
                    logArgs[0] = maxAmount;
                    logArgs[1] = s;
                    String tag = ShortDecoder.decodeStringB("", (short) (RandomSeed.randomInt() ^ 0x28e0));
                    int seed = RandomSeed.randomInt();
                    // ~c & s | ~s & c equals s XOR c, so key is the random seed XORed with 0x38e0.
                    short key = (short) (~14560 & seed | ~seed & 0x38e0);
                    int[] codePoints = new int[""
                            .length()];
                    CharCodeVis3 cursor = new CharCodeVis3("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // value starts at key, and the carry loop adds key again, giving 2 * key.
                        // (value & key) + (value | key) then adds key once more, so 3 * key +
                        // index is subtracted; key 2 and index 1 subtract 7.
                        int value = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codePoints[index] = strategy.transform(measured - ((value & key) + (value | key) + index));
                        index++;
                    }
                    // The decoded tag and format string go to ErrorLogger.warnf with the max
                    // amount and the edited text.
                    ErrorLogger.warnf(tag, new String(codePoints, 0, index), logArgs);
                    long parsedAmount = maxAmount;
                    // With a limit of 500 and a stored amount of 300, the first branch shows
                    // maxToast and rewrites 300. With a limit of 200, the second branch writes
                    // 200.
                    if (parsedAmount > this.view.amount) {
                        CustomToast.showMessage(this.view.getContext(), this.view.maxToast);
                        this.view.setAmount(this.view.amount);
                        // Putting the selection at the field's current length leaves the cursor
                        // after the last character once the amount is set.
                        this.view.amountEdit.setSelection(this.view.amountEdit.length());
                    } else {
                        this.view.setAmount(parsedAmount);
                        this.view.amountEdit.setSelection(this.view.amountEdit.length());
                    }
                    this.view.amountEdit.addTextChangedListener(this.view.amountTextWatcher);
                    break;
                }
            // These two cases do no work and reach the final return null.
            case 1685:
                break;
            case 8512:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(814182, s);
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        handle(50205, cs, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        handle(323892, cs, start, before, count);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
