/*
 * Click listener that logs a page view, then opens the merchant's paycoOrderUrl through
 * UrlHandler.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketHomeNewMerchantView
import com.milevo.payapp.model.mealticket.NewMerchant

internal class NewMerchantClickListener(
    private val view: MealTicketHomeNewMerchantView,
    private val merchant: NewMerchant
) : View.OnClickListener {

    override fun onClick(v: View) {
        GaTracker.trackPage("")
        // The view's context must be an Activity; otherwise this cast throws.
        UrlHandler.handleUrl(view.context as Activity, null, merchant.paycoOrderUrl)
    }
}
