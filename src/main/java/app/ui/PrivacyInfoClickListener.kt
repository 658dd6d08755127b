/*
 * Handles a click by starting the private info supply screen from the held activity, routed
 * through a keyed private method that ignores unmatched keys.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

class PrivacyInfoClickListener(val activity: PaycoInfoActivity) : View.OnClickListener {
    private fun openPrivateInfoSupply(i: Int, vararg os: Any?): Any? {
        // The case key is reduced by a seed-dependent modulus
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // The clicked view is only cast, not used, but a dispatch call must still pass a
                // View first or the cast throws.
                val view = os[0] as android.view.View
                val paycoInfoActivity = this.activity
                PrivateInfoSupplyActivity.Companion.start(paycoInfoActivity as Activity)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        openPrivateInfoSupply(577982, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return openPrivateInfoSupply(i, *os)
    }

}
