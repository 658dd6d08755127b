/*
 * Route interceptor that opens the main settings screen from the given activity and reports the
 * request as handled by returning true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity;

public class SettingMainNavigator implements ActivityInterceptor {
    private Object dispatchOpen(int i, Object... args) {
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 10885:
                Activity activity = (Activity) args[0];
                String path = (String) args[1];
                Bundle extras = (Bundle) args[2];

                // The path and extras are not passed on; the settings screen is launched with the
                // activity alone.
                SettingMainActivity.launch(activity);

                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String path, Bundle extras) {
        // The Object result is cast and unboxed to the boolean that intercept must return.
        return (boolean) dispatchOpen(665905, activity, path, extras);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOpen(opcode, args);
    }
}
