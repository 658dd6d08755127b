/*
 * Adapts the ResultListener14 callback to an activity: when the result flow reports completion,
 * the held AllianceProductBaseActivity is closed, and dispatch reaches the same action through a
 * numeric code.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductBaseActivity;

public class ActivityFinishListener implements ResultListener14 {
    public final AllianceProductBaseActivity activity;

    public ActivityFinishListener(AllianceProductBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // Finishing the activity is the only effect, so whatever screen hosts the flow closes as
        // soon as onFinished is called.
        this.activity.finish();
    }

    // Routes an encoded call to the member it selects.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 562:
                onFinished();
                return null;
            default:
                return null;
        }
    }
}
