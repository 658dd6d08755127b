/*
 * Push interceptor that logs the push key and data, then starts the receive bridge activity from
 * the given activity. intercept boxes its arguments into dispatch, whose handled case returns
 * true. tag is decoded once, when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.gift.view.TorreDexReceiveBridgeActivity;

public class TorreDexReceiveHandler implements ActivityInterceptor {
    public static final String tag;

    static {
        // Both keys are built from XOR-style expressions: (a | b) & (~a | ~b) below equals a ^ b,
        // so each decode key is a register value XORed with a fixed part.
        int first = 0x61704926 ^ 0x61706fde;
        int mask = ~7419181 & 0x55906f42 | ~1435529026 & 0x71352d;
        int second = ~1440826363 & mask | ~mask & 0x55e143fb;
        int seed1 = RegisterBank.getIntValue();
        int seed2 = RegisterBank.getIntValue();
        tag = AppUtils2.decodeWithKey("", (short) ((seed1 | first) & (~seed1 | ~first)),
                (short) ((seed2 | second) & (~seed2 | ~second)));
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                // Only the key and the bundle are logged; the activity is used solely to start the
                // bridge screen.
                Object[] logArgs = {(String) args[1], (Bundle) args[2]};
                int seed1 = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                String decoded = ByteUtils2.decodeWithKey("",
                        (short) (~1463 & seed1 | ~seed1 & 0x5b7), (short) ((seed2 | 0x7711) & (~seed2 | ~30481)));
                short shift = (short) (KeyRegister.getValue() ^ 0xffff91fc);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each code point is lowered by shift ^ index, so the key changes with
                    // position; index 3 with shift s uses s ^ 3.
                    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift ^ index));
                    index++;
                }
                CommonLog.d(new String(codePoints, 0, index), decoded, logArgs);
                TorreDexReceiveBridgeActivity.start(activity);
                // Returns true once the bridge activity has been started; intercept unboxes this
                // result.
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String pushKey, Bundle pushData) {
        return ((Boolean) dispatch(204965, activity, pushKey, pushData)).booleanValue();
    }

    @Override
    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
