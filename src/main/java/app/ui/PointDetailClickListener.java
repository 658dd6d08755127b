/*
 * Handles a click on a point detail row. It first sends a GaTracker.trackError event whose label
 * depends on whether the payment method has a formatted PIN. It then forwards the click with the
 * link URL to the detail view's listener. Both labels are built by walking a string through
 * StringCursor, shifting each character code with its ShiftStrategy. Tracking needs a model, and
 * forwarding also needs linkInfo and a listener; a missing piece skips that step.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;

public class PointDetailClickListener implements View.OnClickListener {
    public final PaycoPointDetailView detailView;
    public final PaymentMethod model;

    public PointDetailClickListener(PaycoPointDetailView detailView, PaymentMethod model) {
        this.detailView = detailView;
        this.model = model;
    }

    private Object handleClick(int which, Object... args) {
        switch (which % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaymentMethod method = this.model;
                if (method != null) {
                    // The two branches differ only in how each character code is shifted.
                    if (StringUtils2.isNotEmpty(method.formattedPinNo)) {
                        int seed = SecureSeed.randomInt();
                        // (~7830 & seed) | (~seed & 0x1e96) is seed XOR 7830 (0x1e96), cut to a
                        // short.
                        short base = (short) (~7830 & seed | ~seed & 0x1e96);
                        short shift = (short) (SecureSeed.randomInt() ^ 0x22ec);
                        // One slot per source character, since each loop step writes one code at
                        // index.
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            // adds index to base through xor and carry
                            int sum = base;
                            int carry = index;
                            // Repeats until no carry remains. For base 5 and index 3: 5^3=6 with
                            // carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8 with carry 0,
                            // giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The output code is the input code plus base, index and shift, mapped
                            // back through the same strategy.
                            codes[index] = strategy.fromCode(sum + code + shift);
                            index++;
                        }
                        String label = new String(codes, 0, index);
                        GaTracker.trackError(new GaEventData("", "", label));
                    } else {
                        short base = (short) (KeyTable.getIntValue() ^ 0x16ca);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            // key cycles through ShiftTable.values, repeating once index passes
                            // its length.
                            short key = ShiftTable.values[index % ShiftTable.values.length];
                            // (base & index) + (base | index) equals base + index; for base 6 and
                            // index 3 that is 2 + 7 = 9.
                            int sum = (base & index) + (base | index);
                            // (~sum & key) | (~key & sum) is sum XOR key, which is subtracted from
                            // the code.
                            codes[index] = strategy.fromCode(code - (~sum & key | ~key & sum));
                            index++;
                        }
                        String label = new String(codes, 0, index);
                        GaTracker.trackError(new GaEventData("", "", label));
                    }
                }
                // Forwarding runs after tracking and needs the listener, the model and its
                // linkInfo all present.
                if (this.detailView.clickListener != null) {
                    PaymentMethod paymentMethod = this.model;
                    if (paymentMethod != null && paymentMethod.linkInfo != null) {
                        this.detailView.clickListener.notifyClick(view, this.model.linkInfo.url);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(335382, new Object[]{view});
    }

    public Object dispatch(int which, Object... args) {
        return handleClick(which, args);
    }
}
