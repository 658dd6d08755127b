/*
 * Sets the reward history screen's app bar title from a JSON string passed to setTitle. It falls
 * back to the fixed history title when parsing fails or onFail is called. Every path clears
 * navigation and applies the same white and black theme.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import com.milevo.payapp.model.campus.CommonLncPointRewardCampus

class CampusRewardView(private val activity: CampusRewardHistoryActivity) : ActionCallback3 {
    override fun setTitle(name: String) {
        try {
            // A parse error, or a result of another type failing the cast, throws here and drops
            // into the fallback below.
            val data = JsonUtils3.fromJson12(name, CampusRewardPointTypeToken().type) as CommonLncPointRewardCampus

            activity.appBar.setNavigation(null).setTitleText(data.rewardAppbarTitle)
                    .setTheme(R.color.payco_white, R.color.payco_black)
        } catch (e: Exception) {
            activity.appBar.setNavigation(null).setTitleText(activity.getString(R.string.campus_reward_history_title))
                    .setTheme(R.color.payco_white, R.color.payco_black)
        }
    }

    override fun onFail() {
        activity.appBar.setNavigation(null).setTitleText(activity.getString(R.string.campus_reward_history_title))
                .setTheme(R.color.payco_white, R.color.payco_black)
    }
}
