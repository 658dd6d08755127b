/*
 * Handles a click on the wallet screen: it builds a page name from a decoded code-point sequence,
 * reports it to GaTracker as a page view, then opens payment search from MyWalletMainActivity with
 * every optional argument null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainActivity;

public class MyWalletClickListener2 implements View.OnClickListener {
    public final MyWalletMainActivity activity;

    public MyWalletClickListener2(MyWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The key is an exclusive-or of the runtime value with a fixed constant, truncated to a
        // signed short.
        short key = (short) (DispatchKey.value() ^ 0xfffff9f5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int value = transform.toKey(codePoint);
            int sum = key;
            int carry = key;
            // Doubles the key using carry propagation.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Since (a & b) + (a | b) equals a + b, shifted is twice the key plus the index, and
            // the loop below adds value; key 3, index 2 and value 100 give 108.
            int shifted = (sum & index) + (sum | index);
            while (value != 0) {
                int partial = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = partial;
            }
            codes[index] = transform.fromKey(shifted);
            // By the same identity this adds one to the index.
            index = (index & 1) + (index | 1);
        }
        // The page name is tracked before navigation starts, so it is recorded even if the launch
        // fails.
        GaTracker.trackPage(new String(codes, 0, index));
        ActivityLauncher7.openPaymentSearch(this.activity, null, null, null, null, null);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
