/*
 * Click listener for a new-merchant card: records a GaTracker page view, then opens
 * merchant.outLinkUrl through ActivityLauncher7.openWebView with the card's context.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketHomeNewMerchantView
import com.milevo.payapp.model.mealticket.NewMerchant

class MealTicketNewMerchantClickListener(val view: MealTicketHomeNewMerchantView, val merchant: NewMerchant) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking runs first, so the page is recorded before navigation starts.
        GaTracker.trackPage(ApkCertLoader.decodeString("", (DecoderSeed.value() xor 0x6bde).toShort()))
        ActivityLauncher7.openWebView(view.context, merchant.outLinkUrl, true)
    }
}
