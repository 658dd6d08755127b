/*
 * Intercepts a string-addressed navigation request and, in its one live branch, opens the campus
 * QR authentication screen. intercept and dispatch both route into handle, which picks a branch
 * from the remainder of its code divided by a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusQRUriHandler implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) handle(1017675, activity, str, bundle);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Uri.parse(str);
                CampusQRAuthActivity.launchActivity(activity, CampusQRAuthActivity.createIntent(activity));
                // Only this branch returns true; every other remainder yields null.
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object ...args) {
       return handle(n, args);
    }
}
