/*
 * Forwards a SearchAccountResult, received as the single argument, to
 * SendMoneyInputAmountActivity.handleSearchAccountResult for the bound activity, with true as the
 * third argument.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Lambda

/**
 * 계좌 조회 결과를 송금 금액 입력 화면에 전달
 */
class SearchAccountResultHandler3(
    @JvmField val activity: SendMoneyInputAmountActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only a code whose remainder under the run-time modulus is 6663 forwards the result and
     * returns Unit, and every other code returns null.
     */
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val result = args[0] as SearchAccountResult?
                val host = activity
                // A null argument throws NullPointerException here because of the !! assertion.
                SendMoneyInputAmountActivity.handleSearchAccountResult(host, result!!, true)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? = dispatch(673813, p1)

    fun invokeByCode(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
