/*
 * A shared callback that takes any string and ignores it.
 */
package app.ui

object UnitStringConsumer : Function1<String, Unit> {
    override fun invoke(state: String) {
        // no-op
    }
}
