/*
 * Handles a back press on the card registration result screen. It returns an OK result carrying
 * one boolean extra, closes the screen and then opens the card list.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationResultActivity

class CardRegistrationBackCallback(
	val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationResultActivity
) : OnBackPressedCallback(true) {

	override fun handleOnBackPressed() {
		activity.apply {
			val resultIntent = Intent().apply {
				// The extra key is built from its encoded form
				val keyMask = (DispatchSeed.get() xor 25939).toShort().toInt()
				val keyReader = CodePointReader("")
				val keyPoints = IntArray("".length)
				var keyLength = 0
				while (keyReader.hasNext()) {
					val point = keyReader.next()
					val codec = CharCodec.of(point)
					val tableKey = KeyTable.values[keyLength % KeyTable.values.size].toInt()
					// Each code point is shifted back by the mask plus its index, XORed with a
					// table entry that cycles by the index modulo the table size.
					keyPoints[keyLength] = codec.fromKey(codec.toKey(point) - ((keyMask + keyLength) xor tableKey))
					keyLength++
				}
				putExtra(String(keyPoints, 0, keyLength), true)
			}
			// The result is set before finish so that it is delivered to the caller.
			setResult(Activity.RESULT_OK, resultIntent)
			finish()
			ActivityLauncher.openCardList(this)
		}
	}
}
