/*
 * Editor-action listener for a receiver memo row in money-send search. Every action is logged as a
 * warning with the action id, the key event and the field text. On action 6 it hides the keyboard.
 * If the presenter has a listener, it then logs the memo and text again and reports the receiver's
 * sequence number with the memo text. The tag and both message patterns are built at run time with
 * ByteUtils2 and CharTable code-point shifts.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class SearchEditorActionListener5 implements TextView.OnEditorActionListener {
    public final ReceiverMemoBinding presenter;
    public final MemoItemViewHolder binding;
    public final ReceiverSearchMyList receiver;

    private Object handleEditorAction(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            default:
                return null;
            case 8015:
                    TextView v = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    // The text is captured before any branching, so the log shows it as typed when
                    // the action fired.
                    Object[] logArgs = new Object[]{actionId, event, v.getText().toString()};
                    String tag = ByteUtils2.decodeWithShift(
                            "", (short)(SeedRandom.getSeed() ^ 0xFFFFA17A));

                    int seed = SplitMixRandom.nextInt();
                    // Because 19679 is 0x4cdf, (seed | c) & (~seed | ~c) equals seed ^ c, so base
                    // is (short)(seed ^ 0x4cdf).
                    short base = (short) ((seed | 0x4cdf) & (~seed | ~19679));
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x20ca);
                    // decode the obfuscated log message
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTable table = CharTable.of(codePoint);
                        // Each code point moves by offset minus base minus its index; with base
                        // 10, offset 4 and index 3 it moves by -9.
                        chars[count] = table.charOf(table.codeOf(codePoint) - (base + count) + offset);
                        count++;
                    }

                    ErrorLogger.warnf(tag, new String(chars, 0, count), logArgs);
                    // 6 is EditorInfo.IME_ACTION_DONE; other actions are only logged.
                    if (actionId == 6) {
                        SoftInputHelper.hideKeyboardForView(v);
                        // Without a listener the keyboard still hides, but no receiver is
                        // reported.
                        if (this.presenter.listener != null) {
                            Object[] logArgs2 = new Object[]{
                                    this.binding.memoEdit.getText().toString(), v.getText()
                            };

                            short mask = (short) (WyRandom.nextInt() ^ 0x499d);
                            int seed2 = WyRandom.nextInt();
                            // Because 22518 is 0x57f6, this reduces to (short)(seed2 ^ 0x57f6) by
                            // the same identity used for base.
                            short step = (short) ((seed2 | 0x57f6) & (~seed2 | ~22518));
                            // decode the obfuscated log message
                            int[] chars2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.next();
                                CharTable table = CharTable.of(codePoint);
                                // The shift added to each code point is its index times step,
                                // xored with mask; index 0 adds just mask.
                                chars2[count2] = table.charOf((count2 * step ^ mask) + table.codeOf(codePoint));
                                count2++;
                            }

                            ErrorLogger.warnf(tag, new String(chars2, 0, count2),
                                    logArgs2);
                            // The memo text is read again here, after the log, from
                            // binding.memoEdit.
                            this.presenter.listener.onReceiverSelected(this.receiver.receiverSeq,
                                    this.binding.memoEdit.getText().toString());
                        }
                    }

                // Returning true consumes the action, so the editor's default handling does not
                // run.
                return true;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handleEditorAction(505345, v, actionId, event);
    }

    public SearchEditorActionListener5(ReceiverMemoBinding presenter, MemoItemViewHolder binding,
                                ReceiverSearchMyList receiver) {
        this.presenter = presenter;
        this.binding = binding;
        this.receiver = receiver;
    }

    public Object dispatch(int callSite, Object... args) {
        return handleEditorAction(callSite, args);
    }
}
