/*
 * Click handler that opens the reserve-list screen from the amount-input activity. It then logs an
 * analytics event with no parameters.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendMoneyClickListener(
    val activity: SendMoneyInputAmountActivity
) : View.OnClickListener {

    public override fun onClick(it: View) {
        dispatch(808452, it)
    }

    public fun dispatch(i: Int, vararg p: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        7872 -> {
            SendmoneyReserveListActivity.navigator.open(activity, 0)
            val seed = DispatchSeed.value()
            // The key is the bitwise complement of seed xor 0x4aae, because (-19119).inv() equals
            // 0x4aae. toShort keeps its low 16 bits.
            Analytics.logEventWithParams(StringTransformer.transformString(
                "",
                ((-19119).inv() and seed or (seed.inv() and 0x4aae.inv())).toShort()
            ), null)
            null
        }

        else -> null
    }
}
