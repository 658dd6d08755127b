/*
 * A shared no-argument function that does nothing, reused through INSTANCE.
 */
package app.ui

import kotlin.Unit

class EmptyUnitLambda3 : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda3()
    }
}
