/*
 * Handles a click on the point detail view. onClick forwards the view to dispatch with a fixed
 * code, and the matching case builds a label and reports it through GaTracker.trackError. If the
 * detail view has an item click listener, the case then passes the clicked view and a second
 * computed string to onMenuClicked. Both strings are produced at runtime from keys drawn from
 * MersenneRandom and MaskKey.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;

public final class PaycoPointDetailClickListener implements View.OnClickListener {
    public final PaycoPointDetailView detailView;

    public PaycoPointDetailClickListener(PaycoPointDetailView detailView) {

        this.detailView = detailView;
    }

    @Override
    public final void onClick(View view) {
        dispatch(347512, view);
    }

public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaymentInfoView paymentInfoView = this.detailView;
                int seed = MersenneRandom.nextInt();
                // (seed | A) & (~seed | ~A) equals seed XOR A, so offset is the random value XORed
                // with the constant and cut to 16 bits. step is formed the same way.
                short offset = (short) ((seed | 0xffff8bf0) & (~seed | ~-29712));
                int stepSeed = MersenneRandom.nextInt();
                short step = (short) ((stepSeed | 0xffffafe0) & (~stepSeed | ~-20512));
                // decodes the obfuscated event label
                int[] codes = new int[""
                        .length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each character's key depends on its position: index times step, XORed with
                    // offset. The same input character therefore maps to different outputs at
                    // different positions.
                    int key = index * step ^ offset;
                    // (key & code) + (key | code) equals key + code. For example, key 3 and code
                    // 100 give 103 before fromCode turns it back into a character.
                    codes[index] = codec.fromCode((key & code) + (key | code));
                    // index + 1 without the plus operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // index has counted the characters read, so the string takes exactly the filled
                // prefix of codes.
                String label = new String(codes, 0, index);
                GaTracker.trackError(new GaEventData("", "", label));
                // The menu callback is optional; without one, the click is only reported to
                // tracking.
                if (paymentInfoView.onItemClickListener != null) {
                    int firstSeed = MaskKey.value();
                    int secondSeed = MaskKey.value();
                    // Each 16-bit key is a MaskKey value XORed with a constant, written in the
                    // same OR/AND form as above.
                    paymentInfoView.onItemClickListener.onMenuClicked(view,
                            AppUtils2.decodeWithKey("",
                            (short) ((firstSeed | 0x61ae) & (~firstSeed | ~25006)), (short) (~30324 & secondSeed | ~secondSeed & 0x7674)));
                }
                return null;
            default:
                return null;
        }
    }
}
