/*
 * Shows or dismisses the captured SendMoneyInputAmountActivity's progress dialog, depending on the
 * Boolean passed to invoke.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyLoadingToggle(@JvmField val activity: SendMoneyInputAmountActivity) : (Any?) -> Any? {
    override fun invoke(visible: Any?): Any? {
        return invokeCase(782983, visible)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return invokeCase(i, *os)
    }

    /**
     * The branch runs only when the remainder is 6663; any other remainder yields null.
     */
    private fun invokeCase(i: Int, vararg os: Any?): Any? {
        val result: Any? = when (i % (0x586c8949 xor SecureSeed.nextInt())) {
            6663 -> {
                // A null value passes this cast but throws NullPointerException at the !! on the
                // next line.
                val visible = os[0] as Boolean?
                if (visible!!) activity.showProgressDialog() else activity.dismissProgressDialog()
                Unit
            }
            else -> null
        }
        return result
    }
}
