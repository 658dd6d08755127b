/*
 * Publishes ActionEvents through the view model each time it is invoked.
 */
package app.ui

import kotlin.Unit

class ActionInvokerLambda(private val viewModel: ResultViewModel2) : Function0<Unit> {
    override fun invoke() {
        viewModel.publish(ActionEvents)
    }
}
