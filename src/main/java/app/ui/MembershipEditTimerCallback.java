/*
 * Completion callback for MembershipEditActivity. It clears the activity's dirty flag and
 * reschedules message 869 on the activity's handler to arrive 300 ms later.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class MembershipEditTimerCallback implements CompletionCallback2 {
    public final MembershipEditActivity activity;

    public MembershipEditTimerCallback(MembershipEditActivity membershipEditActivity) {
        this.activity = membershipEditActivity;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 514:
                this.activity.dirty = false;
                // Pending 869 messages are removed first, so rapid repeated onDone calls leave one
                // message queued, due 300 ms after the last call.
                this.activity.handler.removeMessages(869);
                this.activity.handler.sendEmptyMessageDelayed(869, 300L);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onDone() {
        handleCall(898134, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
