/*
 * Holds one string constant, built by calling S when the object first initializes.
 */
package app.ui

object Constants7 {
    val label: String = S("\uE003\uE02E\uE01A\uE039\uE00E\uE025", 2021454410, -2021442943)
}
