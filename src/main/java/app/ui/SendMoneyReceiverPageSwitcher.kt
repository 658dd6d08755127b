/*
 * Runnable that smoothly moves the receiver screen's view pager to index 1, the second page.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyReceiverActivity

internal class SendMoneyReceiverPageSwitcher(
    private val activity: SendMoneyReceiverActivity,
) : Runnable {
    override fun run() {
        activity.binding.viewPager.setCurrentItem(1, true)
    }
}
