/*
 * Handler bound to a given Looper that reacts to message code 869 for a MembershipEditActivity.
 * When the activity's key string is non-empty, it navigates through ActivityRouter with the
 * activity's tracker and an UpgradeResultHandler that wraps a CompletionListener3 built for this
 * handler. Otherwise it calls that listener's onComplete directly.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class MembershipEditHandler extends Handler {
    public final MembershipEditActivity activity;

    public MembershipEditHandler(MembershipEditActivity membershipEditActivity, Looper looper) {
        super(looper);
        this.activity = membershipEditActivity;
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage(776322, message);
    }

    private Object dispatchMessage(int kind, Object... args) {
        // In case 2, super.handleMessage runs after the 869 check for every message, so the base
        // Handler still sees code 869.
        switch (kind % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Message message = (Message) args[0];
                if (message.what == 869) {
                    MembershipEditActivity activity = this.activity;
                    // listener is a fresh object and so never null, which means an empty key
                    // string always leads to onComplete.
                    CompleteCallback listener = new CompletionListener3(this);
                    // getKeyString is called twice, once for the check and once for navigation.
                    if (!TextUtils.isEmpty(MembershipEditActivity.getKeyString(activity))) {
                        ActivityRouter.navigate(activity, activity.tracker, MembershipEditActivity.getKeyString(activity), new UpgradeResultHandler(activity, listener));
                    } else if (listener != null) {
                        listener.onComplete();
                    }
                }
                super.handleMessage(message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int commandId, Object... params) {
        return dispatchMessage(commandId, params);
    }
}
