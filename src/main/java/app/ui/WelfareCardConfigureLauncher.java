/*
 * Activity interceptor that opens the welfare card configuration screen. On remainder 10885, it
 * starts WelfareMyCardConfigureActivity from the given activity, applies ActivityLauncher7's
 * transition and reports the request as handled.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public class WelfareCardConfigureLauncher implements ActivityInterceptor {
    private Object startConfigureActivity(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String string = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // Uses an explicit intent with no extras; the transition is applied after
                // startActivity has been called.
                activity.startActivity(new Intent(activity, WelfareMyCardConfigureActivity.class));
                ActivityLauncher7.applyActivityTransition(activity);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // The Object result is unboxed to boolean, so a null from the default branch would throw
        // NullPointerException here.
        return (Boolean) startConfigureActivity(1114715, activity, str, bundle);
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return startConfigureActivity(param, args);
    }
}
