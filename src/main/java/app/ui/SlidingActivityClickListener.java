/*
 * Click listener for a sliding test screen. When its coded switch selects case 7872, it rebuilds a
 * message string one code point at a time and shows it in a PaycoAlertDialog, passing false as the
 * last argument.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity;

public class SlidingActivityClickListener implements View.OnClickListener {

    public final PaycoCompatSlidingUpDownActivity activity;

    public SlidingActivityClickListener(PaycoCompatSlidingUpDownActivity paycoCompatSlidingUpDownActivity) {
        this.activity = paycoCompatSlidingUpDownActivity;
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // The XOR with 0xffffd6ad is followed by a short cast, which keeps only the low 16
                // bits. For example, a seed of 0 gives 0xd6ad, which as a short is -10579.
                short key = (short) (PcgRandom.seedInt() ^ 0xffffd6ad);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // bitwise addition: key + length
                    int sum = key;
                    // The shift here is the key plus the current index only, so position 0 is
                    // shifted by the key and position 2 by the key plus 2.
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // fromValue turns the shifted value back into a code point using the codec
                    // chosen for that input code point.
                    decoded[length] = codec.fromValue(value - sum);
                    length++;
                }
                // The whole text is built before the dialog call, so the dialog receives one
                // finished string.
                PaycoAlertDialog.showWithCancelable(this.activity, new String(decoded, 0, length), false);

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1051052, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
