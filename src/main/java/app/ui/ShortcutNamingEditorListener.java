/*
 * Forwards editor actions from a TextView to OfflinePaymentShortcutNamingActivity's static
 * onEditorAction, passing the activity along, and returns its boolean answer as the listener's
 * result.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutNamingActivity;

public final class ShortcutNamingEditorListener implements TextView.OnEditorActionListener {
    public final OfflinePaymentShortcutNamingActivity activity;

    public ShortcutNamingEditorListener(OfflinePaymentShortcutNamingActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int id, Object... args) {
        return this.handleEditorAction(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleEditorAction(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // Boxing lets the answer travel through the Object-returning switch, and
                // onEditorAction below unboxes it again.
                return Boolean.valueOf(OfflinePaymentShortcutNamingActivity.onEditorAction(this.activity, textView, actionId, event));
            default:
                break;
        }

        return null;
    }

    /**
     * Unboxes the switch result; only case 8015 yields a Boolean, and every other case yields
     * null.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return ((Boolean) this.handleEditorAction(359785, textView, actionId, event)).booleanValue();
    }
}
