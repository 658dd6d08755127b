package app.ui

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * Reads a serializable extra as [clazz], or null when it is missing or of another type
 * (uses the typed getter on API 33+).
 */
fun <T : Serializable> Intent.getTypedExtra(name: String, clazz: Class<T>): T? {
    if (Build.VERSION.SDK_INT >= 33) {
        return getSerializableExtra(name, clazz)
    }
    @Suppress("DEPRECATION")
    val value = getSerializableExtra(name)
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}
