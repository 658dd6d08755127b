/*
 * Runnable that writes two integers into a format string and shows the result in the payment
 * activity's remain-time text view. It cancels the activity's countdown instead when the activity
 * or that view is absent. run sends a fixed index into handleRun, whose case is chosen by the
 * remainder against a MersenneRandom-derived divisor. The format string is rebuilt at run time by
 * shifting each character code back by a position-based offset.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;

public class AmountUpdateTask implements Runnable {
    public final NfcPaymentScreen outer;
    public final Activity activity;
    public final int index;
    public final int total;

    public AmountUpdateTask(NfcPaymentScreen outer, Activity activity, int toBeUsedAmount, int totalAmount) {
        this.outer = outer;
        this.activity = activity;
        // The first format argument is kept in the field named index, and the second in total.
        this.index = toBeUsedAmount;
        this.total = totalAmount;
    }

    private Object handleRun(int methodIndex, Object... values) {
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // A null activity and a missing text view both end the countdown instead of
                // updating text, so no text is set on a view that is not there.
                if (this.activity == null) {
                    GiftShopNFCPaymentActivity.cancelCountdown(this.outer.paymentActivity);
                } else if (this.outer.paymentActivity.remainTimeTextView == null) {
                    GiftShopNFCPaymentActivity.cancelCountdown(this.outer.paymentActivity);
                } else {
                    TextView textView = this.outer.paymentActivity.remainTimeTextView;
                    Object[] objArr = new Object[2];
                    objArr[0] = Integer.valueOf(this.index);
                    objArr[1] = Integer.valueOf(this.total);
                    int seed = SecureSeed.randomInt();
                    // (seed | k) & (~seed | ~k) equals seed XOR k, so base and step are each
                    // random seed XOR a fixed constant, cut to 16 bits.
                    short base = (short) ((seed | 0x3ba2) & (~seed | ~15266));
                    int seed1 = SecureSeed.randomInt();
                    short step = (short) ((seed1 | 0x5386) & (~seed1 | ~21382));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character code is lowered by position * step XOR base.
                        codes[position] = codec.fromCode(codec.toCode(ch) - (position * step ^ base));
                        // (p & 1) + (p | 1) equals p + 1, so position ends as the count of
                        // characters written and serves as the String length below.
                        position = (position & 1) + (position | 1);
                    }
                    String format = new String(codes, 0, position);
                    textView.setText(String.format(format, objArr));
                }
            // The update case falls through to here, so the dispatcher's result for run is null.
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleRun(167300, new Object[0]);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return handleRun(i, objArr);
    }
}
