/*
 * Forwards clicks through dispatchClick, which asks the activity to apply a fixed charge amount of
 * 100000 when the code lands on case 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class ChargeAccountClickListener(@JvmField val activity: PointChargeAccountActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatchClick(565852, view)
    }

    private fun dispatchClick(code: Int, vararg args: Any?): Any? {
        // Divisor that maps call codes to their cases
        val modulus = 0x586c8949 xor MersenneRandom.nextInt()
        // Any other remainder of the code by the MersenneRandom-derived divisor returns null
        // without touching the activity.
        return when (code % modulus) {
            7872 -> {
                val view = args[0] as View
                PointChargeAccountActivity.applyChargeAmount(activity, 100000L)
                null
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchClick(code, *args)

}
