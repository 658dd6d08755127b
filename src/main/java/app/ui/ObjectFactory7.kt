/*
 * Singleton factory that builds a new LiveTextViewModel on every invoke call.
 */
package app.ui

object ObjectFactory7 : Function0<Any?> {
    override fun invoke(): Any? {
        return LiveTextViewModel()
    }
}
