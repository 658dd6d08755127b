/*
 * Builds a bill web page address, tries to get a bridge login session for it, and opens the result
 * in a web view screen. The invoke method joins a host string resource, the second segment of
 * selectLogTypeListener and an optional query part picked by currencyFormat. It passes that
 * address to AsyncRunner to issue a session. A success with a session gives a bridge login URL.
 * Every other handled outcome falls back to a login URL from ActivityStateChecker and sends an
 * error log. The chosen URL goes into an Intent, which is started on the main dispatcher.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.content.Intent
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Regex

// Runs the code-point stream of an encoded literal through the given transform.
private inline fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized to the input length, and only the first index entries become the result,
    // so any unused slots are dropped.
    val codes = IntArray(encoded.length)
    val stream = CharStream(encoded)
    var index = 0
    while (stream.hasNext()) {
        val ch = stream.next()
        val codec = CharCodec.forChar(ch)
        // Each character becomes an integer through the codec picked for it, is shifted by the
        // transform using its position, and is turned back into a character by that same codec.
        codes[index] = codec.fromCode(transform(codec.toCode(ch), index))
        index++
    }
    return String(codes, 0, index)
}

/**
 * As a suspend function of CoroutineScope, an instance can be handed straight to a coroutine
 * builder as its block.
 */
internal class OpenBillWebLambda(
    private val localNavigator: PaymentMethodSelectRegistrationMethodActivity,
    private val selectLogTypeListener: String,
    private val currencyFormat: Boolean?,
    private val serviceNameLogType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accountBillUrl = StringBuilder()
        // The toShort().toInt() pair keeps only the low 16 bits and sign-extends them. For
        // example, 0x12345 becomes 0x2345 (9029), and 0x18000 becomes -32768.
        val hostShift = (HostKeySeed.seed() xor -15060).toShort().toInt()
        val hostOffset = (HostKeySeed.seed() xor -3823).toShort().toInt()
        accountBillUrl.append(localNavigator.getString(R.string.bill_web_host))
            .append(decode("") { code, index -> code - (hostShift + index) + hostOffset })
        // With limit 0, the regex split returns every segment, including empty ones.
        val split = Regex(
            StringDecoderJ.decodeWithKeyA(
                "",
                (SplitKeySeed.seed() xor 0x27af).toShort(),
                (SplitKeySeed.seed() xor 0x5c4d).toShort()
            )
        ).split(selectLogTypeListener, 0)
        // Trailing empty segments are dropped before picking the second one.
        val list = split.dropLastWhile { it.isEmpty() }
        // Index 1 is the second segment. If fewer than two segments remain after trimming, this
        // throws an index exception.
        accountBillUrl.append(list.toTypedArray()[1])

        // When currencyFormat is null, the query part is skipped entirely. Otherwise true and
        // false each pick their own literal.
        val bool = currencyFormat
        if (bool != null) {
            val charSequenceCode5 = if (bool) {
                StringDecoderN.decodeWithKey(
                    "",
                    (HostKeySeed.seed() xor -24791).toShort(),
                    (HostKeySeed.seed() xor -24821).toShort()
                )
            } else {
                val baseKey = (HostKeySeed.seed() xor -32427).toShort().toInt()
                val stepKey = (HostKeySeed.seed() xor -30903).toShort().toInt()
                // The key cycles through KeyTable.values by taking the position modulo the table
                // size. It is XORed with twice baseKey plus position times stepKey.
                decode("") { code, index ->
                    code + (KeyTable.values[index % KeyTable.values.size].toInt() xor (baseKey + baseKey + index * stepKey))
                }
            }
            val queryKey = (DispatchSeed.get() xor -32492).toShort().toInt()
            // The query literal is appended first, followed by the value chosen above.
            accountBillUrl.append(decode("") { code, index -> code - (queryKey xor index) } + charSequenceCode5)
        }

        val url = accountBillUrl.toString()
        val commonResult = AsyncRunner().issueSessionFromToken(url, false)

        // This stays empty if the result is none of ApiSuccess2, ApiError or ApiException, and
        // that empty value is what reaches the Intent.
        var validUrl = ""

        if (commonResult is ApiSuccess2) {
            // The cast requires the success value to be an IssueBridgeLoginSessionByToken. Any
            // other type throws ClassCastException.
            val token = commonResult.value as IssueBridgeLoginSessionByToken
            val baLoginSession = token.issueBridgeLoginSession
            if (baLoginSession != null) {
                validUrl = AsyncRunner.Key5Loading.buildBridgeLoginUrl(url, baLoginSession, false, false)
            } else {
                // A success without a session still falls back to the plain login URL and logs the
                // address together with the token.
                validUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.instance as Context, url, true, false)
                val noticePrefix = StringDecoderJ.decodeWithKeyB(
                    "",
                    (DispatchSeed.get() xor 0x7499).toShort(),
                    (DispatchSeed.get() xor 0xb3).toShort()
                )
                val noticeSeparator = StringDecoderM.decode("", (DispatchSeed.get() xor -1953).toShort())
                val tailKey = (DispatchSeed.get() xor 0x2507).toShort().toInt()
                val noticeSuffix = decode("") { code, index -> code - (tailKey + tailKey + tailKey + index) }
                // trimIndent removes the indentation shared by the joined lines, along with any
                // blank first and last lines.
                val message = (noticePrefix + url + noticeSeparator + token + noticeSuffix).trimIndent()
                val tagKey = (DispatchSeed.get() xor -29314).toShort().toInt()
                Log2.e.printSend(decode("") { code, index -> tagKey + tagKey + index + code }, message)
            }
        }

        // These detail strings are built before the type checks, so they exist even when neither
        // error branch uses them.
        val suffixKey = (SplitKeySeed.seed() xor 0x70d9).toShort().toInt()
        val suffixStep = (SplitKeySeed.seed() xor 0x651e).toShort().toInt()
        val detailSuffix = decode("") { code, index -> code - ((index * suffixStep) xor suffixKey) }
        val detailSeparator = StringDecoderF.decodeString(
            "",
            (DispatchSeed.get() xor -15569).toShort(),
            (DispatchSeed.get() xor -19241).toShort()
        )
        val detailKey = (SplitKeySeed.seed() xor 0x56bf).toShort().toInt()
        val detailPrefix = decode("") { code, index -> code + (index xor detailKey) }

        if (commonResult is ApiError) {
            val errorInfo = commonResult.source
            validUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.instance as Context, url, true, false)
            val message = (detailPrefix + url + detailSeparator + errorInfo + detailSuffix).trimIndent()
            Log2.e.printSend(errorLogTag(), message)
        } else if (commonResult is ApiException) {
            var message = commonResult.exception.message
            // A null or blank exception message is replaced by a decoded default, so the log never
            // carries empty text.
            if (message == null || message.isBlank()) {
                message = StringDecoderB.decodeString("", (DispatchSeed.get() xor -4192).toShort())
            }

            // Wrapping the message with false and -1 lets this branch log in the same shape as the
            // ApiError branch.
            val errorInfo = ErrorInfo3(false, -1, message)
            validUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.instance as Context, url, true, false)
            val logMessage = (detailPrefix + url + detailSeparator + errorInfo + detailSuffix).trimIndent()
            Log2.e.printSend(errorLogTag(), logMessage)
        }

        // The Intent is built with the application context, but it is started from localNavigator
        // below.
        val intent = Intent(PaycoApplication.instance as Context, EasyPaymentAddWebViewActivity::class.java).apply {
            val gnbTypeKey = (ExtraKeySeed.seed() xor 0x47d2).toShort().toInt()
            putExtra(decode("") { code, index -> code + gnbTypeKey + index }, SubGnbType.WEBVIEW as Serializable)
            val serviceKey = (DispatchSeed.get() xor -24794).toShort().toInt()
            putExtra(decode("") { code, index -> code + serviceKey + serviceKey + serviceKey + index }, serviceNameLogType)
            putExtra(
                StringDecoderN.decodeWithOffset(
                    "",
                    (DispatchSeed.get() xor -30675).toShort(),
                    (DispatchSeed.get() xor -1244).toShort()
                ),
                validUrl
            )
        }

        // Starting an activity has to happen on the main thread, and invoke may be running on
        // another dispatcher.
        withContext(Dispatchers.Main) {
            localNavigator.startActivity(intent)
        }
    }

    /**
     * The tag is decoded again on every call, using the KeyTable cycle with twice tagKey plus the
     * position.
     */
    private fun errorLogTag(): String {
        val tagKey = (SplitKeySeed.seed() xor 0x55da).toShort().toInt()
        return decode("") { code, index ->
            code + (KeyTable.values[index % KeyTable.values.size].toInt() xor (tagKey + tagKey + index))
        }
    }
}
