/*
 * A singleton no-argument function that does nothing, for use where a callback is required.
 */
package app.ui

import kotlin.jvm.functions.Function0

internal object UnitLambda11 : Function0<Unit> {
    override operator fun invoke() {
        /* no-op */
    }
}
