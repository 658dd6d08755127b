package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class PointHistoryDismissAction(private val activity: PaycoPointHistoryListV2Activity) : () -> Unit {
    override fun invoke() {
        route(710202)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                activity.bottomSheetDialog?.dismiss()
                PaycoPointHistoryListV2Activity.reloadHistory(activity)
                Unit
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
