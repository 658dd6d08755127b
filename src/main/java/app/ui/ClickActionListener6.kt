package app.ui

import android.view.View

class ClickActionListener6(
    @JvmField val handler: GiftMileageResultListener,
    @JvmField val item: GiftTradeInfo
) : View.OnClickListener {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                handler.onResult(item.paycoGiftSummaryTradeInfo)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View?) {
        handle(1087442, v)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
