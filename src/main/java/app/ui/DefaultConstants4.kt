/*
 * Shares one default int and one PointCardDialogs instance built with null.
 */
package app.ui

object DefaultConstants4 {

    const val DEFAULT_VALUE: Int = 0
    val DEFAULT_HOLDER: PointCardDialogs = PointCardDialogs(null)
}
