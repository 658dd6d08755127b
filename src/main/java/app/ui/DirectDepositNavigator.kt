/*
 * Passes a string to DirectDepositSelectBankActivity.setExtraKey through an integer-keyed
 * dispatcher.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositSelectBankActivity

public class DirectDepositNavigator {

    fun navigateToBank(s: String) {
        dispatchNavigate(97041, s)
    }

    private fun dispatchNavigate(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The key is set only when the selector's remainder is 1. Otherwise nothing changes
            // and null is returned.
            1 -> DirectDepositSelectBankActivity.setExtraKey(os[0] as String)
            else -> return null
        }
        return null
    }

    public fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchNavigate(i, *os)

}
