/*
 * A callback that ignores its argument and always returns null.
 */
package app.ui

object NoOpInvokeHandler : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
