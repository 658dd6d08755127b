/*
 * Requests a bridge login session for the stored region, then chooses a login target from the
 * ApiResult. A returned session is turned into the target directly. A successful call without a
 * session, an API error or an exception each fall back to LoginTargetBuilder and log an error
 * message assembled around the region and the failure detail. The message fragments are rebuilt
 * before the branch by per-code-point transform loops. The chosen target is finally handed, with
 * the activity, to GoMainActivity on the main dispatcher.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Issues a bridge login session and hands the resulting login target,
 * together with [activity], to [GoMainActivity] on the main thread.
 */
suspend fun MembershipInfo3.issueBridgeLoginCoroutine(activity: Activity) {
    // The region is read once and reused for the request, for both target builders and inside
    // every log message.
    val region = superSave.region
    val checkResult: ApiResult10<IssueBridgeLoginSessionByToken> =
        BridgeLoginSessionIssuer().issue(region, false)
    // Every branch of the when below assigns this before it is passed to GoMainActivity.
    var loginTarget = ""

    // The log texts below are kept encoded and decoded at runtime.
    val errorLogSuffix = TextDecoder.decode(
        "",
        (SaltSource.value() xor 0xffffa24b.toInt()).toShort(),
        (SaltSource.value() xor 0xffff854d.toInt()).toShort()
    )
    val infixBase = (MaskSource.value() xor 0x90f).toShort()
    // infixBase and infixStep together drive the per-position key used in the loop below.
    val infixStep = (MaskSource.value() xor 0x66b9).toShort()
    val infixCodes = IntArray("".length)
    val infixReader = CodePointIterator("")
    var infixLength = 0
    while (infixReader.hasNext()) {
        val codePoint = infixReader.next()
        val transform = CharTransform.of(codePoint)
        val key = KeyTable.keys[infixLength % KeyTable.keys.size]
        // At position 3, for example, mixed is (2·infixBase + 3·infixStep) xor KeyTable.keys[3 %
        // size], so the key table repeats once its end is reached.
        val mixed = (infixBase + infixBase + infixLength * infixStep) xor key.toInt()
        // infixLength counts code points, which never exceed the UTF-16 length used to size the
        // array, so the write stays in bounds.
        infixCodes[infixLength] = transform.fromValue(mixed + transform.toValue(codePoint))
        infixLength++
    }
    // Only the filled prefix is used, because surrogate pairs leave unused slots at the end of the
    // array.
    val errorLogInfix = String(infixCodes, 0, infixLength)
    val prefixKey = (SeedSource.value() xor 0x21c6).toShort()
    val prefixCodes = IntArray("".length)
    val prefixReader = CodePointIterator("")
    var prefixLength = 0
    while (prefixReader.hasNext()) {
        val codePoint = prefixReader.next()
        val transform = CharTransform.of(codePoint)
        prefixCodes[prefixLength] =
            transform.fromValue(transform.toValue(codePoint) - (prefixLength xor prefixKey.toInt()))
        prefixLength++
    }
    val errorLogPrefix = String(prefixCodes, 0, prefixLength)

    // Only a success that carries a session skips logging; every other outcome uses the fallback
    // target.
    when (checkResult) {
        is ApiSuccess -> {
            val token = checkResult.value
            val issueBridgeLoginSession = token.issueBridgeLoginSession
            if (issueBridgeLoginSession != null) {
                loginTarget = BridgeLoginSessionIssuer.buildLoginTarget(
                    region, issueBridgeLoginSession, false, false
                )
            } else {
                // This is the same fallback call that the error and exception branches make.
                loginTarget = LoginTargetBuilder.build(PaycoApplication.instance, region, true, false)

                val shift = (ShiftSource.value() xor 0xffffbea8.toInt()).toShort()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointIterator("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val transform = CharTransform.of(codePoint)
                    firstCodes[firstLength] =
                        transform.fromValue(shift + firstLength + transform.toValue(codePoint))
                    firstLength++
                }
                val sessionLogPrefix = String(firstCodes, 0, firstLength)

                val offset = (OffsetSource.value() xor 0x2f81).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointIterator("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val transform = CharTransform.of(codePoint)
                    secondCodes[secondLength] = transform.fromValue(
                        offset + offset + offset + secondLength + transform.toValue(codePoint)
                    )
                    secondLength++
                }
                val sessionLogInfix = String(secondCodes, 0, secondLength)

                val start = (SeedSource.value() xor 0x1937).toShort()
                val step = (SeedSource.value() xor 0xf67).toShort()
                val thirdCodes = IntArray(">UVWXYZ[\\]^_`abcdefgh".length)
                val thirdReader = CodePointIterator(">UVWXYZ[\\]^_`abcdefgh")
                var thirdLength = 0
                while (thirdReader.hasNext()) {
                    val codePoint = thirdReader.next()
                    val transform = CharTransform.of(codePoint)
                    thirdCodes[thirdLength] = transform.fromValue(
                        transform.toValue(codePoint) - (start + thirdLength) + step
                    )
                    thirdLength++
                }
                val sessionLogSuffix = String(thirdCodes, 0, thirdLength)

                val logText =
                    "$sessionLogPrefix$region$sessionLogInfix$token$sessionLogSuffix".trimIndent()
                Log2.e.printSend(
                    tag = StringDecoder.decode(
                        "",
                        (MaskSource.value() xor 0x2951).toShort(),
                        (MaskSource.value() xor 0x46d2).toShort()
                    ),
                    message = logText
                )
            }
        }
        is ApiError2 -> {
            // The error detail is appended to the log text in place of the token.
            val errorInfo = checkResult.source
            loginTarget = LoginTargetBuilder.build(PaycoApplication.instance, region, true, false)
            val logText = "$errorLogPrefix$region$errorLogInfix$errorInfo$errorLogSuffix".trimIndent()
            Log2.e.printSend(
                tag = LabelDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x45ba).toShort(),
                    (SeedSource.value() xor 0x10b2).toShort()
                ),
                message = logText
            )
        }
        is ApiException2 -> {
            val message = checkResult.exception.message
            // Wrapping the exception as an ErrorInfo3 with code −1 lets this branch reuse the
            // error branch's message layout and tag. A null or blank message is replaced by
            // MessageDecoder's text.
            val errorInfo = ErrorInfo3(
                isRedirection = false,
                code = -1,
                text = if (message.isNullOrBlank())
                    MessageDecoder.decode("", (SaltSource.value() xor 0xffff8372.toInt()).toShort())
                else message
            )
            loginTarget = LoginTargetBuilder.build(PaycoApplication.instance, region, true, false)
            val logText = "$errorLogPrefix$region$errorLogInfix$errorInfo$errorLogSuffix".trimIndent()
            Log2.e.printSend(
                tag = LabelDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x45ba).toShort(),
                    (SeedSource.value() xor 0x10b2).toShort()
                ),
                message = logText
            )
        }
    }
    // GoMainActivity runs as the block on the main dispatcher with the activity and the chosen
    // target, and this coroutine resumes once it returns.
    withContext(Dispatchers.Main, GoMainActivity(activity, loginTarget, null))
}
