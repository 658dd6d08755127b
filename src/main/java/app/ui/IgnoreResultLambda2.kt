/*
 * Singleton function object that accepts any argument and always returns null.
 */
package app.ui

object IgnoreResultLambda2 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
