/*
 * Works out the login URL for the mobile point-charge screen, then opens that screen on the main
 * thread. It first asks AsyncRunner to issue a bridge session from the given url. A TypedHolder
 * carrying a session response yields a bridge login URL. A TypedHolder without one, a
 * SourceWrapper or a FailureResult falls back to ActivityStateChecker.buildLoginUrl and writes an
 * error log, whose text pieces are rebuilt per character with keys taken from lR() values. runStep
 * must run inside a coroutine, since it suspends on the session request and on the dispatcher
 * switch.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity
import com.milevo.payapp.toast.logger.Log2
import app.ui.Kd
import app.ui.LCQ
import app.ui.TJ
import app.ui.VY
import app.ui.Vl
import app.ui.Wd
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.rCQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointChargeLoginAction(private val url: String, private val activity: PointChargeMobileActivity) {

    suspend fun runStep() {
        // Both flags are fixed at false and forwarded unchanged to the session request and to the
        // URL builders below.
        val isDev = false
        val withDefault = false

        val bridgeSessionResult = AsyncRunner().issueSessionFromToken(url, withDefault)
        // Each handled result type below overwrites this; if no branch matches, the empty string
        // is what reaches the screen.
        var loginUrl = ""

        if (bridgeSessionResult is TypedHolder) {
            // let yields Unit only when issueBridgeLoginSession is non-null, so hasToken is null
            // exactly when no session response came back.
            val hasToken = bridgeSessionResult.value.issueBridgeLoginSession?.let { response ->
                loginUrl = AsyncRunner.buildBridgeLoginUrl(url, response, isDev, withDefault)
                Unit
            }
            // Without a session response, falls back to the general login URL and logs the
            // requested url together with the whole result value.
            if (hasToken == null) {
                loginUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.getInstance(), url, true, isDev)
                // log text pieces are stored encoded and decoded at runtime
                val tokenLogHead = run {
                    // Each code point is offset by the key XORed with its position, then turned
                    // back into a character.
                    val key = (Wd.lR() xor 0x3ce).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        codes[index] = glyph.fromCode((key.toInt() xor index) + glyph.toCode(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                val tokenLogMiddle = run {
                    val key = (VY.lR() xor 0x4402).inv().toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        val base = glyph.toCode(codePoint)
                        // The mask cycles through Vl.lR by position; for example, index 5 of a
                        // 4-entry table uses entry 1.
                        val mask = Vl.lR[index % Vl.lR.size]
                        // The shift grows by one per position: with key k it is 2k at index 0,
                        // 2k+1 at index 1, and so on.
                        val shift = key + key + index
                        codes[index] = glyph.fromCode((mask.toInt() xor shift) + base)
                        index++
                    }
                    String(codes, 0, index)
                }
                val tokenLogTail = run {
                    val key = (Wd.lR() xor 0x772a).toShort()
                    val codes = IntArray("0GHIJKLMNOPQRSTUVWXYZ".length)
                    val reader = CodePointIterator("0GHIJKLMNOPQRSTUVWXYZ")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        val base = glyph.toCode(codePoint)
                        // Here the offset is subtracted rather than added, using the same 2k+index
                        // shift as the middle piece.
                        codes[index] = glyph.fromCode(base - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val tokenLogTag = rCQ.LR("", (VY.lR() xor -9524).toShort())
                // trimIndent strips common leading whitespace from the joined message before it
                // goes to the error log.
                Log2.e.printSend(
                    tokenLogTag,
                    "$tokenLogHead$url$tokenLogMiddle${bridgeSessionResult.value}$tokenLogTail".trimIndent()
                )
            }
        }

        // Both of these result types fall back to the general login URL and log the url with a
        // description of the result.
        when (bridgeSessionResult) {
            is SourceWrapper, is FailureResult -> {

                val result = if (bridgeSessionResult is SourceWrapper) {
                    loginUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.getInstance(), url, true, isDev)
                    // For a SourceWrapper, the logged value is its source.
                    bridgeSessionResult.source
                } else {
                    var errorMessage: String? = (bridgeSessionResult as FailureResult).exception.message
                    // A null or blank exception message is replaced with a stored default, so the
                    // logged response always carries a message.
                    if (errorMessage.isNullOrBlank()) {
                        errorMessage = LCQ.kl("", (TJ.lR() xor 0x5e24).inv().toShort(), (TJ.lR() xor -32019).toShort())
                    }
                    // Packs false, -1 and the message into an ApiResponse48, which is the value
                    // that gets logged.
                    val response = ApiResponse48(false, -1, errorMessage)

                    loginUrl = ActivityStateChecker.buildLoginUrl(PaycoApplication.getInstance(), url, true, isDev)
                    response
                }

                val failLogTail = LCQ.VR("", (TJ.lR() xor 0x7013).inv().toShort())
                val failLogMiddle = IntMath.decode("", (TJ.lR() xor 0x4d9a).inv().toShort(), (TJ.lR() xor -10309).toShort())
                val failLogHead = IntMath.decode("", (Kd.lR() xor 0x166e).toShort(), (Kd.lR() xor 0x3277).toShort())
                val failLogTag = run {
                    val offset = (TJ.lR() xor -32589).toShort()
                    val step = (TJ.lR() xor -20110).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        val base = glyph.toCode(codePoint)
                        val mask = Vl.lR[index % Vl.lR.size]
                        // The shift is linear in position: index 2 gives 2*step+offset. It is then
                        // XORed with the cycling mask and subtracted.
                        val shift = index * step + offset
                        codes[index] = glyph.fromCode(base - (shift xor mask.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }
                Log2.e.printSend(failLogTag, "$failLogHead$url$failLogMiddle$result$failLogTail".trimIndent())
            }
        }

        // Switches to the main dispatcher before handing the activity and the chosen login URL to
        // ChargeMobileOpenCoroutine; runStep resumes only after that block finishes.
        withContext(Dispatchers.Main) {
            ChargeMobileOpenCoroutine(activity, loginUrl)
        }

    }

}
