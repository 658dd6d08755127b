/*
 * Turns the outcome of a location lookup into an answer for a geolocation permission callback.
 * onCancel, onFail and onSuccess each pass their own fixed id to dispatch. Each case that is
 * reached calls the holder's callback with the holder's origin. The second argument is false in
 * two cases and true in one, and the third argument is false in all three. The error case first
 * shows a long toast built from the owner activity's string resource, then writes a trace whose
 * tag and message are built one character at a time.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.Toast;

public class GpsFindCallback implements ResultCallback13 {
    /**
     * Supplies the callback, the origin and the owner activity that every case reads. It is set
     * once in the constructor.
     */
    public final GeolocationPermissionCallback gpsDialogHolder;

    public GpsFindCallback(GeolocationPermissionCallback geolocationPermissionCallback) {
        this.gpsDialogHolder = geolocationPermissionCallback;
    }

    /**
     * Returns null on every path. An id that matches no case falls to default and does nothing.
     */
    public Object dispatch(int dispatchId, Object... dispatchArgs) {
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7827:
                // Answers the callback with false as both the second and the third argument.
                this.gpsDialogHolder.callback.invoke(this.gpsDialogHolder.origin, false, false);
                return null;
            case 8054: {
                Toast.makeText(this.gpsDialogHolder.owner.activity, this.gpsDialogHolder.owner.activity.getString(R.string.gps_find_error), Toast.LENGTH_LONG).show();
                int tagSeed = RegisterBank.computeIntHash();
                // Equals tagSeed ^ 0x3ff2, because (a|b)&(~a|~b) is a^b and 16370 is 0x3ff2. The
                // result is then cut to 16 bits.
                short tagKey = (short) ((tagSeed | 0x3ff2) & (~tagSeed | ~16370));
                short tagOffset = (short) (RegisterBank.computeIntHash() ^ 0x2512);
                // Decodes the log tag.
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each output code is the measured input code minus (tagKey + index), minus
                    // tagOffset.
                    tagChars[tagLength] = strategy.transform(strategy.measure(code) - (tagKey + tagLength) - tagOffset);
                    // Equals tagLength + 1, because (n&1)+(n|1) is n+1. For example, n=2 gives
                    // 0+3=3.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String tag = new String(tagChars, 0, tagLength);
                int messageSeed = SecureSeed.randomInt();
                // Equals messageSeed ^ 0x5e97, because ~k&s | ~s&k is s^k and 24215 is 0x5e97.
                short messageKey = (short) (~24215 & messageSeed | ~messageSeed & 0x5e97);
                // Decodes the log message.
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    messageChars[messageLength] = strategy.transform((~messageLength & messageKey | ~messageKey & messageLength) + strategy.measure(code));
                    // Adds 1 to messageLength through XOR and carry. For 3, the first pass gives 2
                    // with carry 2, the next gives 0 with carry 4, and the last gives 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = messageLength ^ carry;
                        carry = (messageLength & carry) << 1;
                        messageLength = partial;
                    }
                }
                ErrorLogger.printTrace(tag, new String(messageChars, 0, messageLength));
                // After logging, answers the callback the same way as the first case.
                this.gpsDialogHolder.callback.invoke(this.gpsDialogHolder.origin, false, false);
                return null;
            }
            case 8489:
                // The only case that passes true as the second argument.
                this.gpsDialogHolder.callback.invoke(this.gpsDialogHolder.origin, true, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel() {
        dispatch(68477, new Object[0]);
    }

    @Override
    public void onFail() {
        dispatch(747984, new Object[0]);
    }

    @Override
    public void onSuccess() {
        dispatch(893979, new Object[0]);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
