/*
 * Each call looks up the reward container ConstraintLayout inside the given view by id, serving as
 * a supplier function.
 */
package app.ui

import com.milevo.payapp.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class RewardContainerFinder(private val view: CollectionCampusRewardView) : () -> ConstraintLayout {
    override operator fun invoke(): ConstraintLayout {
        return view.findViewById<ConstraintLayout>(R.id.reward_container)
    }
}
