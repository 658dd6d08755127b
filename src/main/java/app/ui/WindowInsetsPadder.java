/*
 * Pads a view by the system bar insets each time window insets are applied, keeping content clear
 * of the status and navigation bars. The callback routes through applyInsetPadding with a fixed
 * code and returns the same insets object.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsPadder implements OnApplyWindowInsetsListener {
    public final PasscodeInputDialog2 viewHost;

    public WindowInsetsPadder(PasscodeInputDialog2 passcodeInputDialog2) {
        this.viewHost = passcodeInputDialog2;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Returns null if the code selects the default branch.
        return (WindowInsetsCompat)applyInsetPadding(590029, view, insets);
    }

    public Object dispatch(int key, Object... args) {
        return applyInsetPadding(key, args);
    }

    // Dispatches on the code modulo a runtime-derived divisor
    private Object applyInsetPadding(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7789: {
                View view = (View) args[0];
                WindowInsetsCompat insets = (WindowInsetsCompat) args[1];
                Insets sysBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // setPadding replaces all four values, so padding set earlier on the view is
                // overwritten.
                view.setPadding(sysBarsInsets.left, sysBarsInsets.top, sysBarsInsets.right, sysBarsInsets.bottom);
                return insets;
            }
            default:
                return null;
        }
    }
}
