/*
 * Shared string callback that ignores its argument and does nothing.
 */
package app.ui

object StringUnitConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
