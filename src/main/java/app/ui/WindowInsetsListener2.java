/*
 * Window insets listener that forwards onApplyWindowInsets to handleEvent. The case chosen by the
 * key's remainder delegates to the static PridabexSdkComposeSampleActivity.applyWindowInsets and
 * returns its result. Any other remainder returns null.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity;

public final class WindowInsetsListener2 implements OnApplyWindowInsetsListener {
    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7789: return PridabexSdkComposeSampleActivity.applyWindowInsets((View) a[0], (WindowInsetsCompat) a[1]);
            default: return null;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The result is cast directly, so a null from the default case reaches the caller as null
        // insets.
        return (WindowInsetsCompat) handleEvent(0xB0A03, view, insets);
    }

    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
