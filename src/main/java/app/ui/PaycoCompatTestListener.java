/*
 * Click listener for the compat test screen. On a click, its handler builds a message one
 * character at a time from ShiftStrategy output, using two keys derived from RegisterBank, then
 * shows it in a dialog over the stored activity with false as the cancelable flag. The text is
 * rebuilt on every click rather than cached.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class PaycoCompatTestListener implements View.OnClickListener {

    public final PaycoCompatNoActionBarActivity activity;

    public PaycoCompatTestListener(PaycoCompatNoActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handle(396032, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                PaycoCompatNoActionBarActivity activity = this.activity;

                // Both keys come from separate RegisterBank.computeIntHash calls, so they are
                // taken in this order on every click.
                short s = (short) (RegisterBank.computeIntHash() ^ 5708);
                int hash = RegisterBank.computeIntHash();
                // (hash | 12795) & (~hash | ~12795) equals hash ^ 12795 by the XOR identity.
                short s2 = (short) ((hash | 12795) & ((~hash) | (~12795)));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measure = strategy.measure(nextChar);
                    int i3 = s;
                    int i4 = i2;
                    // The carry loop adds i2 to s. For s = 5 and i2 = 1: 5^1 = 4 with carry 2,
                    // then 4^2 = 6 with carry 0, giving 6.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    // (i3 & measure) + (i3 | measure) equals i3 + measure, so each character is
                    // transformed from measure + s + i2 + s2.
                    codes[i2] = strategy.transform((i3 & measure) + (i3 | measure) + s2);
                    // This step is i2 + 1 written as (i2 & 1) + (i2 | 1), so i2 ends as the
                    // character count.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The false argument is the cancelable flag of showWithCancelable.
                DialogHelper6.showWithCancelable(activity, new String(codes, 0, i2), false);
                return null;
            }
            default:
                return null;
        }
    }
}
