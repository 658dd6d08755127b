/*
 * Shared single instance for any place needing a zero-argument Unit callback.
 */
package app.ui

/** No-op [Function0]. */
internal object EmptyUnitAction6 : Function0<Unit> {
    override fun invoke() = Unit
}
