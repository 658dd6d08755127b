/*
 * A shared single-argument function that ignores its argument and returns null.
 */
package app.ui

@Suppress("UNUSED")
internal object EmptyInvokeLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
