/*
 * Listener that writes the result's available mileage, formatted and followed by a suffix string,
 * into the activity's available-amount text; the three action callbacks do nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity

internal class OverSeaInfoPresenter(private val activity: PointAtmWithdrawOverSeaInfoActivity) :
    ResponseListener {

    override fun onResult(result: ResultResponse20) {
        // The cast throws if result.result or availableMileage is null or not a Long.
        val availableMileage = result.result?.availableMileage as Long
        activity.binding.availableAmountText.text = AmountFormatter.formatObject(availableMileage) +
            UCQ.wl("", (sJ.lR() xor 0x386d).toShort(), (sJ.lR() xor 0x29f5).toShort())
    }

    override fun onActionOne(errorCode: String) = Unit
    override fun onActionTwo(errorCode: String) = Unit
    override fun onActionWithCode(actionCode: Int, errorCode: String) = Unit
}
