/*
 * Builds an intent by delegating to IntentFactory2.createIntent, with the web id chosen by a flag.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory4 {
	/**
	 * Example: flag 5 has the value-4 bit set, so null replaces webId, while flag 3 keeps webId.
	 */
	fun createIntent(
		source: IntentFactory2,
		context: Context,
		loginId: String,
		webId: String,
		bizOkFlag: Int,
		includeSdkVersion: Any?,
	): Intent? {
		// Any non-null value throws UnsupportedOperationException before delegation happens.
		if (includeSdkVersion != null) {
			val seed = KeyOffset.value()
			throw UnsupportedOperationException(
				StringCipher.decode("", ((seed or 0xfffff676.toInt()) and (seed.inv() or (-2442).inv())).toShort())
			)
		}
		// bit 4 of the flag falls back to a null web id
		return source.createIntent(context, loginId, if (bizOkFlag and 4 != 0) null else webId)
	}
}
