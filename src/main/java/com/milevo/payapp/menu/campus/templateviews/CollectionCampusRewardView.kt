/*
 * Shows the first banner of a subtitle-banner collection in one of two ways: a reward card with
 * icon, title and description, or a single full image. refresh does all drawing and binds the two
 * click areas. It runs when data is set, when the template listener is set and when the view is
 * attached, so whichever comes last shows the current state. Child views are found lazily, so
 * lookups happen only after the layout inflated in init exists.
 */
package com.milevo.payapp.menu.campus.templateviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CampusRewardClickListener
import app.ui.CampusRewardClickListener2
import app.ui.CampusMonthViewLookup
import app.ui.CampusRewardDescLookup
import app.ui.CampusRewardImageLookup
import app.ui.CollectionView
import app.ui.GoMerchantButtonFinder
import app.ui.HistoryButtonLambda
import app.ui.HomeItemClickListener
import app.ui.BaseEventHandler2
import app.ui.ImageLoader2
import com.milevo.payapp.R
import app.ui.RewardContainerFinder
import app.ui.RewardImageViewLookup
import app.ui.StringUtils2
import app.ui.SubtitleViewFinder
import com.makeramen.roundedimageview.RoundedImageView
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection
import com.milevo.payapp.model.common.collection.banner.CollectionCampusReward

class CollectionCampusRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CollectionView {

    /**
     * refresh reads this, and while it is null refresh draws nothing and leaves the click areas
     * unbound.
     */
    var subTitleBannerCollection: SubTitleBannerCollection<CollectionCampusReward>? = null

    /**
     * Each lookup runs on first access, which comes from refresh after init has inflated the
     * layout, so the child views exist by then.
     */
    private val subTitleView: CollectionSubTitleView by lazy(SubtitleViewFinder(this))
    private val container: ConstraintLayout by lazy(RewardContainerFinder(this))
    private val imageView: RoundedImageView by lazy(CampusRewardImageLookup(this))
    private val titleText: TextView by lazy(CampusMonthViewLookup(this))
    private val descriptionText: TextView by lazy(CampusRewardDescLookup(this))
    private val iconView: ImageView by lazy(RewardImageViewLookup(this))
    private val rootClickArea: FrameLayout by lazy(GoMerchantButtonFinder(this))
    private val secondClickArea: FrameLayout by lazy(HistoryButtonLambda(this))

    private var templateListener: BaseEventHandler2? = null

    override fun getViewTemplate(): BaseEventHandler2? {
        return templateListener
    }

    /**
     * Redraws after storing the listener so the click listeners bound in refresh are rebuilt with
     * the current view state.
     */
    override fun setViewTemplateListener(listener: BaseEventHandler2?) {
        templateListener = listener
        refresh()
    }

    /**
     * Redrawing on attach shows data that was set while the view was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    fun setSubTitleBannerCollection(subTitleBannerCollection: SubTitleBannerCollection<CollectionCampusReward>) {
        this.subTitleBannerCollection = subTitleBannerCollection
        refresh()
    }

    init {
        inflate(context, R.layout.collection_campus_reward_view, this)
    }

    fun refresh() {
        val collection = subTitleBannerCollection ?: return
        // Only the first banner is shown, so the collection must hold at least one banner.
        val data = collection.mBanners[0]
        subTitleView.setViewWithData(collection)
        // The two modes are exclusive. With rewardInfo present, container is visible, imageView is
        // gone and title4 loads into the small icon. Without it, container is gone and title4
        // fills imageView.
        if (data.rewardInfo != null) {
            imageView.visibility = View.GONE
            container.visibility = View.VISIBLE
            titleText.text = StringUtils2.toDisplayText(data.rewardInfo.title)
            descriptionText.text = StringUtils2.toDisplayText(data.rewardInfo.rewardDesc)
            ImageLoader2.getInstance().loadImage(context, iconView, data.title4)
        } else {
            container.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            ImageLoader2.getInstance().loadImage(context, imageView, data.title4)
        }
        // Listeners are replaced on every refresh, so the first click area always carries the
        // banner currently shown.
        rootClickArea.setOnClickListener(CampusRewardClickListener(this, data))
        secondClickArea.setOnClickListener(CampusRewardClickListener2(this))
    }
}
