/*
 * When invoked, looks up the Lottie animation view inside the receipt decoration view by id, and
 * returns null if that child is absent.
 */
package app.ui

import app.AppResources5
import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDecorationView

class ReceiptAnimationViewFinder(private val view: PaymentReceiptDecorationView) : Function0<LottieAnimationView?> {
    override fun invoke(): LottieAnimationView? = view.findViewById(AppResources5.id.lottie_animation_view)
}
