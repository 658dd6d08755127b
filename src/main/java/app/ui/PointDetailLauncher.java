/*
 * ActivityInterceptor that opens PaycoPointDetailActivity. intercept hands the activity, url and
 * bundle to dispatch, whose matching case starts the detail screen from the given activity and
 * returns true. url and bundle are unused there. TAG is computed once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity;

public class PointDetailLauncher implements ActivityInterceptor {
    public static final String TAG;

    static {
        int k1 = SeedProviderT.getSeed();
        int k2 = 0x43e82137 & (~-1556455114) | 0xa33a6136 & (~1139286327);
        int mixed = ~k2 & k1 | ~k1 & k2;
        int k3 = MersenneRandom.nextInt();
        short sKey = (short) ((k3 | mixed) & (~k3 | ~mixed));

        String inputStr = "";
        TAG = ByteUtils4.decodeTextAlt(inputStr, sKey);
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // The cast unboxes the result, so a null from the default case throws
        // NullPointerException.
        return (boolean) dispatch(0x1176F, new Object[]{activity, url, bundle});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x2A85: {
                Activity activity = (Activity) args[0];
                // Only the activity argument is read. The screen is started through the
                // companion's start method.
                PaycoPointDetailActivity.Companion.start(activity);
                return true;
            }

            default:
                return null;
        }
    }
}
