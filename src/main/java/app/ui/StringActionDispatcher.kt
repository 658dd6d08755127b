/*
 * Callback that wraps each received string in an AnalyticsLabel3 and submits it to the target view
 * model.
 */
package app.ui

class StringActionDispatcher(
    @JvmField val target:FlowViewModel
) :(String) -> Unit{
    private fun dispatch(vararg args: Any?): Any? {
        target.submitAction(AnalyticsLabel3(args[0] as String))
        return Unit
    }

    override fun invoke(value: String) {
        dispatch(value)
    }
}
