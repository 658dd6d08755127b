/*
 * Opens the account login security page from the settings screen, trying first to attach a bridge
 * login session to it. execute asks BridgeLoginSessionIssuer for a session for the configured URL.
 * It turns the success, failure or error result into either a session URL or an error text with a
 * fallback URL. Exactly one of these becomes a GetBridgeUrlResult, which UrlLauncher opens in the
 * activity. Failure paths also log a message built from the URL and the response, and
 * logResponseError does this for the failure and error cases.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class AccountSecurityLoginTask(private val activity: MyInfoActivity) {

    suspend fun execute() {
        val accountMgmtUrl = activity.getString(R.string.account_login_security_url)
        // The result is matched below as ResultSuccess, ResultFailure or ResultError. Any other
        // subtype hits the empty else branch and leaves the three values below at their initial
        // values, so the error result is launched.
        val url2 = BridgeLoginSessionIssuer().issueSessionFromToken(accountMgmtUrl, false)

        // These three carry the outcome out of the when block. A non-empty url selects the session
        // link; otherwise contentText and errMsg form the error result.
        var url = ""
        var contentText = ""
        var errMsg = ""
        when (url2) {
            is ResultSuccess -> {
                val result: IssueBridgeLoginSessionByToken = url2.value
                val urlType = result.issueBridgeLoginSession
                if (urlType != null) {
                    // Only a non-null issued session yields a URL, and whether that URL is empty
                    // later decides which result is launched.
                    url = BridgeLoginSessionIssuer.buildSessionUrl(accountMgmtUrl, urlType, false, false)
                } else {
                    // No session was issued: fall back to the plain page and report it
                    errMsg = ActivityStateChecker.createUrl(PaycoApplication.context, accountMgmtUrl, true, false)
                    contentText = PaycoApplication.context.getString(CommonR.string.common_error_network)

                    // prefix and mid wrap the URL and the success result in the log message, and
                    // each is decoded with a 16-bit key taken from its own seed.
                    val prefix = ShortKeyDecoder.decode("", (WordSeed.value() xor 0x499a).toShort())
                    val streamSeed = StreamSeed.value()
                    val mid = OffsetDecoder.decode("", (streamSeed xor 0x2841).toShort())

                    // toShort keeps only the low 16 bits and sign-extends them, so the high ffff
                    // bits of the constant do not affect the key, which lies in -32768..32767.
                    val suffixKey = (SecureSeed.randomInt() xor 0xffffcd25.toInt()).toShort().toInt()
                    val suffixChars = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        // Each code point is measured, lowered by twice the key plus its index,
                        // and rendered back. With key k, the character at index 2 is shifted down
                        // by 2k + 2. The array is sized to the input length, and suffixLength
                        // counts the slots filled.
                        suffixChars[suffixLength] =
                            strategy.render(strategy.measure(codePoint) - (suffixKey + suffixKey + suffixLength))
                        suffixLength++
                    }
                    val suffix = String(suffixChars, 0, suffixLength)
                    // trimIndent strips common leading indentation and blank first and last lines
                    // from the assembled text before it is logged.
                    val message = "$prefix$accountMgmtUrl$mid$result$suffix".trimIndent()

                    val tagKey = (TableSeed.value() xor 0xffff86d1.toInt()).toShort().toInt()
                    val tagChars = IntArray("".length)
                    val tagReader = CodePointReader("")
                    var tagLength = 0
                    while (tagReader.hasNext()) {
                        val codePoint = tagReader.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        // Unlike the suffix, the tag shift is added: the key plus the index plus
                        // the measured value.
                        tagChars[tagLength] = strategy.render(tagKey + tagLength + strategy.measure(codePoint))
                        tagLength++
                    }
                    Log2.e.printSend(String(tagChars, 0, tagLength), message)
                }
            }
            is ResultFailure -> {
                // The failure response's message becomes the content text, and a fallback URL is
                // built for the same page.
                val errResponse = url2.response
                errMsg = ActivityStateChecker.createUrl(PaycoApplication.context, accountMgmtUrl, true, false)
                contentText = errResponse.message
                logResponseError(accountMgmtUrl, errResponse)
            }
            is ResultError -> {
                val e = url2.throwable
                var errText = e.message

                // A missing or blank exception message is replaced by decoded text. The shift
                // mixes the table entry for the index with twice textKey plus index times
                // textStep. With a 4-entry table, index 5 uses keys[1] and adds 5 * textStep.
                if (errText.isNullOrBlank()) {
                    val textKey = (SecureSeed.randomInt() xor 0xfffff376.toInt()).toShort().toInt()
                    val textStep = (SecureSeed.randomInt() xor 0xffffe153.toInt()).toShort().toInt()
                    val textChars = IntArray("".length)
                    val textReader = CodePointReader("")
                    var textLength = 0
                    while (textReader.hasNext()) {
                        val codePoint = textReader.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val tableKey = KeyTable.keys[textLength % KeyTable.keys.size].toInt()
                        textChars[textLength] = strategy.render(
                            (tableKey xor (textKey + textKey + textLength * textStep)) + strategy.measure(codePoint)
                        )
                        textLength++
                    }
                    errText = String(textChars, 0, textLength)
                }
                // Wrapping the text in an ApiResponse48 lets the error reuse the same content-text
                // and logging path as a server failure.
                val errResponse = ApiResponse48(false, -1, errText)

                errMsg = ActivityStateChecker.createUrl(PaycoApplication.context, accountMgmtUrl, true, false)
                contentText = errResponse.message
                logResponseError(accountMgmtUrl, errResponse)
            }
            else -> {}
        }

        // A non-empty url means a session link was built, and every other outcome becomes
        // ErrorBridgeInfo.
        val bridgeUrl: GetBridgeUrlResult = if (url.isNotEmpty()) {
            BridgeUrlHolder(url)
        } else {
            ErrorBridgeInfo(contentText, errMsg)
        }

        // Only one of the two checks can match, because bridgeUrl is built as exactly one of these
        // two types.
        if (bridgeUrl is BridgeUrlHolder) {
            val bridgeUrlValue = bridgeUrl.bridgeUrl

            UrlLauncher.launch(activity, bridgeUrlValue)
        }

        if (bridgeUrl is ErrorBridgeInfo) {
            val bridgeUrlValue = bridgeUrl.alternativeBridgeUrl

            UrlLauncher.launch(activity, bridgeUrlValue)
        }
    }

    /**
     * Logs the page URL and the response's string form through Log2.e.printSend. The message is
     * wrapped in decoded prefix, middle and suffix text and sent under a decoded tag.
     */
    private fun logResponseError(accountMgmtUrl: String, errResponse: ApiResponse48) {
        val querySeed = QuerySeed.value()
        // The suffix key is the bitwise complement of the seed XOR, cut to 16 bits.
        val suffix = MaskDecoder.decode("", (querySeed xor 0x74b3).inv().toShort())
        val streamSeed = StreamSeed.value()
        // StreamSeed is read twice, and each read supplies one of the two keys for mid.
        val streamSeed1 = StreamSeed.value()
        val mid = PairKeyDecoder.decode(
            "",
            (streamSeed xor 0x4045).toShort(),
            (streamSeed1 xor 0x5e83).toShort()
        )

        val prefixKey = (HashSeed.value() xor 0x3786).toShort().toInt()
        val prefixStep = (HashSeed.value() xor 0x6d56).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.nextCodePoint()
            val strategy = ShiftStrategy.forCode(codePoint)
            prefixChars[prefixLength] =
                strategy.render((prefixKey xor (prefixLength * prefixStep)) + strategy.measure(codePoint))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)

        val message = "$prefix$accountMgmtUrl$mid$errResponse$suffix".trimIndent()

        val tagKey = (StaticSeed.value() xor 0xfffff025.toInt()).toShort().toInt()
        val tagStep = (StaticSeed.value() xor 0xffffaff9.toInt()).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val strategy = ShiftStrategy.forCode(codePoint)
            val tableKey = KeyTable.keys[tagLength % KeyTable.keys.size].toInt()
            // The tag shift is subtracted and combines the table entry for the index with index
            // times tagStep plus tagKey. At index 0 this is keys[0] XOR tagKey.
            tagChars[tagLength] =
                strategy.render(strategy.measure(codePoint) - (tableKey xor (tagLength * tagStep + tagKey)))
            tagLength++
        }
        Log2.e.printSend(String(tagChars, 0, tagLength), message)
    }
}
