/*
 * Reparses the meal-ticket amount field after each edit, stores the result on the view, caps it at
 * 10,000,000 and writes the amount back. afterTextChanged, beforeTextChanged and onTextChanged
 * forward to dispatchText with fixed selectors. dispatchText reduces each selector modulo a value
 * from MersenneRandom.nextInt() and runs only the matching case. The parsing case detaches the
 * view's watcher before it rewrites the text and reattaches it at the end, so setAmount does not
 * re-trigger the watcher on its own output.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketInputAmountPointView;

public class AmountTextWatcher implements TextWatcher {
    /**
     * View that owns the editor, the stored number, the watcher instance and the optional alert
     * listener.
     */
    public final MealTicketInputAmountPointView view;

    @Override
    public void afterTextChanged(Editable editable) {
        this.dispatchText(147032, editable);
    }

    public AmountTextWatcher(MealTicketInputAmountPointView mealTicketInputAmountPointView) {
        this.view = mealTicketInputAmountPointView;
    }

    private Object dispatchText(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable)args[0];
                // Removed first so the text that setAmount writes below does not re-enter this
                // watcher.
                this.view.editor.removeTextChangedListener(this.view.textWatcher);
                MealTicketInputAmountPointView mealTicketInputAmountPointView = this.view;
                EditText editor = mealTicketInputAmountPointView.editor;
                // Stays 0 when the editor or its text is missing, when the text is empty, or when
                // nothing remains after cleaning.
                int amount = 0;
                if (editor != null && editor.getText() != null) {
                    String text = mealTicketInputAmountPointView.editor.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        String trimmed = text.trim();
                        int seed = SecureSeed.randomInt();
                        short mask = (short)((seed | 0x5E58) & (~seed | ~24152));
                        short offset = (short)(SecureSeed.randomInt() ^ 0x4AA5);
                        // Decodes the embedded pattern handed to replaceAll.
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            codes[index] = strategy.transform(strategy.measure(code) - ((mask & index) + (mask | index)) - offset);
                            // Advances index by one with XOR-and-carry addition, so index ends
                            // equal to the number of codes produced.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // replaceAll treats the built string as a regular expression and deletes
                        // every match from the trimmed text.
                        String cleaned = trimmed.replaceAll(new String(codes, 0, index), "");
                        if (!cleaned.isEmpty()) {
                            // Integer.parseInt throws NumberFormatException if anything other than
                            // an optional sign and digits remains, or if the value exceeds
                            // Integer.MAX_VALUE.
                            amount = Integer.parseInt(cleaned);
                        }
                    }
                }
                // Stored before the cap, so the log call below sees the uncapped parse.
                mealTicketInputAmountPointView.number = amount;
                Object[] logArgs = new Object[]{this.view.number, editable};
                int logSeed = PcgRandom.seedInt();
                short logKey = (short)((logSeed | 0xFFFF98CB) & (~logSeed | ~-26421));
                int[] firstArgCodes = new int["".length()];
                StringCursor firstArgCursor = new StringCursor("");
                int firstArgIndex = 0;
                while (firstArgCursor.hasNext()) {
                    int code = firstArgCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // (logKey | i) & (~logKey | ~i) equals logKey XOR i; the inner loop then adds
                    // measured to it by carry propagation, so with logKey 5 and index 3 the base
                    // is 6.
                    int sum = (logKey | firstArgIndex) & (~logKey | ~firstArgIndex);
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    firstArgCodes[firstArgIndex] = strategy.transform(sum);
                    firstArgIndex++;
                }
                // Logs the parsed number and the editable using the built format string.
                ErrorLogger.warnf(new String(firstArgCodes, 0, firstArgIndex), PayloadCodec.decodeStringWithKey("", (short)(SecureSeed.randomInt() ^ 0x30D8)), logArgs);
                // Amounts above 10,000,000 are clamped to exactly that value, and the alert
                // listener, when set, receives the limit; for example, 12,345,678 becomes
                // 10,000,000.
                if (this.view.number > 10000000) {
                    this.view.number = 10000000;
                    if (this.view.amountAlertListener != null) {
                        this.view.amountAlertListener.waitFor(10000000L);
                    }
                }
                MealTicketInputAmountPointView mealTicketInputAmountPointView2 = this.view;
                // Writes the possibly clamped number back into the field.
                mealTicketInputAmountPointView2.setAmount(mealTicketInputAmountPointView2.number);
                // Puts the cursor at the end of the rewritten text.
                this.view.editor.setSelection(this.view.editor.length());
                // Reattaches the watcher now that the programmatic edit is finished.
                this.view.editor.addTextChangedListener(this.view.textWatcher);
                break;
            }
            case 1685: {
                // The before-change and on-change cases only read their arguments; all the work
                // happens after the text has changed.
                CharSequence charSequence = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.dispatchText(887175, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.dispatchText(517972, charSequence, start, before, count);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchText(n, args);
    }
}
