/*
 * Requests the withdrawal account list with a POST to ApiUrlV2.WITHDRAWAL_ACCOUNT_LIST through
 * ApiClient4, and suspends the caller until an ApiResult12 is delivered. The string argument is
 * sent as the request's only extra argument. The response type comes from
 * WithdrawalAccountListToken. EMPTY is computed once for the class and label once per instance,
 * each from a seeded 16-bit key.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.sendmoney.WithdrawalAccountList
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class WithdrawalAccountFetcher : DefaultConstants2() {
    companion object {
        const val ZERO = 0
        @JvmField
        val EMPTY = PayloadParser.transformString("", (SeedProviderH.getIntValue() xor 0x1e7f).toShort())
    }

    /**
     * The key is the inverse of the seed xor 23223, as a Short. Each code is transform(2s + index
     * + measure), and the three carry loops perform those additions.
     */
    val label: String = run {
        val lR = PcgRandom.seedInt()
        val s = ((lR or -23224) and (lR.inv() or 23223)).toShort()
        val chars = IntArray("".length)
        val iw1 = StringCursor("")
        var i = 0
        while(iw1.hasNext()) {
            val i1 = iw1.nextChar()
            val k = ShiftStrategy.forCode(i1)
            val slh = k.measure(i1)
            var i2 = s.toInt()
            var i3 = s.toInt()
            while(i3 != 0) {
                val i4 = i2 xor i3
                i3 = (i2 and i3) shl 1
                i2 = i4
            }
            var i4 = i
            while(i4 != 0) {
                val i5 = i2 xor i4
                i4 = (i2 and i4) shl 1
                i2 = i5
            }
            var sl = slh
            while(sl != 0) {
                val i5 = i2 xor sl
                sl = (i2 and sl) shl 1
                i2 = i5
            }
            chars[i] = k.transform(i2)
            i = (i and 1) + (i or 1)
        }
        String(chars, 0, i)
    }

    suspend fun loadWithdrawalAccounts(s: String): ApiResult12<WithdrawalAccountList> =
        requestWithdrawalAccounts(1067441, s) as ApiResult12<WithdrawalAccountList>

    /**
     * Only remainder 1 sends the request; any other code returns null at once without suspending.
     * suspendCoroutine keeps the caller suspended until the continuation handed to
     * ApiResponseCallback is resumed.
     */
    private suspend fun requestWithdrawalAccounts(i: Int, vararg os: Any?): Any? {
        return when(i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                suspendCoroutine<ApiResult12<WithdrawalAccountList>> {
                    val os1 = arrayOf(os[0] as String)
                    val type: Type = WithdrawalAccountListToken().type
                    val apiUrl = ApiUrlV2.WITHDRAWAL_ACCOUNT_LIST
                    val application = PaycoApplication.instance
                    val lR2 = PcgRandom.seedInt()
                    // The tag is the inverse of the seed xor 0x15b6, as a Short, and feeds the
                    // text passed to the response callback.
                    val tag = (((-5559).inv() and lR2) or (lR2.inv() and 0x15b6.inv())).toShort()
                    ApiClient4.requestDefault(apiUrl, application, ApiUrlMethodType.POST, null, ApiResponseCallback(
                        ByteUtils4.decodeTextAlt("", tag), type, it), *os1)
                }
            }
            else -> null
        }
    }


    /**
     * Runs the branch for any code and returns either the ApiResult12 or null.
     */
    suspend fun suspendDispatch(i: Int, vararg obj: Any?): Any? =
        requestWithdrawalAccounts(i, *obj)
}
