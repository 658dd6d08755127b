/*
 * Runs the stored action on the stored LabeledOption when invoked with no arguments.
 */
package app.ui

class DispatchLambda(private val action: (LabeledOption) -> Unit, private val argument: LabeledOption) : () -> Unit {
    override operator fun invoke() {
        action(argument)
    }
}
