/*
 * Launches fingerprint authentication on the stored context, cast to Activity, with the stored
 * callback and flag, either when a toggle becomes checked or when dismissed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public class AuthLauncher implements OfflinePaymentListener {
    /**
     * Must be an Activity, because both handlers cast it before launching.
     */
    public final Context context;
    public final CardInfo6 callback;
    public final boolean enabled;

    public AuthLauncher(Context context, CardInfo6 callback, boolean enabled) {
        this.context = context;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public void onToggle(boolean isChecked) {
        // Unchecking does nothing; only a checked state starts the launch.
        if (isChecked) {
            FingerprintLauncher.launch((Activity) this.context, this.callback, this.enabled);
        }
    }

    @Override
    public void onDismiss() {
        FingerprintLauncher.launch((Activity) this.context, this.callback, this.enabled);
    }
}
