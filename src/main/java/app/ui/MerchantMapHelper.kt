/*
 * Handles a confirm or cancel prompt on the merchant detail screen. Confirming shows that
 * activity's alert. Cancelling fills the distance label with the distance from a fixed coordinate
 * to the merchant.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity

class MerchantMapHelper(
    private val activity: MealTicketMerchantDetailActivity
) : CancelCallback2 {

    override fun onConfirmed() {
        MealTicketMerchantDetailActivity.showAlert(activity)
    }

    override fun onCanceled() {
        activity.binding!!.distanceText.visibility = View.INVISIBLE
        // Point B reads the view model's detail twice, and each !! throws if the binding, detail,
        // latitude or longitude is null.
        activity.binding!!.distanceText.text = ConstantsHolder7.distanceFrom(
            latitudeA = 37.4012,
            longitudeA = 127.104251,
            latitudeB = MealTicketMerchantDetailActivity.getMerchantViewModel(activity).detail.value!!.latitude!!.toDouble(),
            longitudeB = MealTicketMerchantDetailActivity.getMerchantViewModel(activity).detail.value!!.longitude!!.toDouble()
        )
    }
}
