/*
 * Intercepts a navigation: it opens the talk notice screen and then closes the current activity
 * through ActivityLauncher7. The url and bundle are ignored.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeActivity;

public class TalkNoticeLauncher implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        activity.startActivity(TalkNoticeActivity.createIntent(activity));
        ActivityLauncher7.closeAndGoBack(activity);
        // Returning true reports the navigation as handled.
        return true;
    }

    @Override
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: return intercept((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default: return null;
        }
    }
}
