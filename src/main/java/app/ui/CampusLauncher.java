package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Answers a launcher's create-shortcut request: builds a home-screen shortcut that opens the given scheme url
 * and hands it back to the launcher as the activity result.
 */
public class CampusLauncher {

    public static void launch(Activity activity, String url, String shortcutId, int iconRes, int longLabelRes, int shortLabelRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(activity, shortcutId)
                .setShortLabel(activity.getString(shortLabelRes))
                .setLongLabel(activity.getString(longLabelRes))
                .setIcon(IconCompat.createWithResource(activity, iconRes))
                .setIntent(intent)
                .build();
        activity.setResult(Activity.RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(activity, shortcutInfo));
    }
}
