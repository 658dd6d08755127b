/*
 * Turns a URL-encoded address into a bridge login URL and then opens the point card password check
 * with it. The decoded URL, plus a decoded suffix, goes to issueSessionFromToken. A TypedHolder
 * result with a session is turned into a URL by buildSessionUrl. A missing session, a
 * SourceWrapper or a FailureResult instead uses ActivityStateChecker.buildBridgeUrl and sends an
 * error message to printSend. bridgeUrl is the only value carried from these branches into the
 * final step, which runs on the main dispatcher.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The token exchange and logging run on the caller's dispatcher; only the launcher step switches
 * to Dispatchers.Main.
 */
suspend fun runPointCardPasswordLogin(rawUrl: String, activity: PaycoPointCardCommonV2PasswordActivity) {
    val charsetSeed = SeedGenerator.getCachedInt()
    // The or/and mask equals charsetSeed xor 0x6bf (1727), truncated to Short; a seed of 0 gives
    // key 1727.
    val charsetKey = ((charsetSeed or 0x6bf) and (charsetSeed.inv() or 1727.inv())).toShort()
    // The result is the charset name for URLDecoder.decode, which throws
    // UnsupportedEncodingException if the name is not a supported charset.
    val charset = decodeChars("") { code, index -> code + (index xor charsetKey.toInt()) }
    // The decoded suffix is appended after URL-decoding, so it is not itself percent-decoded.
    val url = URLDecoder.decode(rawUrl, charset) +
            PayloadCodec.decodeStringWithKey("", (SeedGenerator.getCachedInt() xor 0xdf4).toShort())

    // The result's runtime type picks the branch below; a type matching none of them leaves
    // bridgeUrl at its initial value.
    val tokenResult = BridgeLoginSessionIssuer().issueSessionFromToken(url, false)
    var bridgeUrl = ""

    if (tokenResult is TypedHolder) {
        // The cast throws ClassCastException if value holds any other type.
        val tokenResponse = tokenResult.value as IssueBridgeLoginSessionByToken
        val session = tokenResponse.issueBridgeLoginSession
        // A present session gives a session-bound URL; a null one falls back to buildBridgeUrl and
        // logs an error.
        if (session != null) {
            val logPrefix = url
            bridgeUrl = BridgeLoginSessionIssuer.buildSessionUrl(
                logPrefix,
                session,
                false,
                false
            )
        } else {
            val logIndex = PaycoApplication.instance
            val logPrefix = url
            bridgeUrl = ActivityStateChecker.buildBridgeUrl(
                logIndex,
                logPrefix,
                true,
                false
            )
            // The mask is the complement of prefixSeed xor 0x7b73, since (-31604).inv() is 0x7b73;
            // a seed of 0 gives key -31604.
            val prefixSeed = RandomGenerator.getSeedInt()
            val prefix = TextDecoder.decodeWithShift(
                "",
                (((-31604).inv() and prefixSeed) or (prefixSeed.inv() and 0x7b73.inv())).toShort()
            )
            val middleSeed = RandomGenerator.getSeedInt()
            // The mask reduces to middleSeed xor -22806, truncated to Short.
            val middleShift = ((middleSeed or 0xffffa6ea.toInt()) and (middleSeed.inv() or (-22806).inv())).toShort()
            val middleSeedB = RandomGenerator.getSeedInt()
            val middleOffset = (((-18891).inv() and middleSeedB) or (middleSeedB.inv() and 0x49ca.inv())).toShort()
            val middle = decodeChars("") { code, index -> code - (middleShift + index) + middleOffset }
            val suffixSeed = SecureSeed.randomInt()
            val suffixSeedB = SecureSeed.randomInt()
            val suffix = KeyPairDecoder.decodeWithKeyA(
                "",
                ((suffixSeed or 0x7f2f) and (suffixSeed.inv() or 32559.inv())).toShort(),
                ((suffixSeedB or 0x4388) and (suffixSeedB.inv() or 17288.inv())).toShort()
            )
            // tokenResponse is joined through its toString; trimIndent strips common indentation
            // and blank first and last lines.
            val message = (prefix + url + middle + tokenResponse + suffix).trimIndent()
            val tagSeed = MersenneRandom.nextInt()
            val tagBase = ((tagSeed or 0xffffd749.toInt()) and (tagSeed.inv() or (-10423).inv())).toShort()
            val tagSeedB = MersenneRandom.nextInt()
            val tagStep = (((-3112).inv() and tagSeedB) or (tagSeedB.inv() and 0xc27.inv())).toShort()
            // Each character's shift mixes a ShortTable entry, cycled by index modulo the table
            // size, with index * tagStep + tagBase.
            val tag = decodeChars("") { code, index ->
                code - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * tagStep + tagBase))
            }
            Log2.e.printSend(tag, message)
        }
    }

    // SourceWrapper and FailureResult share one URL and log path; they differ only in how
    // responseData is built.
    if (tokenResult is SourceWrapper || tokenResult is FailureResult) {
        val responseData: Any
        if (tokenResult is SourceWrapper) {
            responseData = tokenResult.source
        } else {
            val failure = tokenResult as FailureResult
            val errorMessage = failure.exception.message
            // A null or blank exception message is replaced by a decoded default text.
            val finalMessage = if (errorMessage != null && !errorMessage.isBlank()) {
                errorMessage
            } else {
                val offset = (RandomGenerator.getSeedInt() xor 0xffffd214.toInt()).toShort()
                val adjustSeed = RandomGenerator.getSeedInt()
                val adjust = (((-9421).inv() and adjustSeed) or (adjustSeed.inv() and 0x24cc.inv())).toShort()
                decodeChars("") { code, index -> offset + index + code - adjust }
            }
            // Wrapping the failure as ApiResponse48(false, -1, …) lets both branches log a
            // response object.
            responseData = ApiResponse48(false, -1, finalMessage)
        }

        val logIndex = PaycoApplication.instance
        val logPrefix = url
        bridgeUrl = ActivityStateChecker.buildBridgeUrl(
            logIndex,
            logPrefix,
            true,
            false
        )

        val suffix = TextDecoder.decodeWithKey(
            "",
            (SecureSeed.randomInt() xor 0x2b07).toShort(),
            (SecureSeed.randomInt() xor 0x6ab3).toShort()
        )
        val middleKey = (SeedGenerator.getCachedInt() xor 0x4bf1).toShort()
        // Each character is shifted back by middleKey xor index.
        val middle = decodeChars("") { code, index -> code - (middleKey.toInt() xor index) }
        val prefixSeed = HexCodec3.getIntValueOrZero()
        // Equals prefixSeed xor 0x32a7 (12967), truncated to Short.
        val prefixShift = ((12967.inv() and prefixSeed) or (prefixSeed.inv() and 0x32a7)).toShort()
        val prefixSeedB = HexCodec3.getIntValueOrZero()
        val prefixOffset = ((prefixSeedB or 0x684b) and (prefixSeedB.inv() or 26699.inv())).toShort()
        val prefix = decodeChars("") { code, index -> prefixShift + index + code + prefixOffset }
        val message = (prefix + url + middle + responseData + suffix).trimIndent()
        val tagKey = (KeySeed.getInt() xor 0xffff9903.toInt()).toShort()
        val tag = decodeChars("") { code, index ->
            code - (ShortTable.values[index % ShortTable.values.size].toInt() xor (tagKey + index))
        }
        Log2.e.printSend(tag, message)
    }

    // The seed is read before switching dispatchers, and the key is derived inside the Main block.
    val menuSeed = SeedGenerator.getCachedInt()
    // Building the launcher and starting the password check both take the activity, so they run on
    // the main thread.
    withContext(Dispatchers.Main) {
        val launcher = ActivityLauncher11(activity)
            .putTextD(KeyedDecoder.decodeWithKey("", ((menuSeed or 0x10ae) and (menuSeed.inv() or 4270.inv())).toShort()))
            .putMenuType(SubGnbType.PAYCO_POINT_CARD)
            .putTextC(bridgeUrl)
        // Because this call is inside withContext, the function returns only after it completes.
        PasswordCheckCoroutine(activity, launcher)
    }
}

// Decodes an obfuscated string: every code point is mapped to its code, shifted by the given
// index-dependent function and mapped back.
private inline fun decodeChars(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the number of code points, so
    // surrogate pairs leave unused tail slots.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val mapper = CharMapper.forChar(point)
        // shift receives the mapped code and the code point's position, not its UTF-16 offset.
        codes[index] = mapper.fromCode(shift(mapper.toCode(point), index))
        index++
    }
    // Only the first index code points are used, which skips the unused slots.
    return String(codes, 0, index)
}
