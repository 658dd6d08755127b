/*
 * Checks a server key taken from a response and, when it is usable, turns it into a JSON result
 * for a waiting coroutine. ServerKeyCheck is a KafTask whose start, onResult and dispatch all go
 * through one private handle method, which picks a branch from the call id reduced by a
 * seed-derived modulus. The response branch reads the key and feeds it into an IxLogMessage. It
 * then reads back everyLog and builtKey and puts them, with the response payload and the session
 * id, into a JSONObject. Every outcome of that branch, success or failure, resumes the
 * continuation with Result.success, and failures differ only in the status, code and message
 * inside ApiResult12.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.toast.logger.Log2
import com.belnelor.seculog.IxLogMessage
import com.belnelor.truemessage.CryptoOperationException
import com.belnelor.truemessage.InvaildServerKeyException
import kotlin.Result
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Holds the continuation to resume and the session id that is copied into the result JSON, both
 * exposed to Java through JvmField. A continuation may be resumed only once, and each path of the
 * response branch makes a single resumeWith call before it leaves handle.
 */
class ServerKeyCheck(
    @JvmField val callback: Continuation<ApiResult12<JSONObject>>,
    @JvmField val sessionId: String
) : KafTask() {

    // Calls are routed by a key reduced with a runtime seed.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 xor a runtime seed, so which branch an id lands in is settled
        // only when SeedAlpha supplies its value. That includes the fixed ids from start and
        // onResult. A negative id gives a remainder of zero or less under Kotlin's %, and any
        // remainder other than 1 or 2 returns null with no effect.
        when (id % (0x586c8949 xor SeedAlpha.value())) {
            // Branch 1 only logs. It builds a tag and a text from codec calls fed seed-derived
            // shorts and touches neither the callback nor any response.
            1 -> {
                val tag = LabelCodec.decode("", (SeedBeta.value() xor 0x85d0).toShort())
                Log2.e.printSend(
                    tag,
                    MessageCodec.decode(
                        "",
                        (SeedAlpha.value() xor 0xa53f).toShort(),
                        (SeedAlpha.value() xor 0xe55f).toShort()
                    )
                )
            }
            2 -> {
                // Branch 2 needs the response as its first argument. A missing argument or another
                // type throws here, before the try, and the exception leaves handle.
                val response = args[0] as ServerKeyResponse
                // Set only when building the result JSON fails.
                lateinit var jsonError: Exception
                // The outer try catches anything thrown while reading the key or filling the
                // IxLogMessage. Exceptions from building the JSON are caught by the inner try and
                // never reach this handler.
                try {
                    val serverKey = response.serverKey()
                    // An empty key is the only case reported as SERVER_ERROR with the network
                    // error text. Every later failure is PARSE_ERROR with the unknown error text,
                    // and all failures carry code -1 and no data.
                    if (TextUtil.isEmpty(serverKey)) {
                        val tag = CaptionCodec.decode("", (SeedGamma.value() xor 0x7ea9).toShort())
                        val text = LabelCodec.unmask("", (SeedAlpha.value() xor 0xd792).toShort())
                        Log2.e.printSend(tag, text)
                        callback.resumeWith(
                            Result.success(
                                ApiResult12(
                                    CoroutineApiStatus.SERVER_ERROR, null, -1,
                                    PaycoApplication.instance.getString(R.string.common_error_network)
                                )
                            )
                        )
                        return null
                    }
                    // The message is built on the application context, and setCheckApp runs before
                    // setSeverKey.
                    val message = IxLogMessage(PaycoApplication.instance as Context)
                    message.setCheckApp(SecurityOptions.checkApp())
                    // The invalid-key and crypto failures are handled alike, except that each
                    // passes its own exception to the log. Any other exception from setSeverKey
                    // goes to the outer catch.
                    try {
                        message.setSeverKey(serverKey)
                    } catch (e: InvaildServerKeyException) {
                        val tag = run {
                            // toShort keeps the low 16 bits of the xor and toInt sign-extends
                            // them, so a xor result of 0x9000 becomes -28672.
                            val first = (SeedGamma.value() xor 0x6b01).toShort().toInt()
                            val step = (SeedGamma.value() xor 0x2eed).toShort().toInt()
                            // The array is sized by the source's char count, and String(codes, 0,
                            // n) keeps only the n entries the loop fills.
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // Each code point's offset is lowered by (n * step) xor first,
                                // because xor binds looser than *. With first 5 and step 3,
                                // position 2 subtracts 6 xor 5 = 3.
                                codes[n] = glyph.fromOffset(glyph.toOffset(cp) - (n * step xor first))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        val text = NoteCodec.decode(
                            "",
                            (SeedDelta.value() xor 0xec28).toShort(),
                            (SeedDelta.value() xor 0x9dcd).toShort()
                        )
                        Log2.e.printSend(tag, text, e)
                        callback.resumeWith(
                            Result.success(
                                ApiResult12(
                                    CoroutineApiStatus.PARSE_ERROR, null, -1,
                                    PaycoApplication.instance.getString(R.string.common_error_unknown)
                                )
                            )
                        )
                        return null
                    } catch (e: CryptoOperationException) {
                        val tag = PhraseCodec.decode("", (SeedEpsilon.value() xor 0x7210).toShort())
                        val text = LabelCodec.decode("", (SeedZeta.value() xor 0x5f50).toShort())
                        Log2.e.printSend(tag, text, e)
                        callback.resumeWith(
                            Result.success(
                                ApiResult12(
                                    CoroutineApiStatus.PARSE_ERROR, null, -1,
                                    PaycoApplication.instance.getString(R.string.common_error_unknown)
                                )
                            )
                        )
                        return null
                    }
                    // everyLog and builtKey are read only after the key has been set. An empty
                    // value from either ends the task with PARSE_ERROR before any JSON is built.
                    val everyLog: String = message.everyLog
                    if (TextUtil.isEmpty(everyLog)) {
                        val tag = run {
                            val offset = (SeedEpsilon.value() xor 0x4d87).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // The shift grows by one per position because offset + n is added.
                                // With offset 4, the third code point moves by 6.
                                codes[n] = glyph.fromOffset(glyph.toOffset(cp) + offset + n)
                                n++
                            }
                            String(codes, 0, n)
                        }
                        val text = run {
                            val shift = (SeedTheta.value() xor 0x1c3b).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // shift is added three times, plus n. A shift of 2 moves position
                                // 0 by 6 and position 1 by 7.
                                codes[n] = glyph.fromOffset(shift + shift + shift + n + glyph.toOffset(cp))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        Log2.e.printSend(tag, text)
                        callback.resumeWith(
                            Result.success(
                                ApiResult12(
                                    CoroutineApiStatus.PARSE_ERROR, null, -1,
                                    PaycoApplication.instance.getString(R.string.common_error_unknown)
                                )
                            )
                        )
                        return null
                    }
                    val builtKey: String = message.builtKey
                    if (TextUtil.isEmpty(builtKey)) {
                        val tag = run {
                            val first = (SeedEta.value() xor 0xc514).toShort().toInt()
                            val step = (SeedEta.value() xor 0xf9c5).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // This is the same position rule as the invalid-key tag, but the
                                // amount is added rather than subtracted.
                                codes[n] = glyph.fromOffset((n * step xor first) + glyph.toOffset(cp))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        val text = WordCodec.unmask(
                            "",
                            (SeedEpsilon.value() xor 0x7fc9).toShort(),
                            (SeedEpsilon.value() xor 0x0da4).toShort()
                        )
                        Log2.e.printSend(tag, text)
                        callback.resumeWith(
                            Result.success(
                                ApiResult12(
                                    CoroutineApiStatus.PARSE_ERROR, null, -1,
                                    PaycoApplication.instance.getString(R.string.common_error_unknown)
                                )
                            )
                        )
                        return null
                    }
                    // Building the JSON has its own catch, so a failure here is kept in jsonError
                    // and reported after the outer try, not by the outer catch.
                    try {
                        val json = JSONObject()
                        val firstKey = run {
                            val base = (SeedBeta.value() xor 0xba4c).toShort().toInt()
                            val step = (SeedBeta.value() xor 0xb6d4).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // The mask cycles through SeedTable.table by position. With a
                                // 4-entry table, the fifth code point reuses entry 0.
                                val mask = SeedTable.table[n % SeedTable.table.size].toInt()
                                // base is doubled, n * step is added, and the sum is xored with
                                // the mask. With base 1, step 2 and mask 3 at n 1, this gives (1 +
                                // 1 + 2) xor 3 = 7.
                                codes[n] = glyph.fromOffset(((base + base + n * step) xor mask) + glyph.toOffset(cp))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        // The payload, session id, builtKey and everyLog are stored in that order,
                        // each under a key decoded just before its put.
                        json.put(firstKey, response.payload)
                        val secondKey = run {
                            val mask = (SeedZeta.value() xor 0x676a).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // Subtracts mask xor n. With mask 6, position 1 subtracts 7.
                                codes[n] = glyph.fromOffset(glyph.toOffset(cp) - (mask xor n))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        json.put(secondKey, sessionId)
                        val thirdKey = run {
                            val base = (SeedDelta.value() xor 0xd77e).toShort().toInt()
                            val extra = (SeedDelta.value() xor 0xe812).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                // base and extra are both added along with the position, so
                                // position 3 moves by base + extra + 3.
                                codes[n] = glyph.fromOffset(base + n + glyph.toOffset(cp) + extra)
                                n++
                            }
                            String(codes, 0, n)
                        }
                        json.put(thirdKey, builtKey)
                        val fourthKey = run {
                            val base = (SeedDelta.value() xor 0xf8c7).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val glyph = GlyphMap.of(cp)
                                val mask = SeedTable.table[n % SeedTable.table.size].toInt()
                                // Works like the first key but subtracts (base + n) xor the table
                                // entry. With base 2, n 1 and entry 1, it subtracts 3 xor 1 = 2.
                                codes[n] = glyph.fromOffset(glyph.toOffset(cp) - ((base + n) xor mask))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        json.put(fourthKey, everyLog)
                        // Success carries the JSON with code 0 and returns at once. The reporting
                        // below the outer try therefore runs only when the inner catch has set
                        // jsonError.
                        callback.resumeWith(
                            Result.success(ApiResult12(CoroutineApiStatus.SUCCESS, json, 0, ""))
                        )
                        return null
                    } catch (e: Exception) {
                        jsonError = e
                    }
                } catch (e: Exception) {
                    // Adds mask xor n at each position, the mirror of the second key's rule.
                    val tag = run {
                        val mask = (SeedDelta.value() xor 0xf863).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val glyph = GlyphMap.of(cp)
                            codes[n] = glyph.fromOffset((mask xor n) + glyph.toOffset(cp))
                            n++
                        }
                        String(codes, 0, n)
                    }
                    Log2.e.printSend(
                        tag,
                        LabelCodec.unmask("", (SeedEta.value() xor 0xd5e3).toShort()),
                        e
                    )
                    callback.resumeWith(
                        Result.success(
                            ApiResult12(
                                CoroutineApiStatus.PARSE_ERROR, null, -1,
                                PaycoApplication.instance.getString(R.string.common_error_unknown)
                            )
                        )
                    )
                    return null
                }
                // This point is reached only after the inner catch stored jsonError, so the
                // lateinit local is set when it is logged below.
                val tag = run {
                    val base = (SeedGamma.value() xor 0x5994).toShort().toInt()
                    val offset = (SeedGamma.value() xor 0x7f4a).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val glyph = GlyphMap.of(cp)
                        // base + n - offset is added. With base 10 and offset 4, position 0 moves
                        // by 6.
                        codes[n] = glyph.fromOffset(base + n + glyph.toOffset(cp) - offset)
                        n++
                    }
                    String(codes, 0, n)
                }
                Log2.e.printSend(
                    tag,
                    TokenCodec.decode("", (SeedAlpha.value() xor 0xc3c2).toShort()),
                    jsonError
                )
                callback.resumeWith(
                    Result.success(
                        ApiResult12(
                            CoroutineApiStatus.PARSE_ERROR, null, -1,
                            PaycoApplication.instance.getString(R.string.common_error_unknown)
                        )
                    )
                )
            }
            else -> return null
        }
        return null
    }

    /**
     * Passes the response as the only argument, which the response branch reads as args[0].
     */
    override fun onResult(response: ServerKeyResponse) {
        handle(545852, response)
    }

    override fun start() {
        // Sends no arguments, so only a branch that reads none, such as branch 1, can serve this
        // id.
        handle(715671)
    }

    /**
     * Lets the KafTask base reach handle with any id and arguments, through the same seed-based
     * routing as start and onResult.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
