/*
 * Records a page view once a loan-terms step completes. onComplete and dispatch share a private
 * op-code method, which assembles a string one code point at a time and passes it to
 * GaTracker.trackPage.
 */
package app.ui;

import com.milevo.payapp.menu.fitloan.FitLoanTermsActivity;

public class FitLoanTermsCallback implements CompletionListener2 {
    public final FitLoanTermsActivity activity;

    public FitLoanTermsCallback(FitLoanTermsActivity activity) {
        this.activity = activity;
    }

    private Object showTermsText(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7145:
                // The key s is the seed XOR 0xffffd2c0, cut to 16 bits. It is mixed with each
                // index when the characters are built.
                short s = (short) (SeedProviderT.getSeed() ^ 0xffffd2c0);
                // The code array is sized by the source string's length, so i can never pass its
                // end.
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int codePointAt = stringCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                    // Each output code is the measured input minus a ShortTable entry chosen by i,
                    // cycling through the table, XOR (i & s) + (i | s). That last term equals i +
                    // s.
                    codes[i] = strategy.transform(strategy.measure(codePointAt) - (ShortTable.values[i % ShortTable.values.length] ^ ((i & s) + (i | s))));
                    // increments i through a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                // Only the first i codes are used, which is the count of characters actually read.
                GaTracker.trackPage(new String(codes, 0, i));
                break;
        }
        return null;
    }

    @Override
    public void onComplete() {
        showTermsText(128445);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return showTermsText(op, args);
    }
}
