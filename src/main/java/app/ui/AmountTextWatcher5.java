/*
 * Keeps the ATM withdrawal amount field in range while the user types. Each TextWatcher callback
 * boxes its arguments and passes them to one private dispatch method, where a token reduced by a
 * runtime modulus picks the case to run. The working case detaches the activity's
 * amountTextWatcher from accountEdit, rewrites the text, moves the cursor to the end and attaches
 * the listener again, so the rewrite does not re-enter the watcher. It also sets the visibility of
 * accountPostDescWrap and the enabled state of the submit button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AmountTextWatcher5 implements TextWatcher {
    public final AtmWithdrawStartActivity activity;

    public AmountTextWatcher5(AtmWithdrawStartActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared body for all callbacks. The selector is i modulo (0x586c8949 XOR
     * MersenneRandom.nextInt()), so which case a token reaches depends on that runtime value. Any
     * remainder without a case returns null and leaves the UI as it was.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Takes the single Editable argument, casts it and returns null without doing anything
            // else.
            case 1472:
                Editable s = (Editable) objArr[0];
                return null;
            // Casts the text and three Integer arguments and does nothing more; an argument of
            // another type throws ClassCastException.
            case 1685:
                CharSequence s2 = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                return null;
            case 8512:
                CharSequence s3 = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                // The listener is removed only for non-empty text, and each of the three branches
                // below adds it back after its own rewrite.
                if (s3.length() > 0) {
                    this.activity.accountEdit.removeTextChangedListener(this.activity.amountTextWatcher);
                    Object[] objArr2 = new Object[2];
                    // Non-digit text or a value past Integer.MAX_VALUE makes parseInt throw
                    // NumberFormatException, which leaves the watcher.
                    int amount = Integer.parseInt(s3.toString());
                    objArr2[0] = Integer.valueOf(amount);
                    objArr2[1] = s3;
                    int seed = KeyTable.getIntValue();
                    int seedB = KeyTable.getIntValue();
                    // The log tag and the format string are decoded with keys from KeyTable and
                    // PcgRandom; objArr2 supplies the parsed amount and the raw text as format
                    // arguments.
                    String tag = AppUtils2.decodeWithKey("", (short) (~26757 & seed | ~seed & 0x6885), (short) (~22069 & seedB | ~seedB & 0x5635));
                    int seedC = PcgRandom.seedInt();
                    int seedD = PcgRandom.seedInt();
                    ErrorLogger.warnf(tag, ByteUtils2.decodeWithKey("", (short) (~-24586 & seedC | ~seedC & ~0x6009), (short) ((seedD | 0xffffadd0) & (~seedD | ~-21040))), objArr2);
                    // Zero clears the field and disables submit, and the description wrapper keeps
                    // its current visibility.
                    if (amount == 0) {
                        this.activity.accountEdit.setText("");
                        this.activity.accountEdit.setSelection(this.activity.accountEdit.length());
                        this.activity.accountEdit.addTextChangedListener(this.activity.amountTextWatcher);
                        this.activity.submitButton.setEnabled(false);
                    } else {
                        // 0 is View.VISIBLE. updateSubmitState runs before the text is rewritten,
                        // so it sees the typed value, even one above 70.
                        this.activity.accountPostDescWrap.setVisibility(0);
                        AtmWithdrawStartActivity.updateSubmitState(this.activity);
                        // Example: typing 85 shows the max-amount toast and replaces the text with
                        // "70". Typing 70 skips this branch and keeps the text as it is.
                        if (amount > 70) {
                            CustomToast.showResource(this.activity.getBaseContext(), ResourceIds6.string.sc_atm_submit_amount_max_alert);
                            this.activity.accountEdit.setText(String.valueOf(70));
                            this.activity.accountEdit.setSelection(this.activity.accountEdit.length());
                            this.activity.accountEdit.addTextChangedListener(this.activity.amountTextWatcher);
                            return null;
                        }
                        this.activity.accountEdit.setText(s3.toString());
                        this.activity.accountEdit.setSelection(this.activity.accountEdit.length());
                        this.activity.accountEdit.addTextChangedListener(this.activity.amountTextWatcher);
                        return null;
                    }
                } else {
                    // 8 is View.GONE. Empty text hides the wrapper and returns without touching
                    // the listener.
                    this.activity.accountPostDescWrap.setVisibility(8);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(268332, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(171505, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(1148732, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    /**
     * Lets other code reach dispatch with any token.
     */
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
