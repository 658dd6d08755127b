/*
 * Singleton implementing ConfigState that adds a compile-time constant ZERO_FLAG equal to 0.
 */
package app.ui

object ConfigConstants : ConfigState {
    const val ZERO_FLAG = 0
}
