/*
 * Handles a click by building a page title from an embedded literal, reporting it through
 * GaTracker.trackPage, and then handing the stored activity and title to DialogHelper2.handleUrl.
 * onClick and dispatch both go through handleClick, onClick with a fixed op code. handleClick does
 * its work only when the remainder of op, taken against a value mixed from IntSequence.nextInt(),
 * equals 7872. For any other remainder it returns null with no effect.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.PaymentAllListRenewalActivity;

public final class TermsDetailClickListener implements View.OnClickListener {

    /**
     * Both fields are fixed at construction and read again on every click.
     */
    public final PaymentAllListRenewalActivity activity;
    public final String title;

    public TermsDetailClickListener(final PaymentAllListRenewalActivity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }

    private Object handleClick(int op, Object... params) {
        // The divisor comes from IntSequence.nextInt(), so whether the body runs is decided at
        // call time and not by op alone.
        if ((op % (0x586c8949 ^ IntSequence.nextInt())) != 7872) {
            return null;
        }
        // When this branch runs, params needs at least one element and params[0] must be a View;
        // otherwise the access or the cast throws.
        View view = (View) params[0];
        PaymentAllListRenewalActivity activity = this.activity;
        String title = this.title;
        int seed = RandomIntSource.randomInt();
        // The expression (seed | K) & (~seed | ~K) equals seed XOR K, with K = 7313 (0x1c91). For
        // example, seed 0 gives 7313.
        short base = (short) ((seed | 0x1c91) & (~seed | ~7313));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            int offset = base;
            int addend = base;
            // addition by carry propagation
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // The loop above adds base to itself, and the next one adds the index. So offset ends
            // as 2*base + index, for example 13 for base 5 and index 3.
            int indexAddend = length;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            // mixed is offset XOR the key from KeyTable.keys, and that key cycles with the
            // character's position.
            int mixed = ~offset & tableKey | ~tableKey & offset;
            // (mixed & value) + (mixed | value) equals mixed + value; for 5 and 3 it is 1 + 7 = 8.
            chars[length] = shifter.fromValue((mixed & value) + (mixed | value));
            // This is length + 1. For length 4 it gives (4&1) + (4|1) = 0 + 5 = 5.
            length = (length & 1) + (length | 1);
        }
        String pageTitle = new String(chars, 0, length);
        GaTracker.trackPage(pageTitle);
        DialogHelper2.handleUrl(activity, null, title);
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(723542, view);
    }

    public Object dispatch(int op, Object... params) {
        return handleClick(op, params);
    }
}
