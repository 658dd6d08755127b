/*
 * Click listener for the gift-card login terms screen. On a dispatch remainder of 7872 it builds a
 * tag string and a message string, logs them through ErrorLogger.info, and then flips the
 * activity's agree checkbox. It has no private handleCall, so onClick calls the public dispatch
 * directly.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;

public class GiftCardTermsCheckListener implements View.OnClickListener {
    public final GiftCardPaycoLoginTermsActivity activity;

    public GiftCardTermsCheckListener(GiftCardPaycoLoginTermsActivity activity) {
        super();
        this.activity = activity;
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872: {
                View view = (View) args[0];
                int seed = SeedProviderT.getValue();
                // Both shorts are XOR combinations of SeedProviderT values and constants, written
                // in the (a|b)&(~a|~b) form.
                short offset = (short) ((seed | 0xffffd1db) & (~seed | ~-11813));
                int seed2 = SeedProviderT.getValue();
                short shift = (short) ((seed2 | 0xffffb87d) & (~seed2 | ~-18307));
                int length = "".length();
                int index = 0;
                int[] codes = new int[length];
                StringCursor cursor = new StringCursor("");
                // Each character's code is measured by its strategy, offset + index is added,
                // shift is subtracted, and the strategy converts the result back.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // bitwise addition: offset + index
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }

                    // (sum & measured) + (sum | measured) equals sum + measured. For example, sum
                    // 5 and measured 3 give 1 + 7 = 8.
                    codes[index] = strategy.transform((sum & measured) + (sum | measured) - shift);
                    // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0 + 3
                    // = 3.
                    index = (index & 1) + (index | 1);
                }

                // index doubles as the number of codes written.
                String logTag = new String(codes, 0, index);
                int keyValue = KeyTable.getIntValue();
                short base = (short) ((keyValue | 0x6d0) & (~keyValue | ~1744));
                int length2 = "".length();
                int index2 = 0;
                int[] codes2 = new int[length2];
                StringCursor cursor2 = new StringCursor("");
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Position n is shifted down by base + n, so position 0 uses base and position
                    // 1 uses base + 1.
                    codes2[index2] = strategy.transform(strategy.measure(ch) - (base + index2));
                    index2 = (index2 & 1) + (index2 | 1);
                }

                ErrorLogger.info(logTag, new String(codes2, 0, index2));
                GiftCardPaycoLoginTermsActivity target = this.activity;
                // Toggles rather than sets, so repeated clicks alternate the checkbox between
                // checked and unchecked.
                target.agreeCheckBox.setChecked(!target.agreeCheckBox.isChecked());
                break;
            }
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        this.dispatch(577982, new Object[]{view});
    }
}
