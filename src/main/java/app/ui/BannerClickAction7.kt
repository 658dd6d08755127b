/*
 * Handles a partner banner click by logging a decoded prefix followed by the banner's string form,
 * then passing the same banner to the adapter's listener.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner

class BannerClickAction7(
    private val viewModel: CollectionAdapter
) : Function1<IntegratedSearchCollectionPartner11stBanner, Unit> {
    override fun invoke(banner: IntegratedSearchCollectionPartner11stBanner) {
        val message = StringBuilder().apply {
                append(PayloadCodec.decode("", (PcgRandom.value() xor 0x66a7).toShort()))
                append(banner)
            }.toString()
        ErrorLogger.log(PayloadParser.decode("", (SecureSeed.value() xor 0xffffe42f.toInt()).toShort()), message)
        // The listener is called only after the log entry has been written.
        viewModel.listener.onBannerClick(banner)
    }
}
