/*
 * Refresh hook for the open-banking terms screen. refresh passes an operation code to handle,
 * whose matching case writes an info log and calls TermsOpenBankActivity.updateNextButton on the
 * held activity. dispatch is the entry for arbitrary codes and reaches the same handle, which
 * returns null for every code.
 */
package app.ui;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;

public class TermsOpenBankPresenter implements Refreshable {
    public final TermsOpenBankActivity activity;

    public TermsOpenBankPresenter(TermsOpenBankActivity activity) {
        this.activity = activity;
    }

    private Object handle(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11154: {
                String tag = ShiftDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x6610));
                short start = (short) (MersenneRandom.nextInt() ^ 0x61e8);
                short step = (short) (MersenneRandom.nextInt() ^ 0x7ad8);
                // Decode the log message
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    // Multiplication binds tighter than XOR, so index 2 subtracts (2 * step) ^
                    // start from the offset.
                    codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * step ^ start));
                    length++;
                }
                ErrorLogger.info(tag, new String(codes, 0, length));
                // The log line is written first, then the activity's next button is updated
                // through the static helper.
                TermsOpenBankActivity.updateNextButton(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void refresh() {
        handle(848124);
    }


    @Override
    public Object dispatch(int __operation, Object... __args) {
        return handle(__operation, __args);
    }
}
