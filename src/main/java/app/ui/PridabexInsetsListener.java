/*
 * Delegates window inset handling to PridabexPuidCheckActivity.applyWindowInsets and returns the
 * WindowInsetsCompat it gives back. The listener keeps no state, so one instance can serve any
 * view.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity;

public final class PridabexInsetsListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return PridabexPuidCheckActivity.applyWindowInsets(view, insets);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7789:
                return onApplyWindowInsets((View) args[0], (WindowInsetsCompat) args[1]);
            default:
                return null;
        }
    }
}
