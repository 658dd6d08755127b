/*
 * Wraps a no-argument block as an Executable and runs it synchronously on execute.
 */
package app.ui

class BlockingCommand(val block: () -> Unit) : Executable {
    override fun execute() {
        block()
    }
}
