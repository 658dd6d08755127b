/*
 * Returns the constant 6 each time it is invoked as a no-argument function.
 */
package app.ui

internal object IntProvider:()->Int{
    override fun invoke(): Int = 6
}
