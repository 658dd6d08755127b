/*
 * Runs Hilt injection for the check activity once, when its context becomes available.
 * onContextAvailable passes the context and a fixed op code to the dispatcher. In the injecting
 * branch, the generated component is cast to its callback type and its onPuidCheck is called with
 * the activity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity;
import com.ixdatro.sdk.pridabex.Hilt_PridabexPuidCheckActivity;

import dagger.hilt.internal.UnsafeCasts;

public class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_PridabexPuidCheckActivity activity;

    public HiltContextListener(Hilt_PridabexPuidCheckActivity activity) {
        this.activity = activity;
    }

    private Object handleContextAvailable(int op, Object... args) {
        switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7920:
                Context context = (Context) args[0];
        Hilt_PridabexPuidCheckActivity owner = activity;
        // The injected flag is set before the component call, so later context callbacks on the
        // same activity skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((PridabexPuidCheckCallback) owner.generatedComponent()).onPuidCheck((PridabexPuidCheckActivity) UnsafeCasts.unsafeCast(owner));
        }
        return null;
        default:
                return null;
        }
    }

    @Override
    public void onContextAvailable(Context context) {
        handleContextAvailable(699330, context);
    }

    public Object dispatchEvent(int op, Object... args) {
        return handleContextAvailable(op, args);
    }
}
