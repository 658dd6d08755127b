/*
 * Insets listener that pads a view by the system-bar insets, built with a PasscodeInputDialog.
 * onApplyWindowInsets forwards the view and insets to route with a fixed code; the padding branch
 * reads the systemBars insets, sets them as the view's left, top, right and bottom padding and
 * returns the same insets object.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsPaddingListener2 implements OnApplyWindowInsetsListener {
    public final PasscodeInputDialog dialog;

    public WindowInsetsPaddingListener2(PasscodeInputDialog passcodeInputDialog) {
        this.dialog = passcodeInputDialog;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7789:
                {
                    View view = (View) args[0];
                    WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) args[1];
                    Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                    // Overwrites any padding from the layout; a 24px status bar and a 48px
                    // navigation bar give top padding 24 and bottom padding 48.
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // The insets are returned unconsumed, so they still reach child views.
                    return windowInsetsCompat;
                }
            default:
                return null;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) route(311039, view, windowInsetsCompat);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
