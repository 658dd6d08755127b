/*
 * Supplies the history button's FrameLayout from a reward view when invoked.
 */
package app.ui

import android.widget.FrameLayout
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class HistoryButtonLambda(private val view: CollectionCampusRewardView) : () -> FrameLayout {

    /**
     * !! throws if the id is absent.
     */
    override fun invoke(): FrameLayout = view.findViewById<FrameLayout>(ResourceIds6.id.go_history_button)!!
}
