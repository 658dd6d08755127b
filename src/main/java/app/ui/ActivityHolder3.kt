/*
 * Holds shared defaults: a zero code and the DialogHelper object as the configuration.
 */
package app.ui

object ActivityHolder3 {
    const val DEFAULT_CODE: Int = 0
    val DEFAULT_CONFIG: DialogHelper = DialogHelper
}
