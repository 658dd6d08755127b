/*
 * Singleton zero-argument callback whose invoke has no effect.
 */
package app.ui

object NoOpAction30 :() -> Unit{
    private fun doNothing(): Any? {
        return Unit
    }

    override fun invoke() {
        doNothing()
    }
}
