/*
 * Relays password-screen events back to the point card password activity through a private
 * dispatcher that picks a branch from the command modulo a value mixed at call time. The close
 * branch finishes the activity only while its finishOnClose flag is set. The status branch clears
 * that flag, shows a progress dialog, then saves a record through the payment API. It passes a
 * string decoded in place, the confirm-password step kind name, the status message, the card
 * number and a handler that holds this listener. The payment-result branch only unpacks its four
 * arguments.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PasswordResultListener2 implements PaymentCallback5 {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PasswordResultListener2(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentResult(String msg, String code, String cardNo, long paymentMethodNo) {
        dispatchInternal(182762, msg, code, cardNo, paymentMethodNo);
    }

    @Override
    public void onClose() {
        dispatchInternal(880415);
    }

    @Override
    public void onStatusChanged(String status, long cardNo) {
        dispatchInternal(1151662, status, cardNo);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return dispatchInternal(command, args);
    }

    private Object dispatchInternal(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 812: {
                String message = (String) args[0];
                String code = (String) args[1];
                String cardNo = (String) args[2];
                ((Long) args[3]).longValue();
                break;
            }

            case 7055:
                if (this.activity.finishOnClose) {
                    this.activity.finish();
                }
                break;

            case 11442: {
                String statusMessage = (String) args[0];
                long cardNo = (Long) args[1];
                // Clearing the flag first means a later close event no longer finishes the
                // activity.
                this.activity.finishOnClose = false;
                ProgressDialogHelper2.showProgress(this.activity);
                PaycoPointCardCommonPasswordActivity act = this.activity;
                String consts = StepKinds.StepKindType.CONFIRM_CONFIRM_PW.name();
                PasswordResultListener handler = new PasswordResultListener(this, cardNo, statusMessage);
                int seed = SeedSource.getSeed();
                // (a | b) & (~a | ~b) equals a XOR b, and 0x4f3d is 20285, so the key is the seed
                // XOR that constant, cut to its low 16 bits.
                short key = (short) ((seed | 0x4f3d) & (~seed | ~20285));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Adds the index to the key without +: XOR gives the carry-free sum and the
                    // shifted AND gives the carries, repeated until none remain. For key 5 and
                    // index 3 this gives 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                    // then 8.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output code is the measured code minus key plus index, passed back
                    // through the same strategy.
                    codes[index] = strategy.transform(measured - sum);
                    // Adds one to the index with the same carry loop, so the index ends as the
                    // count of codes written, which is the length used below.
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // The decoded string goes in ahead of the step kind name, and the handler receives
                // the save's result.
                PaymentApi4.saveRecord2(
                        act,
                        new String(codes, 0, index),
                        consts,
                        statusMessage,
                        cardNo,
                        handler
                );
                break;
            }

            default:
                return null;
        }
        return null;
    }
}
