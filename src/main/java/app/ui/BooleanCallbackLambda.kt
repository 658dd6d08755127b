/*
 * Wraps a boolean callback as a function object that forwards each call's argument unchanged.
 */
package app.ui

class BooleanCallbackLambda(private val callback: (Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback(p1)
    }
}
