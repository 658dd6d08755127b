/*
 * Adapts a four-argument callback by forwarding the flag, reserve status, string and
 * AutoTradeAlarm unchanged to the adapter presenter's handleReserveStatus.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType

class ReserveStatusHandler(
    private val viewModel: ReserveListAdapter,
) : Function4<Boolean, ReserveStatusType, String, AutoTradeAlarm, Unit> {

    override fun invoke(
        p1: Boolean,
        p2: ReserveStatusType,
        p3: String,
        p4: AutoTradeAlarm,
    ) {
        viewModel.presenter.handleReserveStatus(p1, p2, p3, p4)
    }
}
