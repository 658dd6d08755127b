/*
 * Runnable that gets the activity's shared view model through the static getSharedViewModel and
 * calls refresh on it each time it runs.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountRunnable(
    @JvmField val activity:SendMoneyInputAmountActivity
) :Runnable{
    private fun refreshViewModel(): Any? {
        SendMoneyInputAmountActivity.getSharedViewModel(activity).refresh()
        return null
    }

    override fun run() {
        refreshViewModel()
    }
}
