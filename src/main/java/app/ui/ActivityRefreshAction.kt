/*
 * Adapts a SendMoneyInputAmountActivity into a no-argument function that calls refresh on that
 * activity's view model when invoked.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ActivityRefreshAction(
    private val activity: SendMoneyInputAmountActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        SendMoneyInputAmountActivity.getViewModel(activity).refresh()
    }
}
