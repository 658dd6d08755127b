/*
 * Intercepts a widget action by starting the ATM point-charge screen from the calling activity,
 * passing a string decoded in place and the value 500, then reports the action as handled.
 * intercept and dispatch both go through the opcode switch in handle.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity;

public class PointAtmChargeLauncher implements ActivityInterceptor {
    private Object handle(int opcode, Object... args) {
        // The opcode's remainder by the key-derived divisor picks the branch; unmatched remainders
        // return null.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                {
                    Activity context = (Activity) args[0];
                    String widgetAction = (String) args[1];
                    Bundle extra = (Bundle) args[2];
                    // The key is the seed xored with a constant, and each character's code is
                    // lowered by the key plus its index.
                    short key = (short) (CipherSeed.value() ^ 0xffff81e3);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[length] = codec.charOf(codec.codeOf(ch) - (key + length));
                        // (n & 1) + (n | 1) equals n + 1, so the index advances by one; from 4 it
                        // goes to 0 + 5 = 5.
                        length = (length & 1) + (length | 1);
                    }
                    PointAtmChargeMainActivity.start(context, new String(chars, 0, length), 500);
                    // true tells the caller the action was consumed, and intercept unboxes it
                    // directly.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity context, String widgetAction, Bundle extra) {
        return (Boolean) handle(107925, context, widgetAction, extra);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
