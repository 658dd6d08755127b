/*
 * Activity interceptor that starts the main screen activity from the given launcher activity with
 * a fixed set of intent flags. intercept unboxes whatever the dispatcher returns as a Boolean.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MainActivityLauncher implements ActivityInterceptor {
    /**
     * Set once when the class loads, from AppUtils2.decodeWithKey applied to a string and two
     * short keys.
     */
    public static final String tag;

    static {
        // key values for decoding the tag string
        int key1 = (0x1e2aa72f | 0x1d553ef1) & (~506111791 | ~492125937) ^ 0xfc8041b7;
        int key2 = RandomGenerator.getSeedInt() ^ 0xb6e35dce;
        int seed1 = RandomGenerator.getSeedInt();
        int seed2 = RandomGenerator.getSeedInt();
        // Each key is combined with a fresh seed through (~k & s | ~s & k), which is k XOR s, and
        // the result is narrowed to short.
        tag = AppUtils2.decodeWithKey("", (short) (~key1 & seed1 | ~seed1 & key1), (short) (~key2 & seed2 | ~seed2 & key2));
    }

    private Object dispatchLaunch(int opcode, Object... args) {
        // Case 10885 builds an intent from the launcher activity to the main screen activity,
        // starts it and returns Boolean true; other remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity launcherActivity = (Activity) args[0];
                String data = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Intent intent = new Intent(launcherActivity, PaycoMainV5Activity.class);
                intent.addFlags(268468224);
                launcherActivity.startActivity(intent);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity launcherActivity, String data, Bundle extras) {
        return ((Boolean) dispatchLaunch(253485, launcherActivity, data, extras)).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchLaunch(opcode, args);
    }
}
