/*
 * Closes a PaycoLogoutActivity on back press: the callback, enabled at creation, forwards each
 * press to runBackAction.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

/** 뒤로 가기 처리 */
class BackPressFinisher(val activity: PaycoLogoutActivity) : OnBackPressedCallback(true)
{
    /**
     * Branch 6 sets result 50 and then finishes; the branch taken depends on
     * MersenneRandom.nextInt(), and other values do nothing.
     */
    private fun runBackAction(_fn: Int, vararg _args: Any?): Any? = when (_fn % (0x586c8949 xor MersenneRandom.nextInt()))
    {
        6 -> {
        activity.setResult(50)
        activity.finish()
        null
    }

        else -> null
    }

    override fun handleOnBackPressed() { runBackAction(752066) }

    fun dispatch(_fn: Int, vararg _args: Any?): Any? = runBackAction(_fn, *_args)
}
