/*
 * Wraps a BizMultiCompaniesSettingActivity as a no-argument function whose invoke and dispatch
 * pass an opcode to handleEvent, which may call onAction on the activity's delegate.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

class SettingsCallback2(
    @JvmField val activity: BizMultiCompaniesSettingActivity,
) : () -> Any? {
    private fun handleEvent(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                BizMultiCompaniesSettingActivity.getDelegate(activity).onAction()
                Unit
            }
            else -> null
        }

    override fun invoke(): Any? = handleEvent(334172)

    fun dispatch(opcode: Int, vararg args: Any?) = handleEvent(opcode, *args)
}
