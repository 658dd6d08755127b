/*
 * Each call builds a new CollectionMallRewardBannerAdapter from the holder's appContext, with
 * clicks routed to a MerchantBannerClickHandler for that holder.
 */
package app.ui

class SessionCreateAction(
    private val viewModel: MallRewardCollectionViewHolder
) : Function0<CollectionMallRewardBannerAdapter> {
    override fun invoke(): CollectionMallRewardBannerAdapter {
        return CollectionMallRewardBannerAdapter(
            viewModel.appContext,
            MerchantBannerClickHandler(viewModel)
        )
    }
}
