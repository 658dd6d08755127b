package app.ui

/** Runs the wrapped action. */
class ActionLambda4(val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
