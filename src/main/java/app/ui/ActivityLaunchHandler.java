/*
 * Implements ActivityInterceptor by packing intercept's activity, class name and bundle into one
 * switch-based dispatcher. There, the branch at case 10885 hands them to ActivityRouter2.route and
 * returns its result. Both intercept and the public dispatch go through dispatchActivity.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLaunchHandler implements ActivityInterceptor
{
    private Object dispatchActivity(int callType, final Object... input) {
        Activity activity;
        String startActivityStr;
        Bundle bundle;
        // The branch is picked by the remainder of callType divided by a divisor that mixes a
        // constant with MersenneRandom.nextInt(), so the literal codes passed in are not the case
        // labels themselves.
        switch (callType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
            {
                activity = (Activity) input[0];
                startActivityStr = (String) input[1];
                bundle = (Bundle) input[2];
                return ActivityRouter2.route(activity, startActivityStr, bundle);
            }
            default:
                return null;
        }
    }


    @Override
    public final boolean intercept(Activity activity, String startActivityClassName, Bundle bundle) {
        return (Boolean) dispatchActivity(957025, activity, startActivityClassName, bundle);
    }

    @Override
    public Object dispatch(int callType, Object... input) {
        return dispatchActivity(callType, input);
    }

}
