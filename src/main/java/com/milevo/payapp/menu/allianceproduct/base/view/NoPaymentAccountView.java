/*
 * Inflates the no_payment_account layout into this LinearLayout. It exposes the banks text and
 * corporation name views as public fields, and callers fill them directly because no setters exist
 * here. TAG is built once, when the class loads.
 */
package com.milevo.payapp.menu.allianceproduct.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class NoPaymentAccountView extends LinearLayout {
    public static final String TAG;
    public TextView banksText;
    public TextView corporationName;
    public View rootView;

    static {
        // 1565948441 and 1565937222 have the same bits as the two hex constants, so mask is their
        // XOR. key is then mask ^ seed, cut to 16 bits.
        int mask = (0x5d567a19 | 0x5d564e46) & (~1565948441 | ~1565937222);
        int seed = SecureSeed.value();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // The subtracted term is index ^ key, so the shift changes with each position.
            codes[index] = strategy.fromOffset(strategy.toOffset(c) - (~index & key | ~key & index));
            // This loop adds 1 to index by passing a carry along; for index 3, index goes to 2,
            // then 0, then 4. index ends equal to the number of codes written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TAG = new String(codes, 0, index);
    }

    public NoPaymentAccountView(Context context) {
        this(context, null);
    }

    public NoPaymentAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaymentAccountView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.no_payment_account, this);
        banksText = rootView.findViewById(R.id.banks_text);
        corporationName = rootView.findViewById(R.id.corporation_name);
    }
}
