/*
 * Singleton String-to-Unit function that ignores its argument and does nothing.
 */
package app.ui

object StringCheckLambda2 : (String) -> Unit {

    override fun invoke(p1: String) = Unit

}
