/*
 * Turns an incoming Intent into an AppSchemeLoginRequest. Each field is looked up first as a query
 * parameter of the intent's data URI and then as a string extra. The parameter and extra names are
 * built at run time from seeded keys. The three required values must be present and non-blank or
 * the method returns null, while merchantId and redirectUri fall back to a blank string.
 * Subclasses supply dispatch, which this parsing does not call.
 */
package app.ui

import android.content.Intent
import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter

abstract class PaycoLoginIntentParser {
    /**
     * launchOrigin is passed into the request unchanged and is null by default.
     */
    fun parseLoginRequest(
        intent: Intent,
        launchOrigin: List<PaycoLoginQueryParameter>? = null,
    ): AppSchemeLoginRequest? {
        // When the intent has no data URI, each uri?. lookup yields null, so every field comes
        // from the extras.
        val uri = intent.data
        // 각 값은 uri 쿼리를 먼저 읽고, 없으면 intent extra에서 읽는다.
        val code =
            uri?.getQueryParameter(
                run {
                    // Two reads of the cached seed give the two 16-bit keys for DualKeyDecoder.
                    val seed = CipherSeed.getCachedInt()
                    val seed2 = CipherSeed.getCachedInt()
                    DualKeyDecoder.decode(
                        "",
                        (seed xor -19625).toShort(),
                        (seed2 xor -20983).toShort(),
                    )
                },
            )
                ?: run {
                    val key = (CipherSeed.getCachedInt() xor 0xfffff822.toInt()).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // Mixes in ShortTable entries, cycling by index modulo the table size; if
                        // the table held 4 values, index 5 would use entry 1.
                        val tableKey = ShortTable.values[index % ShortTable.values.size].toInt()
                        decoded[index] = codec.encode(value - (tableKey xor (key + index)))
                        index++
                    }
                    intent.getStringExtra(String(decoded, 0, index))
                }
        val clientId =
            uri?.getQueryParameter(
                run {
                    val key = (MaskSeed.getCachedInt() xor 0x6470).toShort().toInt()
                    val seed = MaskSeed.getCachedInt()
                    val key2 = (seed xor 14522).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // Here the key is added: result = key + index + value - key2.
                        decoded[index] = codec.encode(key + index + value - key2)
                        index++
                    }
                    String(decoded, 0, index)
                },
            )
                ?: run {
                    val key = (SaltSeed.getCachedInt() xor 0x6064).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // The shift grows by one per character: index 0 subtracts key, and index 1
                        // subtracts key + 1.
                        decoded[index] = codec.encode(codec.decode(codePoint) - (key + index))
                        index++
                    }
                    intent.getStringExtra(String(decoded, 0, index))
                }
        val serviceProviderCode =
            uri?.getQueryParameter(
                KeyedStringDecoder.decode(
                    "",
                    (OffsetSeed.getCachedInt() xor 0xfffff8ef.toInt()).toShort(),
                ),
            )
                ?: run {
                    val seed = SaltSeed.getCachedInt()
                    val key = (seed xor 25552).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // Adds the key twice, plus the index, to each code point.
                        decoded[index] = codec.encode(key + key + index + value)
                        index++
                    }
                    intent.getStringExtra(String(decoded, 0, index))
                }

        // If code, clientId or serviceProviderCode is null, empty or whitespace, no request is
        // built; this check also lets Kotlin smart-cast all three to String below.
        if (code.isNullOrBlank() || clientId.isNullOrBlank() || serviceProviderCode.isNullOrBlank()) return null

        // merchantId is optional: when both the query parameter and the extra are missing, it
        // becomes a blank string rather than null.
        val merchantId =
            uri?.getQueryParameter(
                run {
                    val seed = ShiftSeed.getCachedInt()
                    val seed2 = ShiftSeed.getCachedInt()
                    ByteUtils2.decodeWithKey(
                        "",
                        (seed xor 10576).toShort(),
                        (seed2 xor 4722).toShort(),
                    )
                },
            )
                ?: run {
                    val seed = ShiftSeed.getCachedInt()
                    val key = (seed xor 30594).toShort().toInt()
                    val seed2 = ShiftSeed.getCachedInt()
                    val key2 = (seed2 xor 10073).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point minus (key + index) minus key2, using two separate reads
                        // of ShiftSeed.
                        decoded[index] = codec.encode(codec.decode(codePoint) - (key + index) - key2)
                        index++
                    }
                    intent.getStringExtra(String(decoded, 0, index))
                }
                ?: ""
        // Uses the same query-then-extra order and also defaults to a blank string.
        val redirectUri =
            uri?.getQueryParameter(
                IntMath.decode("",
                    (ShiftSeed.getCachedInt() xor 0x3d1).toShort(),
                ),
            )
                ?: intent.getStringExtra(
                    PayloadCodec.decodeStringWithKey(
                        "",
                        (ShiftSeed.getCachedInt() xor 203).toShort(),
                    ),
                ) ?: ""

        // Arguments follow the constructor order: origin, code, merchantId, clientId, service
        // provider code, redirect URI.
        return AppSchemeLoginRequest(
            launchOrigin,
            code,
            merchantId,
            clientId,
            serviceProviderCode,
            redirectUri,
        )
    }

    /**
     * Implemented by subclasses.
     */
    abstract fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any?
}
