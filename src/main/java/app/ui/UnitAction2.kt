/*
 * A no-argument function that performs no work and simply returns Unit.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object UnitAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
