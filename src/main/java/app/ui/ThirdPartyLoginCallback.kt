/*
 * Turns third-party login events into the hosting activity's result. Each listener override sends
 * a fixed code and its argument to handleEvent, which picks a case from the code's remainder
 * modulo a seed-derived value. One case packs the one-time code and request details into an Intent
 * and sets a QR result code. Another stores a message with RESULT_CANCELED, and another only
 * finishes. Every case that finishes the activity does so after any setResult call.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.LoginResult
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import com.ixdatro.payco.login.model.ThirdPartyOnetimeCodeResult
import com.ixdatro.payco.login.ui.FromThirdPartyLoginResult
import com.ixdatro.payco.login.ui.PaycoLoginFromThirdPartyActivity

/**
 * Holds the request whose client fields fill the result extras, and the activity that receives the
 * result and is finished.
 */
class ThirdPartyLoginCallback(val request: ThirdPartyLoginRequest, val activity: PaycoLoginFromThirdPartyActivity) :
    ThirdPartyLoginListener {
    override fun onOnetimeCodeResult(result: ThirdPartyOnetimeCodeResult) {
        handleEvent(121841, result)
    }

    private fun handleEvent(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            541 -> {
                // The argument's type must match its case; a wrong type throws ClassCastException
                // here.
                val result = args[0] as ThirdPartyOnetimeCodeResult
                val intent = Intent()
                // extra keys are decoded at runtime from obfuscated literals
                val codeKeyBase = (MaskSeed.value() xor -17001).toShort()
                val codeKeyStep = (MaskSeed.value() xor -11761).toShort()
                // The array is sized by UTF-16 length, which is never less than the number of code
                // points read, so every index written stays in range.
                val codeKeyChars = IntArray("".length)
                val codeKeyReader = CodePointIterator("")
                var codeKeyLength = 0
                // For each code point, the key-table entry at index modulo the table size is XORed
                // with twice the base plus index times the step, and the result is added to the
                // glyph code. The Short seeds widen to Int, so sums can leave the 16-bit range
                // before fromCode.
                while (codeKeyReader.hasNext()) {
                    val codePoint = codeKeyReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    val mask = KeyTable.KEYS[codeKeyLength % KeyTable.KEYS.size].toInt()
                    codeKeyChars[codeKeyLength] =
                        codec.fromCode((mask xor (codeKeyBase + codeKeyBase + codeKeyLength * codeKeyStep)) + code)
                    codeKeyLength++
                }
                // Only the filled prefix of the array becomes the key string.
                intent.putExtra(String(codeKeyChars, 0, codeKeyLength), result.onetimeCode())
                intent.putExtra(
                    SingleKeyDecoder.decodeForward("", (ShiftSeed.value() xor -27700).toShort()),
                    result.targetId
                )
                intent.putExtra(
                    DualKeyDecoder.decode(
                        "",
                        (SaltSeed.value() xor 14121).toShort(),
                        (SaltSeed.value() xor 30805).toShort()
                    ), request.serviceProviderCode
                )
                val clientIdKeyBase = (SaltSeed.value() xor 28458).toShort()
                val clientIdKeyChars = IntArray("".length)
                val clientIdKeyReader = CodePointIterator("")
                var clientIdKeyLength = 0
                while (clientIdKeyReader.hasNext()) {
                    val codePoint = clientIdKeyReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    val mask = KeyTable.KEYS[clientIdKeyLength % KeyTable.KEYS.size].toInt()
                    // Here the offset is subtracted. At index 3, the table entry is XORed with
                    // base plus 3.
                    clientIdKeyChars[clientIdKeyLength] =
                        codec.fromCode(code - (mask xor (clientIdKeyBase + clientIdKeyLength)))
                    clientIdKeyLength++
                }
                intent.putExtra(String(clientIdKeyChars, 0, clientIdKeyLength), request.clientId)
                val packageKeyBase = (MixSeed.value() xor -9663).toShort()
                val packageKeyShift = (MixSeed.value() xor -11522).toShort()
                val packageKeyChars = IntArray("".length)
                val packageKeyReader = CodePointIterator("")
                var packageKeyLength = 0
                while (packageKeyReader.hasNext()) {
                    val codePoint = packageKeyReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    // No key table is used; each code gains the base plus index and loses the
                    // shift.
                    packageKeyChars[packageKeyLength] =
                        codec.fromCode((packageKeyBase + packageKeyLength) + code - packageKeyShift)
                    packageKeyLength++
                }
                intent.putExtra(String(packageKeyChars, 0, packageKeyLength), request.clientPackageName)
                intent.putExtra(
                    SingleKeyDecoder.decodeReverse("", (BlendSeed.value() xor 8128).toShort()),
                    request.appName
                )
                val versionKeyBase = (TwistSeed.value() xor 26020).toShort()
                val versionKeyChars = IntArray("".length)
                val versionKeyReader = CodePointIterator("")
                var versionKeyLength = 0
                while (versionKeyReader.hasNext()) {
                    val codePoint = versionKeyReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    versionKeyChars[versionKeyLength] =
                        codec.fromCode(code - (versionKeyBase + versionKeyBase + versionKeyBase + versionKeyLength))
                    versionKeyLength++
                }
                intent.putExtra(String(versionKeyChars, 0, versionKeyLength), request.thirdPartySdkVersion)
                // The send is logged under the activity's tag before the result is set.
                Log2.printSend(
                    activity.decodedTag,
                    MessageDecoder.decode("", (BlendSeed.value() xor 0x7ad1).toShort())
                )
                // The result code comes from the activity for the QR outcome, not from a fixed
                // constant.
                activity.setResult(PaycoLoginFromThirdPartyActivity.getResultCode(activity,
                    FromThirdPartyLoginResult.QR
                ), intent)
                activity.finish()
            }

            // The result is only cast, so a wrong type still fails, but nothing is sent back.
            1067 -> {
                // a login result needs no handling here
                args[0] as LoginResult
            }

            7827 -> {
                // With no setResult here, the caller gets Android's default cancelled result with
                // no data.
                activity.finish()
            }

            8634 -> {
                val message = args[0] as String

                val intent = Intent()
                // The integer 200 is stored as an extra next to the message.
                intent.putExtra(KeyDecoder.decode("", (MaskSeed.value() xor -3161).toShort()), 200)
                val messageKeyBase = (FoldSeed.value() xor 30215).toShort()
                val messageKeyShift = (FoldSeed.value() xor 0x546b).toShort()
                val messageKeyChars = IntArray("".length)
                val messageKeyReader = CodePointIterator("")
                var messageKeyLength = 0
                while (messageKeyReader.hasNext()) {
                    val codePoint = messageKeyReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code first loses the base plus index, then gains the shift.
                    val shifted = codec.toCode(codePoint) - (messageKeyBase + messageKeyLength)
                    messageKeyChars[messageKeyLength] = codec.fromCode(shifted + messageKeyShift)
                    messageKeyLength++
                }
                intent.putExtra(String(messageKeyChars, 0, messageKeyLength), message)
                // The failure text goes back in the Intent even though the result is cancelled.
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            }

        }
        return null
    }

    /**
     * Exposes handleEvent through the listener interface, so outside code can reach any case by
     * code.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleEvent(i, *args)
    }

    override fun onLoginResult(result: LoginResult) {
        handleEvent(158757, result)
    }

    override fun onCancel() {
        // Cancellation carries no arguments, so the case it reaches must not read args.
        handleEvent(626457)
    }

    override fun onFailure(message: String) {
        handleEvent(1076074, message)
    }
}
