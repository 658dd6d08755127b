/*
 * Accepts any string and does nothing with it; invoke always returns Unit.
 */
package app.ui

internal object StringValidator : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
