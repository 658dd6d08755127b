/*
 * Singleton String callback that ignores its argument and does nothing when invoked.
 */
package app.ui

object UnitConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
