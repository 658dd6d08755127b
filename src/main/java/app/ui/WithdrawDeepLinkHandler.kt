/*
 * Handles a deep link by reading two query parameters whose names are decoded at runtime. It
 * encrypts the second value when present and starts the withdraw-account activity with both
 * values. The companion constant and each local name or tag are rebuilt one code point at a time
 * from 16-bit masks. Any exception while parsing or launching is logged and the handler returns
 * false, while a full run returns true.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity
import com.milevo.payapp.toast.logger.Log2

class WithdrawDeepLinkHandler : ActivityInterceptor {
    companion object {
        // Decoded from an encoded literal when the class loads.
        @JvmField
        val EMPTY: String =
            run {
                val key = (StringKey.get() xor 0x2158).toShort().toInt()
                // The step scales with position: at index 2 the added amount is (2 * step) XOR
                // key.
                val step = (StringKey.get() xor 0x5ae).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.charOf((index * step xor key) + codec.codeOf(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
    }

    override fun intercept(
        activity: Activity,
        deepLink: String?,
        arguments: Bundle?,
    ): Boolean {
        var launched = false
        try {
            // Returning from inside the try skips the catch, so a null link is declined without
            // logging.
            if (deepLink == null) return false
            val uri = Uri.parse(deepLink)
            // Each call to QueryKey.get is XORed with its own constant before being passed to the
            // decoder.
            val accountIdSeed = QueryKey.get()
            val accountIdName =
                StringDecoder.decode(
                    "",
                    (accountIdSeed xor 0x6b44).toShort(),
                    (QueryKey.get() xor 0x51fa).toShort(),
                )
            // A missing parameter gives an empty account id instead of an error.
            val accountId = uri.getQueryParameter(accountIdName) ?: ""

            // Name of the second query parameter, decoded from an encoded literal.
            val authKeyMask = (ParamKey.get() xor -25672).toShort().toInt()
            val nameCodePoints = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasMore()) {
                val codePoint = nameReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // This subtracts position XOR mask, the same scheme the PayUtils tag uses.
                nameCodePoints[nameLength] = codec.charOf(codec.codeOf(codePoint) - (authKeyMask xor nameLength))
                nameLength++
            }
            val authKeyName = String(nameCodePoints, 0, nameLength)

            val authKey = uri.getQueryParameter(authKeyName) ?: ""
            // An absent key is passed on as an empty string, unencrypted, so the activity still
            // starts.
            val encryptedAuthKey = if (authKey.isNotEmpty()) KeyPairManager.encrypt(authKey) else ""
            activity.startActivity(WithdrawAccountBottomSheetActivity.createIntent(activity, accountId, encryptedAuthKey))

            // This runs only if startActivity did not throw. If it throws, the activity has
            // already started, yet launched stays false and the error is logged.
            ActivityLauncher7.afterLaunch(activity)

            launched = true
        } catch (e: Exception) {
            // Log tag, decoded from an encoded literal.
            val first = (LogKey.get() xor -0x5e86).toShort().toInt()
            val second = (LogKey.get() xor -4768).toShort().toInt()
            val tagCodePoints = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasMore()) {
                val codePoint = tagReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Both masks and the position are added to each code.
                tagCodePoints[tagLength] = codec.charOf(first + tagLength + codec.codeOf(codePoint) + second)
                tagLength++
            }
            // e.message may be null, so the exception itself is passed as well.
            Log2.e.printSend(String(tagCodePoints, 0, tagLength), e.message, e)
        }
        return launched
    }
}
