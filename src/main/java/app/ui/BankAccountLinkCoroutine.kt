/*
 * Opens the bank-account registration web page for the SC bank type. The registration URL gets a
 * bank-code query parameter, and a bridge login session is then requested for that URL. A returned
 * session yields a bridge URL. A missing session or a failure result falls back to a plain web URL
 * and sends an error log. The chosen URL is then opened in EasyPaymentAddWebViewActivity and the
 * current screen is closed.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.net.Uri
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

// 계좌 등록 페이지 호출
class BankAccountLinkCoroutine(private val activity: Activity) {
    /**
     * Suspends while the session is issued, so it must be called from a coroutine. It ends by
     * launching the web view and closing the calling screen.
     */
    suspend operator fun invoke() {
        val uriBuilder = Uri.parse(activity.getString(R.string.send_regist_account)).buildUpon()
        val bankCode = SendMoneyTypes.SendMoneyBankType.SC.bankCode
        // The parameter value is a decoded prefix followed by the SC bank code, joined as text.
        val bankCodeValue = PhraseDecoder.decode("", (ShiftSeed.value() xor 0x64e).toShort()) + bankCode
        // appendQueryParameter URL-encodes the value. The resulting full URL string is reused for
        // the session request, the bridge URL and every fallback URL.
        val invokeRegistWithBankCode = uriBuilder
            .appendQueryParameter(KeyDecoder.decode("", (ParamSeed.value() xor 0xd).toShort()), bankCodeValue)
            .toString()

        val result = BridgeSessionIssuer().issueSessionFromToken(invokeRegistWithBankCode, false)
        var resultUrl = ""
        if (result is TypedHolder<*>) {
            val sessionResult = result.value as IssueBridgeLoginSessionByToken
            val bridgeSession: IssueBridgeLoginSession? = sessionResult.issueBridgeLoginSession
            // Without a session the page still opens, only without bridge login, and the raw
            // session result is logged.
            if (bridgeSession != null) {
                resultUrl = BridgeSessionIssuer.createBridgeUrl(invokeRegistWithBankCode, bridgeSession, false, false)
            } else {
                resultUrl = WebUrlFactory.createUrl(PaycoApplication.instance, invokeRegistWithBankCode, true, false)
                // Obfuscated text is decoded code point by code point
                val logPrefix = run {
                    // Each code point is shifted by ((2*base + index*step) xor key) in the
                    // mapper's index space, then mapped back to a code point.
                    val base = (MaskSeed.value() xor -11989).toShort().toInt()
                    val step = (MaskSeed.value() xor -31970).toShort().toInt()
                    // The array is sized by UTF-16 length, which is never less than the code-point
                    // count. Because index counts code points, String(codePoints, 0, index) keeps
                    // only the filled slots; a surrogate pair fills one slot from two chars.
                    val codePoints = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // Keys cycle through KeyTable by position; with four entries, index 5 uses
                        // entry 1.
                        val key = KeyTable.values[index % KeyTable.values.size].toInt()
                        codePoints[index] = mapper.fromIndex(((base + base + index * step) xor key) + mapper.toIndex(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val logMiddle = run {
                    val base = (SuffixSeed.value() xor 0x50e7).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // Here the shift is subtracted and depends only on base xor index; for
                        // base 3 and index 1 it is 2.
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Interleaves decoded fragments with the URL and the session result's toString.
                // trimIndent then strips the common leading indentation and any leading or
                // trailing blank lines.
                val logMessage = StringBuilder(logPrefix)
                    .append(invokeRegistWithBankCode)
                    .append(logMiddle)
                    .append(sessionResult)
                    .append(PairKeyDecoder.decode("", (HashSeed.value() xor 0x3c9).toShort(), (HashSeed.value() xor 0x42d3).toShort()))
                    .toString()
                    .trimIndent()
                val logTag = run {
                    val base = (MaskSeed.value() xor -7943).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val key = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Subtracts key xor (base + index), which mixes the cycling table key with
                        // a per-position offset.
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key xor (base + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                Log2.e.printSend(logTag, logMessage)
            }
        }

        // These failure log fragments are built on every call, before the result type is checked,
        // even when nothing is logged.
        val failureSuffix = DualKeyDecoder.decode(
            "",
            (SaltSeed.value() xor -12879).toShort(),
            (SaltSeed.value() xor -32374).toShort()
        )
        val failureMiddle = run {
            val base = (StepSeed.value() xor -16086).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointIterator("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val failurePrefix = MessageDecoder.decode("", (HashSeed.value() xor 0x6f89).toShort())
        if (result is SourceWrapper || result is FailureLike) {
            val status = if (result is SourceWrapper) {
                result.response
            } else {
                val errorMessage = (result as FailureLike).exception.message
                // A null or blank exception message is replaced with fixed decoded text, so the
                // logged status carries a message in that case too.
                val message = if (errorMessage.isNullOrBlank()) {
                    run {
                        val base = (ShiftSeed.value() xor 0x1083).toShort().toInt()
                        val step = (ShiftSeed.value() xor 0x3fee).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointIterator("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val mapper = CodePointMapper.of(codePoint)
                            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((index * step) xor base))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                } else {
                    errorMessage
                }
                // The synthesized status is unsuccessful, with code -1.
                ResponseStatus(false, -1, message)
            }
            resultUrl = WebUrlFactory.createUrl(PaycoApplication.instance, invokeRegistWithBankCode, true, false)
            val logMessage = StringBuilder(failurePrefix)
                .append(invokeRegistWithBankCode)
                .append(failureMiddle)
                .append(status)
                .append(failureSuffix)
                .toString()
                .trimIndent()
            val logTag = run {
                val base = (ShiftSeed.value() xor 0x501c).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointIterator("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CodePointMapper.of(codePoint)
                    // Unlike the other loops, this one adds the offset 2*base + index instead of
                    // subtracting it.
                    codePoints[index] = mapper.fromIndex((base + base + index) + mapper.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            Log2.e.printSend(logTag, logMessage)
        }

        // The intent is started before closeScreen, so the web view is launched while the calling
        // activity is still live.
        val intent = EasyPaymentAddWebViewActivity.createIntent(activity, resultUrl)
        activity.startActivity(intent)
        ActivityUtil.closeScreen(activity)
    }
}
