/*
 * On click, shows an alert dialog whose message is decoded on each click, with cancelable set to
 * false. onClick and dispatch share handleCall, which acts only when the serial number's remainder
 * is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDown2Activity;

public class SlidingUpDownClickListener implements View.OnClickListener
{
    public final PaycoCompatSlidingUpDown2Activity activity;

    public SlidingUpDownClickListener(PaycoCompatSlidingUpDown2Activity activity)
    {
        this.activity = activity;
    }

    private Object handleCall(int serialNumber, Object... params) {
        switch (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                final View v = (View) params[0];
                final PaycoCompatSlidingUpDown2Activity activity = this.activity;
                // decode the dialog message
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffaa14);
                int seed = MersenneRandom.nextInt();
                short offset = (short) (~-20025 & seed | ~seed & ~0x4e38);
                int[] codes = new int["".length()];
                EncodedStringReader reader = new EncodedStringReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop adds index to key; for key 2 and index 1 it steps (2,1) to
                    // (3,0), giving 3.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is therefore key + index + value - offset.
                    codes[index] = codec.fromValue(sum + value - offset);
                    // (index & 1) + (index | 1) equals index + 1, so the filled prefix grows by
                    // one each pass.
                    index = (index & 1) + (index | 1);
                }
                // Passing false makes the dialog non-cancelable, and it is built on the activity
                // captured at construction.
                PaycoAlertDialog.showWithCancelable(activity, new String(codes, 0, index), false);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(final View v) {
        handleCall(311122, v);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return this.handleCall(serialNumber, params);
    }
}
