/*
 * Singleton two-argument string callback that discards both of its arguments.
 */
package app.ui

object NoOpStringAction : Function2<String, String?, Unit> {
    override fun invoke(arg0: String, arg1: String?) {}
}
