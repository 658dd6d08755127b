/*
 * Sends POST requests and suspends the calling coroutine until the result arrives. Each suspend
 * function fills a HashMap with field values, builds each field name at runtime from a helper call
 * or an inline code-point shifting loop, wraps the map in a JSONObject and hands it to
 * ApiExecutor. The continuation from suspendCoroutine is passed to ApiCallContinuation together
 * with a Gson Type. Because of this, the function returns only once that continuation is resumed
 * with an ApiResult12<ApiResponse3<TitleData>>. No state is shared between calls.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Holds no instance fields, so concurrent calls on one instance do not interfere.
 */
class ApiCaller: DefaultConstants2() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val DEFAULT_TEXT: String = HCQ.qR("", (VY.lR() xor 0xffffd66b.toInt()).toShort())
    }

    /**
     * Sends exactly three fields: code, amount and memo. The caller stays suspended until
     * ApiCallContinuation resumes it.
     */
    suspend fun requestWithAmount(code: String, amount: Long, memo: String): ApiResult12<ApiResponse3<TitleData>>
            = suspendCoroutine { continuation ->

        // Request keys are decoded at runtime
        val reqData = HashMap<String, Any>().apply {
            put(run {
                val seed = (Wd.lR() xor 0x3bd0).toShort()
                // The array is sized by UTF-16 length. A code point can span two units, so index
                // may end below the array size, which is why the String is built from 0 until
                // index.
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // Shifts each code point down by twice the seed plus its position. For
                    // example, with seed 5, the character at index 2 moves down by 12. The Short
                    // seed is widened to Int before the arithmetic.
                    codes[index] = codec.fromCode(codec.toCode(c) - (seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }, code)
            put(rCQ.LR("", (TJ.lR() xor 0xffffa186.toInt()).toShort()), amount)
            put(run {
                val seed = (sJ.lR() xor 0x3f99).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // Shifts up rather than down, by three times the seed plus the position.
                    codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }, memo)
        }
        // The anonymous TypeToken subclass keeps the nested generic arguments, so Gson can build
        // the full response type instead of an erased one.
        val type: Type = object: TypeToken<ApiResult12<ApiResponse3<TitleData>>>(){}.getType()

        // Every property is set inside apply before send runs, so the executor never sees a
        // half-configured request.
        val request = ApiRequest9().apply {
            url = ApiUrlV2.REQUEST_WITH_AMOUNT.getUrl()
            body = JSONObject(reqData)
            setHttpMethod(ApiUrlMethodType.POST)
            callback = ApiCallContinuation(
                    IntMath.decode("", (hY.lR() xor 0x62fa).toShort(), (hY.lR() xor 0x37a0).toShort()),
                    type, continuation)
        }
        // Nothing is returned from the block itself. The only way out is through the continuation
        // held by the callback.
        ApiExecutor(request).send()
    }


    /**
     * Sends memo, a value chosen by the date flag, code and amount. CardOrderForm fields are added
     * only when they are non-null, so a null field is left out of the body rather than sent as
     * null.
     */
    suspend fun requestWithOptions(amount: Long, code: String, memo: String, date: Boolean, cardInfo: CardOrderForm):
      ApiResult12<ApiResponse3<TitleData>> = suspendCoroutine { continuation ->

        val reqData = HashMap<String, Any>().apply {
            put(run {
                val baseSeed = (hY.lR() xor 0x58b8).toShort()
                val stepSeed = (hY.lR() xor 0xcae).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // The key array is indexed modulo its size, so it repeats. With size 4, index
                    // 5 uses element 1.
                    val key = Vl.lR[index % Vl.lR.size]
                    val mix = index * stepSeed + baseSeed
                    // The position-dependent mix is XORed with the key and then subtracted from
                    // the code point.
                    codes[index] = codec.fromCode(codec.toCode(c) - (mix xor key.toInt()))
                    index++
                }
                String(codes, 0, index)
            }, memo)
            // The flag does not send a date. It only selects which of two string values goes under
            // the next key.
            val flagValue = if (date) {
                val baseSeed = (Wd.lR() xor 0x50ad).toShort()
                val stepSeed = (Wd.lR() xor 0x587).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val key = Vl.lR[index % Vl.lR.size]
                    // Here the XOR mixes the key with twice the base seed plus position times
                    // step, and the result is added.
                    val mix = key.toInt() xor (baseSeed + baseSeed + index * stepSeed)
                    codes[index] = codec.fromCode(mix + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            } else {
                mCQ.XR("", (Kd.lR() xor 0x548).toShort())
            }
            put(run {
                val baseSeed = (QR.lR() xor -29162).toShort()
                val offset = (QR.lR() xor -23743).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // Adds the base seed, the position and the offset to each code point.
                    codes[index] = codec.fromCode(baseSeed + index + codec.toCode(c) + offset)
                    index++
                }
                String(codes, 0, index)
            }, flagValue)
            put(uCQ.zR("", (Xd.lR() xor -20223).toShort()), code)
            put(IntMath.decode("", (sJ.lR() xor 0x7783).toShort(), (sJ.lR() xor 0x229).toShort()), amount)
            // let runs only for a non-null reference, so absent card fields never reach the map.
            cardInfo.reference?.let { put(mCQ.lR("", (sJ.lR() xor 0x3968).toShort()), it) }
            cardInfo.description?.let {
                put(run {
                    val seed = (VY.lR() xor 0xffffe0e0.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.fromCode(codec.toCode(c) - (seed + seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }, it)
            }
            cardInfo.category?.let { put(HCQ.QR("", (hY.lR() xor 0x21ff).toShort()), it) }
            cardInfo.label?.let {
                put(UCQ.wl("", (TJ.lR() xor -32327).toShort(), (TJ.lR() xor -29825).toShort()), it)
            }
            cardInfo.detail?.let {
                put(run {
                    val baseSeed = (QR.lR() xor -7184).toShort()
                    val offset = (QR.lR() xor -5206).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = CharCodec.of(c)
                        // Subtracting baseSeed plus index and then offset equals subtracting all
                        // three at once.
                        codes[index] = codec.fromCode(codec.toCode(c) - (baseSeed + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }, it)
            }
            cardInfo.note?.let { put(rCQ.ZR("", (Xd.lR() xor -16829).toShort()), it) }
            cardInfo.extra?.let { put(HCQ.qR("", (Wd.lR() xor 0x3de1).toShort()), it) }
            cardInfo.option?.let {
                put(run {
                    val seed = (Kd.lR() xor 0x6907).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.fromCode(codec.toCode(c) - (seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }, it)
            }
        }
        val type: Type = object: TypeToken<ApiResult12<ApiResponse3<TitleData>>>(){}.getType()

        val request = ApiRequest9().apply {
            url = ApiUrlV2.REQUEST_WITH_OPTIONS.getUrl()
            body = JSONObject(reqData)
            setHttpMethod(ApiUrlMethodType.POST)
            // The first callback argument is built inline with the same three-times-seed upward
            // shift used for memo's key.
            callback = ApiCallContinuation(run {
                val seed = (sJ.lR() xor 0x5332).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }, type, continuation)
        }
        // As in the first method, send must run last, after the callback holding the continuation
        // is attached.
        ApiExecutor(request).send()
    }



}
