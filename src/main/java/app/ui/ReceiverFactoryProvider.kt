/*
 * Builds a new CollectionBannerAdapter8 on each call. It uses the holder's context and a
 * BannerClickAction2 bound to the same holder. invoke and createAdapter give the same result.
 */
package app.ui

class ReceiverFactoryProvider(val receiverAdapterLazy: CollectionBannerHolder) : () -> CollectionBannerAdapter8 {

    override fun invoke() =
        CollectionBannerAdapter8(receiverAdapterLazy.context, BannerClickAction2(receiverAdapterLazy))

    fun createAdapter() =
        CollectionBannerAdapter8(receiverAdapterLazy.context, BannerClickAction2(receiverAdapterLazy))
}
