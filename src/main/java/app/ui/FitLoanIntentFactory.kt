/*
 * Builds an Intent that opens FitLoanPossibleProductListActivity carrying a ClientLoanRequests
 * extra. Every entry point goes through the private dispatch, which picks a branch from the
 * remainder of a call code modulo a mask-derived divisor; only remainder 1 produces an Intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

object FitLoanIntentFactory {
    // The divisor is derived from a runtime mask value.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Any other remainder returns null, so createIntent's cast to Intent throws when its fixed
        // code does not land on 1; a zero divisor throws ArithmeticException.
        when (code % (0x586c8949 xor R8Xor.getMask())) {
            1 -> {
                val context = args[0] as Context
                val clientLoanRequests = args[1] as ClientLoanRequests?
                return Intent(
                    context,
                    FitLoanPossibleProductListActivity::class.java,
                ).apply {
                    // The extra's key is computed at each call, and the stored value may be null.
                    putExtra(
                        MixCipher.reveal(
                            "",
                            (R8Xor.getMask() xor -26800).toShort(),
                            (R8Xor.getMask() xor 0xffffae86.toInt()).toShort(),
                        ),
                        clientLoanRequests,
                    )
                }
            }

            else -> return null
        }
    }
    @JvmStatic
    fun createIntent(
        context: Context,
        clientLoanRequests: ClientLoanRequests?,
    ): Intent = this.dispatch(836971, context, clientLoanRequests) as Intent
    fun dispatchCall(code: Int, vararg args: Any?): Any? = this.dispatch(code, *args)
}
