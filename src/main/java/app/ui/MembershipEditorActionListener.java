/*
 * Moves focus to the activity's editorWrapper when an editor action fires in a text field of
 * MembershipSelfRegisterRenewalActivity, and reports the action as handled. The callback and
 * dispatch share a private switch keyed on the remainder of a code. Only remainder 8015 acts.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class MembershipEditorActionListener implements TextView.OnEditorActionListener {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipEditorActionListener(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEditorAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView view = (TextView) args[0];
                // actionId arrives boxed in the varargs array and is unboxed back to an int.
                int actionId = (int) ((Integer) args[1]);
                KeyEvent event = (KeyEvent) args[2];
                this.activity.editorWrapper.requestFocus();
                // Returning true tells Android the action is consumed, so its default handling for
                // the action does not run.
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override  // android.widget.TextView$OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ((Boolean) this.dispatchEditorAction(177835, view, actionId, event)).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchEditorAction(code, args);
    }
}
