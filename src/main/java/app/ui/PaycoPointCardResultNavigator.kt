/*
 * Opens the named-user card issuance result screen through the caller's ActivityResultLauncher,
 * then calls ActivityLauncher7.closeAndGoBack on the source activity. The Intent carries three
 * extras: the card info, a text and a flag. Their keys come from an inline code-point loop or from
 * decoder calls. launchResult only forwards its arguments to the private helper.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.card.issuance.nameduser.result.PaycoPointCardIssuanceNamedUserIssueResultActivity

class PaycoPointCardResultNavigator {

    private fun `launchResult$lambda$0`(
        activity: Activity,
        text: String,
        flag: Boolean,
        launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>,
        cardInfo: CardInfo7
    ) {
        val intent = android.content.Intent(activity, PaycoPointCardIssuanceNamedUserIssueResultActivity::class.java)
        // the extra key is decoded at runtime
        val cardKeySeed = (PadSource.value() xor 0x4696).toShort().toInt()
        val cardKeyMask = (PadSource.value() xor 0x6ebb).toShort().toInt()
        val cardKeyCodes = IntArray("".length)
        val cardKeyCursor = StringCursor("")
        var cardKeyLength = 0
        while (cardKeyCursor.hasNext()) {
            val codePoint = cardKeyCursor.next()
            val transform = CharTransform.of(codePoint)
            // Each code point is moved by the mask minus the seed minus its position.
            cardKeyCodes[cardKeyLength] = transform.fromCode(transform.toCode(codePoint) - (cardKeySeed + cardKeyLength) + cardKeyMask)
            cardKeyLength++
        }
        intent.putExtra(String(cardKeyCodes, 0, cardKeyLength), cardInfo)
        intent.putExtra(StringDecoder.decode("", (MaskSource.value() xor 0x12b7).toShort(), (MaskSource.value() xor 0x511f).toShort()), text)
        intent.putExtra(TextDecoder.decode("", (NonceSource.value() xor -26295).toShort(), (NonceSource.value() xor -13603).toShort()), flag)
        // The launch is issued before the source activity is closed on the next line.
        launcher.launch(intent)
        ActivityLauncher7.closeAndGoBack(activity)
    }

    /**
     * When omitted, text defaults to an empty string and flag to false.
     */
    fun launchResult(activity: Activity, text: String = "", flag: Boolean = false, launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>, cardInfo: CardInfo7) = `launchResult$lambda$0`(activity, text, flag, launcher, cardInfo)
}
