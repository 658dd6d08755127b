/*
 * Turns the callback-based GET request for the finance home user report into a suspend call that
 * returns an ApiResult12 of FinanceHomeUserReport. fetchUserReport builds a Gson TypeToken for
 * that result type and passes it, with the coroutine continuation, to the ApiResponseCallback it
 * gives ApiClient4.requestDefault. The companion's TAG is computed when the class loads, and the
 * instance's path is computed at construction, both from seed values. Each optional argument s
 * defaults to a string that is rebuilt from a fresh seed on every call.
 */
package app.ui


import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class FinanceReportFetcher {
    companion object {
        @JvmField
        val TAG: String = Utils.transformStringWithTable("", (RandomGenerator.getSeedInt() xor -26813).toShort())

        const val NO_ID: Int = 0
    }

    @JvmField
    val path: String

    init {
        // Both keys come from SecureSeed at construction time, so path can differ between
        // instances. The second key is seed XOR 13565, written as (a or b) and (not a or not b)
        // and cut to 16 bits; for example, seed 1 gives 13564.
        val tmp = (SecureSeed.randomInt() xor 15341).toShort()
        val seed: Int = SecureSeed.randomInt()
        this.path = StringDecoder2.decodeWithKeyB("", tmp, ((seed or 13565) and (seed.inv() or 13565.inv())).toShort())
    }

    suspend fun fetchUserReport(
        s: String = run {
            // The loop emits one output character per input character, so length never passes the
            // size of chars. Each character's measured code is lowered by key plus position: with
            // key 3, position 0 subtracts 3 and position 2 subtracts 5.
            val tmp = (SecureSeed.randomInt() xor 14647).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                chars[length] =
                    strategy.transform(strategy.measure(code) - (tmp + length))
                length++
            }
            String(chars, 0, length)
        }
    ): ApiResult12<FinanceHomeUserReport> =
        suspendCoroutine { continuation ->
            val type = object : TypeToken<ApiResult12<FinanceHomeUserReport>>() {}.type
            ApiClient4.requestDefault(
                ApiUrlV2.FINANCE_HOME_USER_REPORT,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ApiResponseCallback(run {
                    // This callback string mixes position in differently from s. It adds key XOR
                    // index instead of subtracting a sum, so with key 4, index 1 adds 5 and index
                    // 4 adds 0.
                    val tmp = (KeyTable.getIntValue() xor 4195).toShort()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        chars[length] = strategy.transform(strategy.measure(code) + (tmp.toInt() xor length))
                        length++
                    }
                    String(chars, 0, length)
                }, type, continuation),
                s
            )
        }

    suspend fun fetchUserReportCached(
        s: String = run {
            // The shift here is three times the key plus position: with key 2, index 1 subtracts
            // 7.
            val tmp = (RandomGenerator.getSeedInt() xor -7413).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                chars[length] =
                    strategy.transform(strategy.measure(code) - (3 * tmp + length))
                length++
            }
            String(chars, 0, length)
        }
    ): ApiResult12<FinanceHomeUserReport> =
        // The continuation is never resumed here.
        suspendCoroutine {
            val type = object : TypeToken<ApiResult12<FinanceHomeUserReport>>() {}.type
            val params = HashMap<String, Any>()
        }
}
