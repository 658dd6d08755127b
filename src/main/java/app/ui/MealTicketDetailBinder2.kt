/*
 * Fills the meal ticket merchant detail screen from one loaded detail. It starts the map at the
 * merchant's coordinates, sets the title and text fields, and sets up the action buttons. Finally
 * it requests the device location.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail

class MealTicketDetailBinder2(val activity: MealTicketMerchantDetailActivity) : (MealTicketMerchantDetail) -> Unit {

    override fun invoke(detail: MealTicketMerchantDetail) {
        val latitude = detail.latitude!!.toDouble()
        val longitude = detail.longitude!!.toDouble()
        activity.mapFragment.getMapAsync(MealTicketMerchantMapCallback(latitude, longitude, activity))

        // The activity's binding must already be set, or this throws before any field is filled.
        val binding = activity.binding!!

        MealTicketMerchantDetailActivity.setToolbarTitle(activity, detail.displayName!!)

        with(binding) {
            categoryText.text = detail.categoryName
            nameText.text = detail.name

            // Both branches set the visibility, so a detail without this URL hides a button that
            // an earlier detail showed.
            if (!detail.outlinkUrl.isNullOrEmpty()) {
                outlinkButton.visibility = View.VISIBLE

                outlinkButton.setOnClickListener(
                    MerchantDetailClickListener(
                        activity,
                        detail
                    )
                )
            } else {
                outlinkButton.visibility = View.GONE
            }

            if (!detail.paycoOrderUrl.isNullOrEmpty()) {
                paycoOrderButton.visibility = View.VISIBLE

                paycoOrderButton.setOnClickListener(
                    MerchantDetailClickListener5(
                        activity,
                        detail
                    )
                )
            } else {
                paycoOrderButton.visibility = View.GONE
            }

            addressText.text = detail.address
            // The copy listener and the phone listener get the same detail that filled these
            // fields.
            copyAddressButton.setOnClickListener(CopyAddressClickListener(detail, activity))

            telText.text = detail.telNo
            telText.setOnClickListener(
                MealTicketMerchantClickListener(
                    activity,
                    detail
                )
            )
        }

        // The location request runs after the screen is filled, with a helper bound to the same
        // activity.
        LocationUtils.fetchLocation(activity, MerchantMapHelper(activity))
    }
}
