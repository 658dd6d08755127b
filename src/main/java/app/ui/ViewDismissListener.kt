package app.ui

import android.content.DialogInterface

class ViewDismissListener(private val host: ClickRewardBridgeDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface) {
        route(432528, d)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            7978 -> {
                ClickRewardBridgeDialog.performClick(host)
                null
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
