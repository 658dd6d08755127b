/*
 * ActivityInterceptor that handles every interception by opening PointRefundMainActivity from the
 * given activity. It ignores the string and the bundle and reports the call as handled by
 * returning true. It also exposes a KEY string computed once, when the class is loaded.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;

public class PointRefundNavigator2 implements ActivityInterceptor {
    public static final String KEY;

    static {
        // Each 16-bit key is the seed XORed with a fixed mask, so KEY depends on the value
        // SeedSource.getSeed() returns when the class initializes.
        KEY = TextDecoder.decode("",
                (short) (SeedSource.getSeed() ^ (0x674a7749 | 0x98b5fe00) & (~1732933449 | ~-1732903424)),
                (short) (SeedSource.getSeed() ^ (0x248bcbb2 | 0xdb747d9d) & (~613141426 | ~-613122659)));
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        PointRefundMainActivity.start(activity);
        return true;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Remainder 10885 calls intercept with the three arguments from objArr and returns its
        // boxed result.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 10885:
                return intercept((Activity) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
            default:
                return null;
        }
    }
}
