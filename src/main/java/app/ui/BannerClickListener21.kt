/*
 * Forwards a banner click to the mission view's optional click callback.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.campus.customviews.CampusMainV2MissionView
import com.ixdatro.payco.entity.appapi.Banner

// Click listener for banner views
class BannerClickListener21(private val missionView: CampusMainV2MissionView, private val banner: Banner) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null link is passed as an empty string, and nothing runs when no callback is set.
        missionView.onClickMission?.invoke(banner.getLinkUrl() ?: "", banner.gaEventName)
    }
}
