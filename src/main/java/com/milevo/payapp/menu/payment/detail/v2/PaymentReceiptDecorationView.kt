/*
 * Shows a receipt decoration made of a looping Lottie animation loaded from one URL and an image
 * loaded from a second URL into its own ImageView.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ImageLoader2
import app.ui.LottieLoader
import com.milevo.payapp.R
import com.airbnb.lottie.LottieAnimationView

class PaymentReceiptDecorationView(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.payment_receipt_decoration_view, this)
    }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The lazy delegates are created after init, but findViewById only runs on first access, once
     * the layout is inflated.
     */
    private val animationView by lazy { findViewById<LottieAnimationView>(R.id.lav_payment_cancel_decoration) }
    private val decorationImage by lazy { findViewById<ImageView>(R.id.iv_payment_cancel_decoration) }
    fun setViewWithData(decorationImageUrl:String, biImageUrl:String) {
        // Looping is turned on before loading, so the animation repeats once it arrives.
        animationView.loop(true)
        LottieLoader.loadAnimationFromUrl(context,animationView,decorationImageUrl,true)

        ImageLoader2.getInstance().loadImage(context, decorationImage, biImageUrl)
    }

}
