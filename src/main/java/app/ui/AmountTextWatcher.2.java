/*
 * Keeps the ATM withdrawal amount field within bounds as the user types. Each TextWatcher callback
 * forwards to handleTextEvent with a fixed event code and its arguments. The code is reduced
 * modulo a value derived from DispatchKey, and the remainder picks a case. The after-change case
 * detaches the view's textWatcher and logs the remaining amount with the edit. It then either
 * clamps the amount to maxAmount with a toast or writes the remaining amount back, and it
 * reattaches the watcher last. dispatch gives callers the same switch for any event code.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView;

public class AmountTextWatcher implements TextWatcher {

    public final AtmWithdrawInputPointEditView view;

    public AmountTextWatcher(AtmWithdrawInputPointEditView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The edited buffer is the only argument, so the case that handles it reads args[0] as an
        // Editable.
        handleTextEvent(159162, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleTextEvent(1202555, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextEvent(1100212, s, start, before, count);
    }

    private Object handleTextEvent(int eventCode, Object... args) {
        // The divisor comes from DispatchKey at run time, so which case an event code reaches
        // depends on that value. A code that matches no case falls through and returns null.
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 8512:
                CharSequence text = (CharSequence) args[0];
                int unusedOne = ((Integer) args[1]).intValue();
                int unusedTwo = ((Integer) args[2]).intValue();
                int unusedThree = ((Integer) args[3]).intValue();
                break;
            case 1472:
                Editable s = (Editable) args[0];
                // Detaches the view's textWatcher while the amount is rewritten below, so any text
                // change caused by setAmount is not reported to that listener.
                this.view.amountEdit.removeTextChangedListener(this.view.textWatcher);
                // Read before any rewrite; it goes into the log and is the value restored in the
                // else branch.
                int remainingAmount = this.view.getRemainingAmount();
                String logTag = StringUnmasker.unmask("", (short) (DispatchKey.getIntValue() ^ 0xfffff646));
                // decode the masked log format one code point at a time
                short formatKey = (short) (KeyTable.getIntValue() ^ 0x29b5);
                int[] formatCodes = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    formatCodes[formatLength] = codec.fromValue(formatKey + formatKey + formatLength + codec.toValue(codePoint));
                    formatLength++;
                }
                ErrorLogger.logFormat(logTag, new String(formatCodes, 0, formatLength), new Object[] {remainingAmount, s});
                // Over the limit, the value passed to setAmount is maxAmount divided by unitValue
                // using integer division. For example, maxAmount 50500 with unitValue 1000 gives
                // 50.
                if (this.view.getInputAmount() > this.view.maxAmount) {
                    CustomToast.showMessage(this.view.getContext(), this.view.maxToastText);
                    AtmWithdrawInputPointEditView atmWithdrawInputPointEditView = this.view;
                    atmWithdrawInputPointEditView.setAmount(atmWithdrawInputPointEditView.maxAmount / AtmWithdrawInputPointEditView.unitValue);
                    // Puts the cursor after the last character of the rewritten text.
                    this.view.amountEdit.setSelection(this.view.amountEdit.length());
                } else {
                    this.view.setAmount(remainingAmount);
                    this.view.amountEdit.setSelection(this.view.amountEdit.length());
                }
                // Reattached only after both branches finish; an exception thrown earlier in this
                // case would leave the listener detached.
                this.view.amountEdit.addTextChangedListener(this.view.textWatcher);
                break;
            case 1685:
                CharSequence sequence = (CharSequence) args[0];
                int unusedSeven = ((Integer) args[1]).intValue();
                int unusedEight = ((Integer) args[2]).intValue();
                int unusedNine = ((Integer) args[3]).intValue();
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleTextEvent(id, args);
    }
}
