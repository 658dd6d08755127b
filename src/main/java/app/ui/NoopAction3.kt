/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui

internal object NoopAction3 : Function0<Unit> {
    override fun invoke() {}
}
