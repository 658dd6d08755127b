/*
 * A shared string callback that drops its argument and does nothing.
 */
package app.ui

 object EmptyStringAcceptor : (String) -> Unit {

    override fun invoke(p1: String) = Unit
}
