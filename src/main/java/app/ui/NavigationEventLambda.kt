/*
 * Wraps each label in AnalyticsLabel2 and submits it to the view model.
 */
package app.ui

class NavigationEventLambda(private val navigator: FlowViewModel) : (String) -> Unit {
    override fun invoke(label: String) {
        navigator.submitAction(AnalyticsLabel2(label))
    }
}
