/*
 * Context-available callback that runs field injection on the Hilt base of the refund-history
 * activity once that activity has a Context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdatro.presentation.point.refund.history.Hilt_PointRefundHistoryActivity;

public class PointRefundHistoryListener implements OnContextAvailableListener {
    /**
     * The activity whose inject() is called. It is fixed at construction, so one listener serves
     * exactly one activity.
     */
    public final Hilt_PointRefundHistoryActivity activity;

    public PointRefundHistoryListener(Hilt_PointRefundHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
