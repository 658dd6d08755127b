/*
 * Binds a fixed index to a callback so it runs without arguments.
 */
package app.ui

class IndexClickAction(
    private val onIndexClick: Function1<Int, Unit>,
    val index: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        onIndexClick(index)
    }
}
