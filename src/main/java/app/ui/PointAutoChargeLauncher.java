/*
 * Handles an activity interception by starting the point auto-charge home screen and returning
 * true to mark it handled. A static tag string is assembled once, at class load, from seeded
 * masks. intercept and dispatch share one opcode switch.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

public class PointAutoChargeLauncher implements ActivityInterceptor {

    public static final String tag;

    static {
        int seed = MixSeed.value();
        // Both masks are constant expressions. The pattern ~m & s | ~s & m used below equals s XOR
        // m, so mixedBase is seed ^ mask and base is seed1 ^ mixedBase.
        int mask = ~-1827315287 & 0x5d8051da | ~1568690650 & 0x931561a9;
        int mixedBase = ~mask & seed | ~seed & mask;
        int mask2 = ~1733025784 & 0x3043bb77 | ~809745271 & 0x674bdff8;
        int mixedStep = ~1460166668 & mask2 | ~mask2 & 0x5708600c;
        int seed1 = ShiftSeed.value();
        short base = (short) (~mixedBase & seed1 | ~seed1 & mixedBase);
        int seed2 = ShiftSeed.value();
        short step = (short) (~mixedStep & seed2 | ~seed2 & mixedStep);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Through the a&b plus a|b identity, each code is offset - (base + index) + step; at
            // index 0 that is offset - base + step.
            int value = shifter.toOffset(codePoint) - ((base & length) + (base | length));
            codes[length] = shifter.fromOffset((value & step) + (value | step));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        tag = new String(codes, 0, length);
    }

    private Object dispatchLaunch(int opcode, Object... frame) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) frame[0];
                String url = (String) frame[1];
                Bundle extras = (Bundle) frame[2];
                // Only the activity is used, both to build the intent and to start it.
                PointAutoChargeHomeActivity.startHomeActivity(activity, PointAutoChargeHomeActivity.createIntent(activity));
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        // The Boolean cast unboxes, so a null from the default branch would throw
        // NullPointerException.
        return (Boolean) dispatchLaunch(447565, activity, url, extras);
    }

    @Override
    public Object dispatch(int opcode, Object... frame) {
        return dispatchLaunch(opcode, frame);
    }
}
