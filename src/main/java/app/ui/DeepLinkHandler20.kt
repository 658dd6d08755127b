/*
 * Takes a deep link string, parses it as a URI and reads two query parameters whose names are
 * rebuilt character by character at runtime. When the first parameter has a non-empty value, it
 * launches BridgeLoginSender in the activity's lifecycle scope. It returns true once the link is
 * taken. It returns false for a null link, an absent or empty first parameter, or any exception
 * along the way.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch

class DeepLinkHandler20 : ActivityInterceptor {

    companion object {
        @JvmField
        val QUERY_KEY_A = StringDecoder2.decode("", (SaltSeed.get() xor 0x3c8d).toShort())

        @JvmField
        val QUERY_KEY_B = ShortKeyDecoder.decode("", (PadSeed.get() xor 0x6a51).toShort())
    }

    override fun intercept(
        activity: Activity,
        deepLink: String?,
        intent: Bundle?
    ): Boolean {
        if (deepLink == null) return false

        return try {
            val uri = Uri.parse(deepLink)

            // Name of the first query parameter, decoded at runtime
            val referralKeySeed = (OffsetSeed.get() xor 0xc87).inv().toShort()
            val referralKeyChars = IntArray("".length)
            val referralKeyCursor = CodePointCursor("")
            var referralKeyLength = 0
            // Each code point is mapped to an index by its CharTransform, shifted up by the seed
            // plus its position, and mapped back, so equal characters at different positions come
            // out differently.
            while (referralKeyCursor.hasNext()) {
                val codePoint = referralKeyCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                referralKeyChars[referralKeyLength] =
                    transform.fromIndex(transform.toIndex(codePoint) + referralKeySeed + referralKeyLength)
                referralKeyLength++
            }
            val referralKey = String(referralKeyChars, 0, referralKeyLength)

            val referralCode = uri.getQueryParameter(referralKey)
            val marketCodeDefault = ByteUtils2.decodeWithShift("", (DispatchSeed.get() xor 0xbb0e).toShort())

            // Name of the second query parameter, decoded at runtime
            val marketKeySeed = (BiasSeed.get() xor 0x8dcd).toShort()
            val marketKeyOffset = (BiasSeed.get() xor 0xd8ee).toShort()
            val marketKeyChars = IntArray("".length)
            val marketKeyCursor = CodePointCursor("")
            var marketKeyLength = 0
            // Same scheme as the first key, except the index is shifted down by the seed plus
            // position and then up by a second offset.
            while (marketKeyCursor.hasNext()) {
                val codePoint = marketKeyCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                marketKeyChars[marketKeyLength] =
                    transform.fromIndex(transform.toIndex(codePoint) - (marketKeySeed + marketKeyLength) + marketKeyOffset)
                marketKeyLength++
            }
            val marketKey = String(marketKeyChars, 0, marketKeyLength)

            // A missing parameter stays null; a present one is upper-cased with the default locale
            // before the comparison below.
            val marketCode = uri.getQueryParameter(marketKey)?.uppercase(Locale.getDefault())
            // isPayco is true whenever the parameter differs from the decoded default, which
            // includes the parameter being absent.
            val isPayco = marketCodeDefault != marketCode

            if (referralCode.isNullOrEmpty()) return false

            // For an activity that is not a ComponentActivity, no login is launched, yet the
            // method still returns true.
            if (activity is ComponentActivity) {
                activity.lifecycleScope.launch {
                    BridgeLoginSender(
                                referralCode = referralCode,
                                context = activity,
                                isPayco = isPayco,
                            )
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
