/*
 * Kotlin no-argument callback that, when invoked and the listener is non-null, requests campus
 * authorization for the held activity. The request uses the activity's senderKey and an error
 * handler bound to that activity. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import kotlin.jvm.functions.Function0;

public final class CampusAuthCallback implements Function0 {
    public final CampusQRAuthActivity activity;
    public final BaseEmptyWrapper listener;

    public CampusAuthCallback(CampusQRAuthActivity activity, BaseEmptyWrapper listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private Object invokeCallback(int action, Object... args) {
        // Reduced modulo a MersenneRandom-derived divisor; only one remainder does any work.
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6662: {
            CampusQRAuthActivity campusActivity = this.activity;
            // Only a non-null listener lets the request go out; otherwise nothing happens.
            if(this.listener != null) {
                // The activity is passed three times: as the request's context and as both
                // constructor arguments of the error handler.
                CampusRequests.requestAuth(campusActivity, campusActivity.senderKey, new CampusAuthErrorHandler(campusActivity, campusActivity));
            }

            return null;
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public final Object invoke() {
        return this.invokeCallback(722332);
    }

    public Object dispatch(int action, Object... args) {
        return this.invokeCallback(action, args);
    }
}
