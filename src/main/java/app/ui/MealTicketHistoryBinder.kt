/*
 * Binds a meal ticket master history to the delivery screen, where the guide list and previous
 * manager list are each shown only when the history has that data, and filled only then.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketDeliveryGuideListV2View
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory

class MealTicketHistoryBinder(
    val activity: MealTicketDeliveryV2Activity
) : (MealTicketMasterHistory) -> Unit {

    override fun invoke(history: MealTicketMasterHistory) {
        // The binding is asserted non-null, so calling this before the activity sets it throws.
        with(activity.binding!!) {
            ViewVisibility.setVisible(guideList, history.hasMergeComments())
            if (history.hasMergeComments()) {
                guideList.guides = history.mMergeComments
                MealTicketDeliveryGuideListV2View.renderGuides(guideList)
            }
            ViewVisibility.setVisible(managerView, history.hasPreviousManagers())
            if (history.hasPreviousManagers()) {
                val adapter = activity.adapter
                adapter.employees = history.mPreviousManagers
                // The whole data set is reported changed because the employee list is replaced
                // outright.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
