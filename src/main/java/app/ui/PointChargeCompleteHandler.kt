/*
 * Reacts to an action event on the point-charge completion screen: a CLOSE event opens the point
 * menu and finishes the activity.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.complete.PointChargeCompleteActivity
import kotlin.jvm.functions.Function1

class PointChargeCompleteHandler(val activity: PointChargeCompleteActivity) : Function1<ActionEvent3, Unit> {

    private fun handleResult(i: Int, vararg parameters: Any?): Any? {
        var unit: Unit? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // claim() is read once and cast to ReceiptMarker; a null result skips all
                // navigation but still returns Unit.
                val event = (parameters[0] as ActionEvent3).claim() as ReceiptMarker?
                if (event != null) {
                    val receiptMarker = event
                    if (receiptMarker == ActionEvents.CLOSE) {
                        ActivityLauncher7.openMenu(
                            activity,
                            MenuType.MENU.POINT
                        )
                        // The menu is opened before finish, while the activity is still used as
                        // the launch context.
                        activity.finish()
                    }
                }
                unit = Unit
            }
            else -> {}
        }
        return unit
    }

    override fun invoke(p1: ActionEvent3) {
        handleResult(964933, p1)
    }

    fun handle(i: Int, vararg parameters: Any?): Any? = handleResult(i, *parameters)
}
