/*
 * Singleton zero-argument callback whose invocation does nothing at all.
 */
package app.ui

import kotlin.Unit

object NoOpAction38 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
