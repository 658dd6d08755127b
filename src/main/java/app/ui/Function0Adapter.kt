/*
 * Wraps a no-argument action so that each invocation of the adapter runs it.
 */
package app.ui

class Function0Adapter(action: () -> Unit) : () -> Unit {
    val action: () -> Unit

    init {
        this.action = action
    }

    override fun invoke() {
        action()
    }
}
