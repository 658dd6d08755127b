/*
 * Closes the host's activity and then opens the main screen from that same activity when the view
 * is clicked. onClick and dispatch both go through handleCall, which picks a branch from the
 * remainder of the code divided by a key-derived value. Codes with no matching branch do nothing
 * and return null.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final ActivityHost host;

    @Override
    public final void onClick(View v) {
        handleCall(699282, v);
    }

    public FinishClickListener(ActivityHost host) {
        this.host = host;
    }

    private Object handleCall(int _methodCode, Object... _methodArgs) {
        switch(_methodCode % (0x586c8949 ^ ZetaKey.get())) {
            case 0x1ec0:
                {
                    View _v = (View)_methodArgs[0];
                    ActivityHost _host = this.host;

                    _host.activity.finish();
                    ActivityLauncher.openMainScreen(_host.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int _methodCode, Object... _methodArgs) {
        return handleCall(_methodCode, _methodArgs);
    }
}
