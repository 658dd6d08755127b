/*
 * Wraps a suspending block so it can be run later.
 */
package app.ui

class SuspendBlockLambda(
    val block: suspend () -> Unit
) {
    suspend fun invokeSuspend() {
        this.block()
    }
}
