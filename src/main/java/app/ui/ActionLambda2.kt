/*
 * Wraps a no-argument Unit function so that invoking the wrapper simply calls it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ActionLambda2(val action: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = action()
}
