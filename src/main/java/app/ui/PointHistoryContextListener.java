/*
 * Runs when the activity's context becomes available. onContextAvailable and dispatch both go to
 * handleContext, which calls inject on the activity for its matching remainder and returns null
 * for every other code.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdatro.presentation.point.offerwall.history.Hilt_PointOfferwallHistoryActivity;

public class PointHistoryContextListener implements OnContextAvailableListener {
    public final Hilt_PointOfferwallHistoryActivity activity;

    public PointHistoryContextListener(Hilt_PointOfferwallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        handleContext(966190, context);
    }

    private Object handleContext(int seedSpreader, Object... params) {
        switch (seedSpreader % (0x586c8949 ^ DispatchKey.get())) {
            case 7920:
                Context context = (Context) params[0];
                // The context argument is only cast. Injection depends on the activity alone.
                this.activity.inject();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int seedSpreader, Object... params) {
        return handleContext(seedSpreader, params);
    }

}
