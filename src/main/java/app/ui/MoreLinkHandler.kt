/*
 * Handles a tap on a search collection's more link. It logs the link, appended to a decoded
 * message prefix, under a decoded tag, and then hands the link to the owning adapter's callbacks.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionMoreLink

internal class MoreLinkHandler(
        private val owner: CollectionAdapter
    ) : (IntegratedSearchCollectionMoreLink) -> Unit {

    override fun invoke(link: IntegratedSearchCollectionMoreLink) {
        val message = StringDecoder.decode("", (LabelKey.seed() xor 0x5867).toShort()) + link
        ErrorLogger.info(
            DualKeyDecoder.decode("", (TagKey.seed() xor 0x8774).toShort(), (TagKey.seed() xor 0x8a67).toShort()),
            message
        )

        // The log entry is written before the callback runs, so the tap is recorded even if the
        // callback throws.
        owner.callbacks.onMoreLinkClick(link)
    }
}
