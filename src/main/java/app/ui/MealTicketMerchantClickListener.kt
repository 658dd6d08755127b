/*
 * When the attached view is clicked, opens a text screen from the merchant detail activity that
 * shows the merchant detail's display text; the clicked view itself is not used.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail

class MealTicketMerchantClickListener(
    val mealTicketMerchantDetailActivity: MealTicketMerchantDetailActivity,
    val mealTicketMerchantDetail: MealTicketMerchantDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        ScreenLauncher.openTextScreen(mealTicketMerchantDetailActivity, mealTicketMerchantDetail.getDisplayText())
    }
}
