/*
 * Opens the recent-recipient selection screen from the amount-input screen. invoke hands a fixed
 * selector to dispatchInvoke, which acts only when the remainder is 6662. In that case it starts
 * SendMoneyRecentUsedSelectActivity for a result, calls ActivityLauncher7.closeAndGoBack on the
 * activity and returns Unit; other remainders return null.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

import kotlin.jvm.internal.Lambda

internal class SendMoneyRecentUsedLauncher(val activity: SendMoneyInputAmountActivity) :
    Lambda<Any?>(0),
    Function0<Any?> {
    private fun dispatchInvoke(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? {
        var value: Any? = null
        when ((arg1 % (0x586c8949 xor MersenneRandom.nextInt()))) {
            6662 -> {
                SendMoneyRecentUsedSelectActivity.Companion
                // Android delivers the chosen result back to this activity's onActivityResult,
                // tagged with request code 20002.
                activity.startActivityForResult(
                    Intent(activity as Context, SendMoneyRecentUsedSelectActivity::class.java),
                    20002,
                )
                // Runs as soon as the launch call returns, not when the result arrives, since
                // startActivityForResult does not wait.
                ActivityLauncher7.closeAndGoBack(activity)
                value = Unit
            }
        }
        return value
    }

    override fun invoke(): Any? = dispatchInvoke(588902)
    fun dispatch(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? = dispatchInvoke(arg1, *arg2)
}
