/*
 * Keeps a point-charge amount field within its maximum. After each edit it reads the amount, logs
 * a warning with the amount and the editable, and writes the value back: clamped to maxAmount with
 * a toast when it is too large, unchanged otherwise. The caret is then moved to the end. The
 * before and on change callbacks do nothing. Every callback routes through runTextEvent, which
 * picks a case from the code taken modulo a value computed at run time.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.charge.account.widget.AccountChargeInputPointEditView;

public class PointAmountTextWatcher
implements TextWatcher {
    public final AccountChargeInputPointEditView view;

    public PointAmountTextWatcher(AccountChargeInputPointEditView accountChargeInputPointEditView) {
        this.view = accountChargeInputPointEditView;
    }

    private Object runTextEvent(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The arguments are unboxed and discarded, so this callback has no effect.
            case 1685: {
                CharSequence charSequence = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                return null;
            }
            case 1472: {
                Object[] logArgs = new Object[2];
                Editable editable = (Editable)args[0];
                // The watcher is detached before the field is rewritten, so setAmount does not
                // call afterTextChanged again. It is re-attached at the end of this case.
                this.view.amountEdit.removeTextChangedListener(this.view.amountTextWatcher);
                int amount = this.view.getAmount();
                logArgs[0] = amount;
                logArgs[1] = editable;
                // base and step come from the seed provider and feed the per-character transform
                // that builds the log format string.
                short base = (short)(SeedProvider2.seedInt() ^ 0xfffff098);
                int seed = SeedProvider2.seedInt();
                short step = (short)((seed | 0xffff86d8) & (~seed | ~-31016));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    StringCursor cursor = StringCursor.forCode(codePoint);
                    int measured = cursor.measure(codePoint);
                    // Because + binds tighter than ^, this is table value XOR (2 * base + index *
                    // step).
                    int sum = ShortTable.values[index % ShortTable.values.length] ^ base + base + index * step;
                    // The carry loop adds measured into sum without using the + operator.
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    codes[index] = cursor.transform(sum);
                    int carry = 1;
                    // The second carry loop adds 1 to index, which advances both the loop and the
                    // final string length.
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // A warning is logged with the amount and the editable as format arguments.
                ErrorLogger.warnf(new String(codes, 0, index), CertificateUtil.decodeStringA("", (short)(KeyTable.getIntValue() ^ 0x393)), logArgs);
                // The amount is widened to long for the comparison and for setAmount. For example,
                // with maxAmount 100000, typing 150000 shows the toast and resets the field to
                // 100000.
                long l = amount;
                if (l > this.view.maxAmount) {
                    CustomToast.showMessage(this.view.getContext(), this.view.chargeInfoText);
                    this.view.setAmount(this.view.maxAmount);
                    // The caret is moved to the end after the text is rewritten, on both branches.
                    this.view.amountEdit.setSelection(this.view.amountEdit.length());
                } else {
                    this.view.setAmount(l);
                    this.view.amountEdit.setSelection(this.view.amountEdit.length());
                }
                this.view.amountEdit.addTextChangedListener(this.view.amountTextWatcher);
                return null;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.runTextEvent(25732, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.runTextEvent(523275, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.runTextEvent(991042, charSequence, start, before, count);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runTextEvent(code, args);
    }
}
