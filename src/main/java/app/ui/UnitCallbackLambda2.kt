/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package app.ui

class UnitCallbackLambda2(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
