/*
 * Intercepts an activity link by routing the activity, url and bundle through dispatch, whose case
 * 10885 passes them to ActivityRouter2.route and returns its result; call reaches the same
 * dispatch by id.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class LinkHandler2 implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity activity, String url, Bundle bundle) {
        return (boolean) dispatch(0xFB6AD, activity, url, bundle);
    }

    public Object dispatch(int id, Object... params) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                return ActivityRouter2.route((Activity) params[0], (String) params[1], (Bundle) params[2]);
        }
        return null;
    }

    @Override
    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }
}
