/*
 * View holder that shows a business-card view of the employee when the info requests that type,
 * and otherwise asks the adapter's item helper to retry.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.home.widgets.UserInformationBusinessCardView
import com.milevo.payapp.model.mealticket.EmployeeInformation

// 사원 정보를 명함 뷰로 표시하는 뷰 홀더
class EmployeeInfoBinder(
    val viewContext: MealTicketHomeAdapter,
    val holder: ContainerHolder
) : BaseViewHolder3(viewContext, holder.container) {

    fun showEmployeeInformation(info: EmployeeInformation) {
        // Compared by identity with the BUSINESS_CARD constant; any other type takes the retry
        // branch.
        if (info.viewType === ApiErrorCode.USER_INFO_VIEW_TYPE.BUSINESS_CARD) {
            val businessCard = UserInformationBusinessCardView(viewContext.context)
            businessCard.setUserInformation(info)

            val container = holder.container
            // Clearing first keeps a single card when the holder is rebound.
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            container.addView(businessCard)
        } else {
            if (viewContext.itemHelper != null) {
                viewContext.itemHelper!!.onRetryRequested()
            }
        }
    }
}
