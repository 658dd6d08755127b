/*
 * Requests a bridge login session for the activity's target view and turns the outcome into the
 * URL of a page that is then opened on the main thread. dispatchState URL-decodes targetViewId,
 * appends a decoded suffix and sends the result to BridgeLoginSessionIssuer. A success that
 * carries a session yields a session URL. A success without one, or an ApiFailure or ApiException,
 * falls back to BridgeLoginHelper.resolveState and sends an error log through Log2. Every literal
 * text comes from decodeLiteral or a cipher helper keyed by a seed value.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BridgeLoginCoroutine(
    val targetViewId: String,
    val activity: WelfarePointCardCommonV2PasswordActivity
) {
    /**
     * Read into a local before being reset; any nonzero value is passed on as true.
     */
    private var loginFlag: Int = 0
    private var bridgeFlag: Int = 0

    /**
     * Snapshots both flags first, because they are cleared before the session request.
     */
    suspend fun dispatchState() {
        val isBridge = bridgeFlag
        val isLogin = loginFlag
        val menuTransferText = targetViewId
        // The same key is added twice to each code point, plus its position.
        val charsetKey = (ShiftSeed.value() xor 0x2633).toShort()
        // The charset name passed to URLDecoder is itself built by decodeLiteral.
        val decodedName = URLDecoder.decode(
            menuTransferText,
            decodeLiteral("") { code, index -> code + charsetKey + charsetKey + index }
        )
        val affidavitText = decodedName + StringCipher.decodeWithPair(
            "",
            (BaseSeed.value() xor -22491).toShort(),
            (BaseSeed.value() xor -17061).toShort()
        )

        bridgeFlag = 0
        loginFlag = 0

        val bridgeResult = BridgeLoginSessionIssuer().requestSession(affidavitText, false)
        // Stays empty only when the result is none of ApiSuccess, ApiFailure or ApiException.
        var pendingText = ""

        if (bridgeResult is ApiSuccess) {
            // Assumes every successful payload is an IssueBridgeLoginSessionByToken; any other
            // type throws a ClassCastException.
            val data = bridgeResult.data as IssueBridgeLoginSessionByToken
            val bridgeSession = data.issueBridgeLoginSession

            if (bridgeSession != null) {
                pendingText = BridgeLoginSessionIssuer.buildSessionUrl(
                    affidavitText,
                    bridgeSession,
                    isLogin != 0,
                    isBridge != 0
                )
            } else {
                // No session in the response: fall back to the regular login URL
                val contextRef: Context = PaycoApplication.instance
                pendingText = BridgeLoginHelper.resolveState(
                    contextRef,
                    affidavitText,
                    true,
                    isLogin != 0
                )

                // The log body interleaves the request text and the whole response data with
                // decoded separators, and trimIndent strips common leading indentation.
                val formattedText = buildString {
                    append(TextCipher.decode("", (XorSeed.value() xor 9910).toShort()))
                    append(affidavitText)
                    append(StringCipher.decodeWithKey("", (ShiftSeed.value() xor 25369).toShort()))
                    append(data)
                    val suffixKey = (XorSeed.value() xor 27418).toShort()
                    append(decodeLiteral("") { code, index -> code + suffixKey + index })
                }.trimIndent()

                Log2.e.printSend(LabelCipher.decode("", (XorSeed.value() xor 0x58e5).toShort()), formattedText)
            }
        }

        val closingText = MixedCipher.unmask(
            "",
            (MaskSeed.value() xor -23997).toShort(),
            (MaskSeed.value() xor -30177).toShort()
        )
        val separatorText = ShiftCipher.decode(
            "",
            (BaseSeed.value() xor -537).toShort(),
            (BaseSeed.value() xor -28391).toShort()
        )
        val headerText = MixedCipher.unscramble(
            "",
            (OffsetSeed.value() xor -17929).toShort(),
            (OffsetSeed.value() xor -20580).toShort()
        )

        // Both error kinds share one path: the URL falls back to the regular login state and the
        // details are logged.
        if (bridgeResult is ApiFailure || bridgeResult is ApiException) {
            val failureInfo = if (bridgeResult is ApiFailure) {
                bridgeResult.error
            } else {
                val rawMessage = (bridgeResult as ApiException).throwable.message
                // A null or blank exception message is replaced by a decoded default, so ErrorInfo
                // always gets some text.
                val message = if (rawMessage.isNullOrBlank()) {
                    val fallbackKey = (PadSeed.value() xor 22309).toShort()
                    decodeLiteral("") { code, index -> code - (index xor fallbackKey.toInt()) }
                } else {
                    rawMessage
                }
                // Marks the failure with false and code -1, since an exception has no server error
                // code.
                ErrorInfo(false, -1, message)
            }

            pendingText = BridgeLoginHelper.resolveState(
                PaycoApplication.instance,
                affidavitText,
                true,
                isLogin != 0
            )

            val debugText = buildString {
                append(headerText)
                append(affidavitText)
                append(separatorText)
                append(failureInfo)
                append(closingText)
            }.trimIndent()

            val tagBase = (PadSeed.value() xor 0x4ac1).toShort()
            val tagStep = (PadSeed.value() xor 32252).toShort()
            // Shifts cycle through KeyTable.shifts by position modulo its size; with three
            // entries, index 5 uses shifts[2].
            val tag = decodeLiteral("") { code, index ->
                val shift = KeyTable.shifts[index % KeyTable.shifts.size].toInt()
                (shift xor (tagBase + tagBase + index * tagStep)) + code
            }

            Log2.e.printSend(tag, debugText)
        }

        val context: Context = activity
        val pageLauncher = PageLauncher(context)
            .withLabel(
                RotateCipher.decode(
                    "",
                    (ShiftSeed.value() xor 0x1b9f).toShort(),
                    (ShiftSeed.value() xor 15303).toShort()
                )
            )
            .withSubGnbType(SubGnbType.PAYCO_POINT_CARD)
            .withUrl(pendingText)

        // Open the resulting page on the main thread
        withContext(Dispatchers.Main) {
            // The page opens with pendingText even when it is empty.
            PageOpenCoroutine(activity, pageLauncher).dispatchState()
        }
    }

    // Rebuilds an encoded literal, mapping each code point with its position
    private fun decodeLiteral(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            // The position passed to shift is the code-point index, not the char index.
            codes[length] = codec.fromCode(shift(codec.toCode(point), length))
            length++
        }
        return String(codes, 0, length)
    }
}
