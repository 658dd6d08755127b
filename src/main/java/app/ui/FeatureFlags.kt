/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package app.ui

internal class FeatureFlags {

    companion object FeatureFlagHolder {
        @JvmStatic
        var enabled: Boolean = false
    }

}
