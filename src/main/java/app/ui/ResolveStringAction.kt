/*
 * Turns a string into signature text keyed by the card store's name.
 */
package app.ui

import kotlin.jvm.functions.Function1

class ResolveStringAction(private val owner: CardStore) : Function1<String?, String?> {
	override fun invoke(value: String?): String? {
		return SignatureCrypto.getSignatureText(owner.name, value)
	}
}
