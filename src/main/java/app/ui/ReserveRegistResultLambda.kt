/*
 * Forwards a string pair to the activity's view model, storing it with updatePair and then calling
 * refreshState.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistResultLambda(
    private val activity: SendmoneyReserveRegistActivity,
) : Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
        val viewModel = activity.getViewModel()
        viewModel.updatePair(pair)
        activity.getViewModel().refreshState()
    }
}
