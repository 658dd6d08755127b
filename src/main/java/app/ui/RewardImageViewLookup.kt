/*
 * Looks up the reward view's ImageView by resource id each time it is invoked, without caching the
 * result.
 */
package app.ui

import android.widget.ImageView
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class RewardImageViewLookup(private val view: CollectionCampusRewardView) : () -> ImageView {
    override fun invoke(): ImageView {
        return view.findViewById<ImageView>(ResourceIds6.id.imageview)
    }
}
