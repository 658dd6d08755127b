/*
 * Handles the confirm dialog on the gift receiver screen. The positive button builds an
 * order-confirmation intent from the activity's product detail and the view model's current gift
 * data. Reservation products get the variant that also carries the pending and current
 * reservation. The intent is launched through the activity's launcher, and then the transition is
 * applied. The negative button does nothing.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity

class GiftReceiverConfirmListener(
    private val activity: SelectGiftReceiverActivity,
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        handleOrder()
    }

    override fun onClickNegativeButton() {
    }

    private fun handleOrder() {
        var intent: Intent

        // The !! requires productDetail to be set before the dialog is confirmed, or this throws.
        if (activity.productDetail!!.isReservationType()) {
            intent =
                OrderConfirmationForGiftActivity.createIntentWithReservation(
                    activity,
                    activity.productDetail!!,
                    SelectGiftReceiverActivity.getViewModel(activity).giftData.value,
                    activity.pendingReservation,
                    activity.reservation,
                )
        } else {
            intent =
                OrderConfirmationForGiftActivity.createIntent(
                    activity,
                    activity.productDetail!!,
                    SelectGiftReceiverActivity.getViewModel(activity).giftData.value,
                )
        }
        // The transition is applied only after launch, so it affects the screen being opened.
        activity.contactPickerLauncher.launch(intent)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
