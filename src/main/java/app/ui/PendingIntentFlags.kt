/*
 * Adds a mutability flag to PendingIntent flags, but only on Android S (API 31) and above.
 */
package app.ui

import android.app.PendingIntent
import android.os.Build

class PendingIntentFlags {

    fun sanitizeFlags(flags: Int, mutable: Boolean = false): Int {
        var adjusted = flags
        // Example: flags 0 with mutable false returns FLAG_IMMUTABLE on API 31 and above, while
        // below S the input comes back unchanged.
        adjusted = when (mutable) {
            true -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    adjusted = adjusted or PendingIntent.FLAG_MUTABLE
                }
                adjusted
            }

            false -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    adjusted = adjusted or PendingIntent.FLAG_IMMUTABLE
                }
                adjusted
            }
        }
        return adjusted
    }
}
