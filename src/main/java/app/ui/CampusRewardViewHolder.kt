/*
 * Holds the state for one campus reward row: a settable reward id, the banner collection it shows,
 * and a container taken from the item view on first use. Loading sends the reward id and this
 * holder to a banner request. Adding a view builds a campus reward view from the collection's
 * template type, binds the collection, refreshes it and appends it to the container.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection
import com.milevo.payapp.model.common.collection.banner.CollectionCampusReward

class CampusRewardViewHolder(itemView: View) : HomeItemViewHolder(itemView) {

    /**
     * Must be set before loadRewardView runs, because the !! there throws on null.
     */
    var rewardId: Int? = null
    private var bannerCollection = SubTitleBannerCollection<CollectionCampusReward>()
    /**
     * Resolved once on first access, and later accesses reuse the same container.
     */
    private val containerLayout by lazy {
        ContentContainerProvider(itemView).provideContentContainer()
    }

//  ==== Logic ======

    private fun loadRewardView() {
        BannerRequester.request(
            itemView.context,
            rewardId!!,
            HomeViewType.VIEW_TYPE.CAMPUS_REWARD_VIEW,
            BannerLoader3(this)
        )
    }

    fun getBannerCollection(): SubTitleBannerCollection<CollectionCampusReward> {
        return bannerCollection
    }

    companion object {
        val TAG = ReflectionHelper.decodeString("",
            (seedInt() xor 0xffffc312.toInt()).toShort(),
            seedInt().xor(0xffffde3b.toInt()).toShort())

        /**
         * Declared in the companion as an extension so it can read the holder's private collection
         * and container. The cast throws if the factory returns another view type for the
         * template.
         */
        private fun CampusRewardViewHolder.addRewardView() {
            val view = ViewFactory.createView(context, bannerCollection.viewTemplateType, null) as CollectionCampusRewardView
            view.subTitleBannerCollection = bannerCollection
            view.refresh()
            containerLayout.addView(view)
        }
    }

}
