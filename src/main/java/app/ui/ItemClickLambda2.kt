/*
 * Function object that ignores its argument and always returns null.
 */
package app.ui

internal object ItemClickLambda2 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
