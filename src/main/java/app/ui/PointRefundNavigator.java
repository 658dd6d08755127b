/*
 * Turns PaymentCallback2 events from the point refund main screen into navigation. Each callback
 * passes its own code and arguments to dispatchNav. Its branches open the refund account view
 * under request code 50001, with or without a chosen account. Another launches the selection
 * screen for result under request code 20000, carrying the main activity's refundSelection. The
 * last starts an intent from the activity's intentFactory and applies a transition. All branches
 * return null.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public class PointRefundNavigator implements PaymentCallback2 {

    public final PointRefundMainActivity activity;

    public PointRefundNavigator(PointRefundMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        dispatchNav(328258);
    }

    @Override
    public void onResult(String accountName, RefundAccountInfo2 account) {
        dispatchNav(800941, accountName, account);
    }

    @Override
    public void onCancel() {
        dispatchNav(558359);
    }

    @Override
    public void onRetry() {
        dispatchNav(205103);
    }

    @Override
    public void onFinish() {
        dispatchNav(243533);
    }

    private Object dispatchNav(int method, Object... args) {
        // The case is picked by the remainder of the code modulo a constant xored with
        // MersenneRandom.nextInt(), so the match depends on that value when called.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11023: {  // onRetry() - open the refund account view
                // The onRetry and onCancel branches make the same call, so both open the plain
                // account view under request code 50001.
                PointRefundAccViewActivity.start(activity, 50001);
                return null;
            }
            case 361: {  // onResult(String, RefundAccountInfo2) - open the refund account view with the account
                String accName = (String) args[0];
                RefundAccountInfo2 account = (RefundAccountInfo2) args[1];
                // The name and account taken from args are passed through, so the view opens on
                // that account.
                PointRefundAccViewActivity.startWithAccount(activity, 50001, accName, account);
                return null;
            }
            case 379: {  // onCancel() - open the refund account view
                PointRefundAccViewActivity.start(activity, 50001);
                return null;
            }
            case 748: {  // onStart() - start PointRefundSelectActivity
                Intent intent = new Intent(activity, PointRefundSelectActivity.class);
                short key = (short) (RuntimeSeed.value() ^ 0xb2c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Decodes the extra key.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int sum = key;
                    int carry = key;
                    // The loop adds carry to sum by repeated xor and shifted and; starting both at
                    // key, sum ends as twice key, e.g. key 3: sum 0 with carry 6, then sum 6 with
                    // carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output code point is the codec's mapping of three times key plus the
                    // position plus the input value.
                    codes[index] = codec.fromIndex(sum + key + index + value);
                    // (index & 1) + (index | 1) equals index + 1 for any int, e.g. 4 gives 0 + 5 =
                    // 5 and 5 gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                // Only the first index entries of codes form the extra key, so the string length
                // equals the number of code points read.
                intent.putExtra(new String(codes, 0, index), PointRefundMainActivity.refundSelection);
                activity.startActivityForResult(intent, 20000);
                return null;
            }
            case 933: {  // onFinish() - start the activity built by the main activity
                // The intent is built by the main activity's intentFactory, and the transition is
                // applied only after startActivity.
                activity.startActivity(activity.intentFactory.createIntent(activity));
                ActivityLauncher7.applyActivityTransition(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchNav(method, args);
    }
}
