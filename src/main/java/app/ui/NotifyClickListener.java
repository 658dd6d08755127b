/*
 * Forwards a click to the owning PasscodeInputDialog2's listener by calling onConfirm, routed
 * through a call-site switch.
 */
package app.ui;

import android.view.View;

public class NotifyClickListener implements View.OnClickListener {
    public final PasscodeInputDialog2 owner;

    public NotifyClickListener(PasscodeInputDialog2 owner) {
        this.owner = owner;
    }

    // The call site code picks the case through a runtime key
    private Object notifyClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The listener is read at click time, so clicks before one is set are ignored,
                    // and a listener set later is picked up.
                    if (this.owner.listener != null) {
                        this.owner.listener.onConfirm();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int callSite, Object... args) {
        return notifyClick(callSite, args);
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        notifyClick(335382, view);
    }
}
