/*
 * Keeps the application context and gives timing code one wall-clock source to read.
 */
package app.ui;

import android.content.Context;

public class OtpConfig {
    public final Context context;

    public OtpConfig(Context context) {
        // Stores the application context rather than the passed one, so a short-lived Activity is
        // not retained.
        this.context = context.getApplicationContext();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
