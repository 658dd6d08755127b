/*
 * Builds a new EncryptedPrefs on each call from the owner's context and a CryptoFunctions holding
 * two string lookups bound to that same owner.
 */
package app.ui

class PopularProductsProvider(
    @JvmField val owner: CardStore,
) : () -> EncryptedPrefs {
    override operator fun invoke(): EncryptedPrefs {
        val encryptionHelper =
            EncryptedPrefs(
                owner.context,
                crypto = CryptoFunctions(StringLookupLambda(owner), ResolveStringAction(owner)),
            )
        return encryptionHelper
    }
}
