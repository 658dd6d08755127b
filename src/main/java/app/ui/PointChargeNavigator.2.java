/*
 * Intercepts a navigation request and opens the point charge selection screen on the given
 * activity. intercept forwards a fixed id and its arguments into a private switch; the matching
 * case starts the screen and returns true, and any other id yields null.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity;

public class PointChargeNavigator
        implements ActivityInterceptor {

    /**
     * Decoded once when the class loads, from keys computed at that time.
     */
    public static final String tag;

    static {
        int seed = RegisterBank.computeIntHash();
        int keyMask = 0xce956fc4;
        int lengthMask = 0x372a;
        short key = (short) (RegisterBank.computeIntHash() ^ (seed ^ keyMask));
        int lengthSeed = RegisterBank.computeIntHash();
        tag = StringDecoder2.decodeWithKeyB("", key, (short) (lengthSeed ^ lengthMask));
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle parameters) {
        // Unboxing the handler's result throws NullPointerException when it returns null, as it
        // does for an id that matches no case.
        return (Boolean) handle(872115, activity, url, parameters);
    }

    @Override
    public Object dispatch(int token, Object... extras) {
        return handle(token, extras);
    }

    private Object handle(int action, Object... extras) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) extras[0];
                String url = (String) extras[1];
                Bundle parameters = (Bundle) extras[2];
                // Reports the request as handled once the screen has been started.
                PointChargeSelectActivity.start(activity);
                return true;
        }
        return null;
    }
}
