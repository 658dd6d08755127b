/*
 * Forwards each focus change to a static visibility update on the shortcut-naming screen through
 * an opcode handler. The listener keeps no state.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutNamingActivity;

public final class FocusShortcutNamingListener implements android.view.View.OnFocusChangeListener {

    /**
     * The branch is chosen by the opcode modulo a divisor from MersenneRandom.nextInt(). The
     * arguments must be a View and then a Boolean, because the focus flag is boxed going in and
     * unboxed for the call.
     */
    private Object arg3Focus(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                OfflinePaymentShortcutNamingActivity.updateViewVisibility((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        arg3Focus(396234, view, z);
    }

    public Object dispatch(int i, Object... objArr) {
        return arg3Focus(i, objArr);
    }
}
