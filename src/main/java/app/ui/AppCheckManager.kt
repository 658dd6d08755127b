/*
 * Singleton object whose TAG is exposed to Java as a static field through @JvmField.
 */
package app.ui

object AppCheckManager {
    @JvmField
    val TAG: String = ""
}
