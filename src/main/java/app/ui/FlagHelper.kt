/*
 * Computes PendingIntent flags by combining a caller's base flag with an explicit mutability
 * choice where the platform supports one.
 */
package app.ui

import android.app.PendingIntent
import android.os.Build
import kotlin.jvm.JvmStatic

class FlagHelper {
    companion object {
        /** Android 12 이상에서는 mutability 플래그를 함께 지정한다. */
        @JvmStatic
        fun compute(baseFlag: Int, mutable: Boolean): Int {
            // Before API 31 the mutable argument is ignored and the base flag is returned
            // unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return baseFlag
            return baseFlag or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        }
    }
}
