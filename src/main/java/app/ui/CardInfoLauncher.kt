/*
 * Opens the card info screen from the card password screen when it is invoked with a CardInfo8. It
 * builds an Intent that carries the card info as a Serializable extra and the activity's
 * certSequence under a second key computed at run time. It then starts the new screen with no
 * transition animation and finishes the password screen.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.card.configuration.menu.PointCardInfoActivity
import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity
import java.io.Serializable

internal class CardInfoLauncher(private val activity: PointCardConfigurationCardPasswordActivity) : (CardInfo8) -> Unit {
    override fun invoke(cardInfo: CardInfo8) {
        // The value is read before the activity is finished, while the password screen still holds
        // it.
        val seed = activity.certSequence
        val intent = Intent(activity, PointCardInfoActivity::class.java)
        intent.putExtra(
            ApkCertLoader.decodeString("", (SeedGenerator.getCachedInt() xor 14246).toShort()),
            cardInfo as Serializable
        )
        // Key of the sequence extra, decoded in place
        val keySeed = SeedSource.getInt()
        // The runtime seed is mixed with a constant mask and cut to 16 bits, so the extra's key
        // depends on SeedSource.
        val key = (((-8489).inv() and keySeed) or (keySeed.inv() and 0x2128.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodeUnitReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            // Each code unit is shifted by the key plus its position, so equal characters get
            // different codes; String(codes, 0, index) keeps only the filled slots.
            codes[index] = codec.fromCode(key + index + codec.toCode(code))
            index++
        }
        intent.putExtra(String(codes, 0, index), seed)

        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        // Finishing after startActivity takes the password screen off the back stack, so Back does
        // not return to it.
        activity.finish()
    }
}
