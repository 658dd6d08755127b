/*
 * Interceptor that handles a navigation request by starting OldFinanceServiceActivity from the
 * given activity and reporting it as handled.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity;

public class OldFinanceLauncher5 implements ActivityInterceptor {
    @Override
    public boolean handle(Activity activity, String target, Bundle bundle) {
        // Unboxes the dispatcher's result, so a key that misses the handling case returns null and
        // this line throws NullPointerException.
        return (Boolean) this.dispatchCall(1151105, activity, target, bundle);
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String target = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                OldFinanceServiceActivity.start(activity);
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
