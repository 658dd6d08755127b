/*
 * Singleton string callback that ignores its argument, for use where a handler is required.
 */
package app.ui

internal object NoOpStringConsumer2 : Function1<String, Unit> {
    override fun invoke(p1 :String) {
    }
}
