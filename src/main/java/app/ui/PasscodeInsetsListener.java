/*
 * Pads a view by the system bar insets so the passcode screen's content sits clear of the status
 * and navigation bars. Both onApplyWindowInsets and invoke go through dispatch, which hands back
 * the same insets object unchanged.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public class PasscodeInsetsListener implements OnApplyWindowInsetsListener {
    public final EasyPasscodeActivity activity;

    public PasscodeInsetsListener(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object...args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        // Only a remainder of 7789 against the per-call modulus applies padding. Otherwise null
        // comes back, and onApplyWindowInsets returns it as is.
        switch (code % modulus) {
            case 7789:
                byte index = 0;
                View view = (View) args[index];
                ++index;
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) args[index];
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                int left = insets.left;
                int top = insets.top;
                int right = insets.right;
                int bottom = insets.bottom;
                // Each call replaces any padding the view had. For example, a 63-pixel status bar
                // and a 126-pixel navigation bar give top 63 and bottom 126.
                view.setPadding(left, top, right, bottom);
                return windowInsets;
            default:
                return null;
        }
    }

    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Object result = this.dispatch(929669, view, windowInsets);
        return (WindowInsetsCompat) result;
    }

    public Object invoke(int code, Object... args) {
        Object result = this.dispatch(code, args);
        return result;
    }
}
