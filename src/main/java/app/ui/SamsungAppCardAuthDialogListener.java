/*
 * Handles the two buttons of a dialog on the Samsung app card auth screen. One branch does
 * nothing. The other opens the stored URL through an Intent built from a derived action and two
 * derived categories, then closes the screen. Every button callback goes through one dispatch
 * method keyed by an integer code.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.milevo.payapp.menu.payment.method.registration.SamsungAppCardAuthActivity;

public class SamsungAppCardAuthDialogListener implements DialogButtonListener2 {
    public final SamsungAppCardAuthActivity activity;
    /**
     * Passed to Uri.parse each time the launching branch runs.
     */
    public final String url;

    public SamsungAppCardAuthDialogListener(SamsungAppCardAuthActivity samsungAppCardAuthActivity, String str) {
        this.activity = samsungAppCardAuthActivity;
        this.url = str;
    }

    private Object dispatch(int i, Object... objArr) {
        // Remainder 7877 returns null and does nothing, 7879 launches, and any other remainder
        // returns null.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7877:
                break;
            case 7879:
                {
                    Uri parse = Uri.parse(this.url);
                    int seed = SessionSeed.value();
                    String action = StringDecoder.decode("",
                            (short) ((seed | 0xffffa386) & (~seed | ~-23674)));
                    Intent intent = new Intent(action, parse);
                    // The first category's key is SessionSeed XOR 0xffffc921, cut to a short.
                    intent.addCategory(StringUnmasker.unmask("", (short) (SessionSeed.value() ^ 0xffffc921)));
                    // Decodes the second category
                    short s1 = (short) (PayCommonProperties.value() ^ 0xffffaf21);
                    int[] is = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i1 = 0;
                    while (iterator.hasNext()) {
                        int i2 = iterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(i2);
                        int offset = codec.toOffset(i2);
                        // The two carry loops each add s1 to a start of s1, giving 3 * s1. i6 then
                        // adds the position and the offset, so each output is the offset plus 3 *
                        // s1 plus i1.
                        int i3 = s1;
                        int i4 = s1;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        int i5 = s1;
                        while (i5 != 0) {
                            int i6 = i3 ^ i5;
                            i5 = (i3 & i5) << 1;
                            i3 = i6;
                        }
                        int i6 = (i3 & i1) + (i3 | i1);
                        while (offset != 0) {
                            int i7 = i6 ^ offset;
                            offset = (i6 & offset) << 1;
                            i6 = i7;
                        }
                        is[i1] = codec.fromOffset(i6);
                        i1++;
                    }
                    intent.addCategory(new String(is, 0, i1));
                    // The external activity is started from this screen, which then finishes, so
                    // returning from the external activity does not show it again.
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(1014667);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(1099579);
    }

    @Override
    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
