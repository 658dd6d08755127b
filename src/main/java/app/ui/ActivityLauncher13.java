/*
 * Sends a broadcast carrying a count together with the package and class name of the app's
 * launcher activity. The broadcast action and all three extra keys are computed at runtime by
 * TextDecoder, each from its own constant XORed with SeedGenerator's cached int.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.PaycoApplication;

public class ActivityLauncher13 {
    public static void launchActivity(int count, Context context) {
        // Falls back to the application instance when no context is given, so this can run without
        // an activity.
        Context target = context != null ? context : PaycoApplication.instance;
        Intent launchIntent = target.getPackageManager().getLaunchIntentForPackage(target.getPackageName());
        // Returns silently when the package has no launcher entry or the entry has no component,
        // so nothing is broadcast.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        Intent intent = new Intent(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x1c52)));
        intent.putExtra(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x4e39)), count);
        intent.putExtra(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x6a05)), component.getPackageName());
        intent.putExtra(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x07d3)), component.getClassName());
        target.sendBroadcast(intent);
    }
}
