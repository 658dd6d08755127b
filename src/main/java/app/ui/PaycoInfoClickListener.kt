/*
 * Click listener that opens the notice screen for the given PaycoInfoActivity through
 * ActivityLauncher7 when its dispatch case matches.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class PaycoInfoClickListener(
    @JvmField val activity: PaycoInfoActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        dispatch(541592, view)
    }

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            7872 -> {
                type1[0] as View?
                ActivityLauncher7.openNotice(activity)
                // Both paths return null, so the result never shows whether the notice was opened.
                return null
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
