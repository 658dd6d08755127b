/*
 * Updates a countdown display on the presenter's activity. With no activity, it stops the
 * countdown instead. Otherwise it writes the two values into a format pattern built from code
 * points, shows the result in the valid-time view, and cancels vibration when secureFlagEnabled is
 * set. run supplies a fixed key to dispatchCall, and keys that match no case do nothing.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class FormattedMessageRunnable implements Runnable {
    public final CountdownTimerTask presenter;
    public final Activity activity;
    public final int secondValue;
    public final int firstValue;

    public FormattedMessageRunnable(CountdownTimerTask presenter,
                                    Activity activity, int firstValue, int secondValue) {
        this.presenter = presenter;
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        this.dispatchCall(118780);
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 9610:
                // A null activity means stop: the countdown is halted and the text is left
                // unchanged.
                if (this.activity == null) {
                    PaycoPasswordAccountVerifyActivity.stopCountdown(this.presenter.activity);
                } else {
                    TextView textView = this.presenter.activity.validTimeView;
                    // The values go to String.format in the order firstValue, secondValue, so the
                    // pattern's first placeholder receives firstValue.
                    Object[] formatArgs = new Object[]{this.firstValue, this.secondValue};
                    short seed = (short) (SeedProviderT.getSeedValue() ^ 0xffffe419);
                    // decodes the format pattern
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int index = codec.toIndex(code);
                        // shift starts at seed and each of the two carry loops adds seed, so shift
                        // ends at 3 * seed.
                        int shift = seed;
                        int carry = seed;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int extra = seed;
                        while (extra != 0) {
                            int sum = shift ^ extra;
                            extra = (shift & extra) << 1;
                            shift = sum;
                        }
                        // Position 2 subtracts 3 * seed + 2 from the code point's index.
                        codes[length] = codec.fromIndex(index - (shift + length));
                        length = (length & 1) + (length | 1);
                    }
                    textView.setText(String.format(new String(codes, 0, length), formatArgs));
                    if (this.presenter.activity.secureFlagEnabled) {
                        // Vibration is cancelled through the runnable's own activity, not the
                        // presenter's.
                        VibrationHelper.cancelVibration(this.activity);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
