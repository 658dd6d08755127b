/*
 * Callback that finishes the activity it holds when invoked.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchFinishAction(val activity: SendmoneyReserveSearchActivity) : Function0<Unit> {

    /**
     * finish runs only when ee modulo the divisor derived from DispatchKey is 6662, and that
     * branch returns Unit. Any other selector returns null.
     */
    private fun invokeFinish(ee: Int, vararg gg: Any?): Any? {
        when (ee % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                activity.finish()
                return kotlin.Unit
            }

            else -> return null
        }
    }

    override fun invoke() {
        this.invokeFinish(285652)
    }

    fun finishReserveSearch(ee: Int, vararg gg: Any?): Any? {
        return invokeFinish(ee, *gg)
    }
}
