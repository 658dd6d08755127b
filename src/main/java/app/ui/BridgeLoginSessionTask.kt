/*
 * Turns the outcome of a bridge-login-session token response into exactly one callback and then
 * log entries. invoke treats the response as successful only when its header reports result code
 * 0. On success with a session, it builds a URL with AsyncRunner.buildUrl and passes it to
 * onItemSelected. In every other case it passes a message and a fallback URL from
 * AsyncRunner.buildLoginUrl to onPairChanged and writes an error log. Every path ends with a debug
 * line. Each log text combines the account, sometimes the token, and fragments built character by
 * character from CipherKeys and several value sources.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one response plus the account and two flags; all of them are read only inside invoke, so
 * each instance reports a single outcome.
 */
class BridgeLoginSessionTask(
    private val token: IssueBridgeLoginSessionByToken,
    private val account: String,
    private val callback: StringEventCallback,
    private val forceLogin: Boolean,
    private val showDialog: Boolean
) {
    /**
     * The operator form lets callers run the task as task(scope); the callback is always called
     * before any log text is built.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val header = token.header
        // A missing header counts as failure, and so does any result code other than 0; for
        // example, resultCode 1 takes the else branch even if a session object is present.
        val success = if (header != null) header.resultCode == 0 else false

        // Read before the branch so that the success path can tell a usable response from one that
        // reports code 0 but carries no session.
        val session = this@BridgeLoginSessionTask.token.issueBridgeLoginSession
        if (success) {
            if (session != null) {
                // forceLogin and showDialog pass straight through to the URL builder, together
                // with the account and the session.
                val url = AsyncRunner.buildUrl(
                    this@BridgeLoginSessionTask.account,
                    session,
                    this@BridgeLoginSessionTask.forceLogin,
                    this@BridgeLoginSessionTask.showDialog
                )
                // Only the success-with-session case reaches onItemSelected; the other cases go to
                // onPairChanged.
                callback.onItemSelected(url)
            }
            else {
                // With code 0 but no session, a generic communication-error resource string is
                // used instead of any server message.
                val errorMessage = PaycoApplication.instance.getString(R.string.error_message_for_communication)
                val context2 = PaycoApplication.instance

                // Fallback login URL for the account; the third argument is fixed at true, as on
                // the failure path, while forceLogin is passed through.
                val display: String = AsyncRunner.buildLoginUrl(
                    context2,
                    this@BridgeLoginSessionTask.account,
                    true,
                    this@BridgeLoginSessionTask.forceLogin
                )
                callback.onPairChanged(errorMessage, display)

                // The log text is assembled from encoded fragments decoded at runtime.
                val errorPrefix = run {
                    val first = KeyTable.getIntValue()
                    // Equals first xor 0x347, narrowed to Short; for example, first 0x340 gives
                    // 0x007.
                    val mask = ((839.inv() and first) or (first.inv() and 0x347)).toShort()
                    val second = KeyTable.getIntValue()
                    // (x or c) and (x.inv() or c.inv()) is x xor c, so step is second xor 0x4111;
                    // for example, x 5 and c 3 give 7 and not 1, which is 6.
                    val step = ((second or 0x4111) and (second.inv() or 16657.inv())).toShort()
                    // Sized by the source's char count, which is never smaller than its code point
                    // count, so every decoded glyph fits.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val glyph = codec.toIndex(codePoint)
                        // Keys cycle through CipherKeys.table by position; with a 4-entry table,
                        // index 5 uses entry 1.
                        val key = CipherKeys.table[index % CipherKeys.table.size]
                        val scaled = index * step.toInt()
                        // (scaled and mask) + (scaled or mask) equals scaled + mask; the key is
                        // xored with that sum and the result is subtracted from the glyph index.
                        codes[index] = codec.fromIndex(
                            glyph - (key.toInt() xor ((scaled and mask.toInt()) + (scaled or mask.toInt())))
                        )
                        // Equals index + 1: for index 2, (2 and 1) is 0 and (2 or 1) is 3, which
                        // gives 3.
                        index = (index and 1) + (index or 1)
                    }
                    // index counts the decoded code points, so only the filled prefix of codes
                    // becomes the string.
                    String(codes, 0, index)
                }
                // The message is the prefix, the account, the middle fragment, the token and a
                // decoded suffix, in that order.
                val builder = StringBuilder(errorPrefix).append(this@BridgeLoginSessionTask.account)
                val errorMiddle = run {
                    val first = OffsetSource.value()
                    // Equals first xor -9229 as a Short; step comes from a second, separate read,
                    // xored with -20728.
                    val base = ((first or -9229) and (first.inv() or (-9229).inv())).toShort()
                    val step = (OffsetSource.value() xor -20728).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val glyph = codec.toIndex(codePoint)
                        val key = CipherKeys.table[index % CipherKeys.table.size]
                        // base + base, added bit by bit
                        var sum = base.toInt()
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // sum holds 2 * base, so each key is xored with 2*base + index*step; for
                        // example, base 3, index 2 and step 5 give 16.
                        val mixed = key.toInt() xor (sum + index * step.toInt())
                        // (mixed and glyph) + (mixed or glyph) equals mixed + glyph, so this
                        // fragment adds its key instead of subtracting it.
                        codes[index] = codec.fromIndex((mixed and glyph) + (mixed or glyph))
                        index++
                    }
                    String(codes, 0, index)
                }
                // token is appended in its string form, between the middle fragment and the
                // suffix.
                val errorText = builder.append(errorMiddle).append(token)
                    .append(
                        SuffixDecoder.decode(
                            ":QRSTUVWHIJKLMNO`abcdefgXYZ[\\]^_01234",
                            (NoiseSource.value() xor -18427).toShort()
                        )
                    )
                    .toString().trimIndent()
                // The two ShiftSource reads become the tag's two Short arguments: shiftA xor
                // 0x18d3 and shiftB xor 0x1823.
                val shiftA = ShiftSource.value()
                val shiftB = ShiftSource.value()
                Log2.e.printSend(
                    IntMath.decode(
                        "",
                        ((shiftA or 0x18d3) and (shiftA.inv() or 6355.inv())).toShort(),
                        ((shiftB or 0x1823) and (shiftB.inv() or 6179.inv())).toShort()
                    ),
                    errorText
                )
            }
            // Runs for both success outcomes, after the callback and any error log, so a debug
            // line is written whether or not a session came back.
            run {
                val resultPrefix = run {
                    val seed = KeyTable.getIntValue()
                    // Equals seed xor 0x4780, narrowed to Short.
                    val base = ((seed or 0x4780) and (seed.inv() or 18304.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val glyph = codec.toIndex(codePoint)
                        val key = CipherKeys.table[index % CipherKeys.table.size].toInt()
                        val shifted = base.toInt() + index
                        // (shifted.inv() and key) or (key.inv() and shifted) is key xor shifted;
                        // for example, key 6 and shifted 3 subtract 5.
                        codes[index] = codec.fromIndex(glyph - ((shifted.inv() and key) or (key.inv() and shifted)))
                        index++
                    }
                    String(codes, 0, index)
                }
                // The debug text is the decoded prefix followed directly by the account, with no
                // token.
                val resultText = resultPrefix + this@BridgeLoginSessionTask.account
                val padA = PadSource.value()
                val padB = PadSource.value()
                // Each argument is the complement of pad xor 0x62c5 or pad xor 0x2ce6, so its bits
                // are set where the pad matches the constant.
                Log2.d.print(
                    IntMath.decode(
                        "",
                        (((-25286).inv() and padA) or (padA.inv() and 0x62c5.inv())).toShort(),
                        (((-11495).inv() and padB) or (padB.inv() and 0x2ce6.inv())).toShort()
                    ),
                    resultText
                )
            }
        } else {
            // A null header gives an empty message; otherwise the server's resultMessage is used,
            // and a null message also becomes empty.
            val message = header?.resultMessage.orEmpty()
            val context = PaycoApplication.instance

            // The same fallback URL as in the no-session case: the flag is fixed at true and
            // forceLogin is passed through.
            val display: String = AsyncRunner.buildLoginUrl(
                context,
                this@BridgeLoginSessionTask.account,
                true,
                forceLogin
            )
            // Unlike the no-session case, the caller gets the server's message and not the generic
            // resource string.
            callback.onPairChanged(message, display)

            // The log text is assembled from encoded fragments decoded at runtime.
            val failurePrefix = run {
                val seed = KeyTable.getIntValue()
                // Equals seed xor 0x6d9c; each glyph then loses base + index, so base 10 at index
                // 3 subtracts 13.
                val base = ((seed or 0x6d9c) and (seed.inv() or 28060.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (base.toInt() + index))
                    // Advances by one, written as (index and 1) + (index or 1).
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            val builder = StringBuilder(failurePrefix).append(this@BridgeLoginSessionTask.account)
            // MaskSource xor -2386 gives the single Short argument for the middle fragment.
            val mask = MaskSource.value()
            // The middle fragment sits between the account and the token, in the same order as the
            // no-session error message.
            val builder1 = builder.append(
                IntMath.decode("", ((mask or -2386) and (mask.inv() or (-2386).inv())).toShort())
            ).append(token)
            val failureSuffix = run {
                val seed = KeyTable.getIntValue()
                // Equals seed xor 0x28cb; the loop below adds 2*base + index to each glyph, so
                // base 4 at index 1 adds 9.
                val base = ((seed or 0x28cb) and (seed.inv() or 10443.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val glyph = codec.toIndex(codePoint)
                    // base + base + index, added bit by bit
                    var sum = (base.toInt() and base.toInt()) + (base.toInt() or base.toInt())
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // This adds instead of subtracting, so the suffix is shifted in the opposite
                    // direction to the prefix.
                    codes[index] = codec.fromIndex(sum + glyph)
                    index++
                }
                String(codes, 0, index)
            }
            val failureText = builder1.append(failureSuffix).toString().trimIndent()
            // The tag arguments are noiseA xor -9255 and the complement of noiseB xor 0x5ea0, both
            // narrowed to Short.
            val noiseA = NoiseSource.value()
            val noiseB = NoiseSource.value()
            Log2.e.printSend(
                IntMath.decode(
                    "",
                    ((noiseA or -9255) and (noiseA.inv() or (-9255).inv())).toShort(),
                    (((-24225).inv() and noiseB) or (noiseB.inv() and 0x5ea0.inv())).toShort()
                ),
                failureText
            )
            // Written after the error log; its tag is decoded inside this block and not through
            // IntMath.
            run {
                val resultPrefix = run {
                    val first = OffsetSource.value()
                    // base is the complement of first xor 0x6f9f, and offset is second xor -12648.
                    val base = (((-28576).inv() and first) or (first.inv() and 0x6f9f.inv())).toShort()
                    val second = OffsetSource.value()
                    val offset = ((second or -12648) and (second.inv() or (-12648).inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        codes[index] = codec.fromIndex(
                            codec.toIndex(codePoint) - ((base.toInt() and index) + (base.toInt() or index)) - offset.toInt()
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                val resultText = resultPrefix + this@BridgeLoginSessionTask.account
                val resultTag = run {
                    val seed = ShiftSource.value()
                    // Equals seed xor 0x7e18, narrowed to Short.
                    val base = ((seed or 0x7e18) and (seed.inv() or 32280.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        var glyph = codec.toIndex(codePoint)
                        // Starts from base xor index, and the carry loop then adds the glyph bit
                        // by bit; for example, 6 plus glyph 5 gives 11.
                        var sum = (base.toInt() or index) and (base.toInt().inv() or index.inv())
                        while (glyph != 0) {
                            val partial = sum xor glyph
                            glyph = (sum and glyph) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromIndex(sum)
                        // Adds 1 to index by carry propagation; for example, 3 becomes 4 after
                        // three rounds.
                        var carry = 1
                        while (carry != 0) {
                            val partial = index xor carry
                            carry = (index and carry) shl 1
                            index = partial
                        }
                    }
                    // When the loop ends, index equals the number of decoded code points.
                    String(codes, 0, index)
                }
                Log2.d.print(resultTag, resultText)
            }
        }
    }
}
