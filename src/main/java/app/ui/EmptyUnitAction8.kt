/*
 * A single shared no-op action whose invoke does nothing.
 */
package app.ui

import kotlin.Unit

// lambda helpers
object EmptyUnitAction8 : () -> Unit {

    override fun invoke() {}
}
