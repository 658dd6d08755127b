/*
 * No-op zero-argument callback: invoking it does nothing and returns Unit.
 */
package app.ui

import kotlin.Unit

class EmptyUnitAction7 : () -> Unit {
    override fun invoke() {}
}
