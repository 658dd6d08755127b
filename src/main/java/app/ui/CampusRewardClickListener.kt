/*
 * Handles a tap on a campus reward view: it records a page view with the tracker, then opens the
 * reward's URL from the view's context.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView
import com.milevo.payapp.model.common.collection.banner.CollectionCampusReward

class CampusRewardClickListener(
        val rewardView: CollectionCampusRewardView,
        val reward: CollectionCampusReward
): View.OnClickListener {
    override fun onClick(view: View?) {
        rewardView.run {
            // The page id comes from TextDecoder with two shorts, each the current SaltSource
            // value XORed with a different constant.
            val pageId = TextDecoder.decode(
                "",
                (SaltSource.current() xor 0x493d).toShort(),
                (SaltSource.current() xor 0x9b).toShort()
            )
            GaTracker.trackPage(pageId)

            // The view's context must be an Activity, since the cast throws otherwise.
            UrlHandler.handleUrl(context as Activity, null, reward.url)
        }
    }
}
