package app.ui

/** Submits a [NextUrlLabel] action built from the two given strings. */
class ActionDispatchLambda2(private val dispatcher: FlowViewModel) : (String?, String) -> Unit {
    override fun invoke(first: String?, second: String) { dispatcher.submitAction(NextUrlLabel(first, second)) }
}
