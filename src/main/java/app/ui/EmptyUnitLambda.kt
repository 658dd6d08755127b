/*
 * Shared no-op callback for places that need a function returning Unit.
 */
package app.ui

import kotlin.Unit

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
