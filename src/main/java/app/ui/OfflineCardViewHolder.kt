/*
 * Binds one offline payment card in a RecyclerView. bindPaymentInfo stores the PaymentRequest,
 * sizes the card, picks the error icon and title, builds the accessibility description and hides
 * the sign and auth layouts. updateAuthState must follow it, since it reads the stored request to
 * decide which overlay views show, and fades in the dimmed and auth layouts when a dimmedAdapter
 * callback is given. setAccessibilityEnabled toggles the card's accessibility focus on its own.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.payment.offline.renewal.card.OfflinePaymentVerticalCardView
import com.ixdatro.payco.entity.payment.PgCode
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * ViewHolder for offline payment card
 */
class OfflineCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Base card size. bindPaymentInfo adds a scaled measureWidth to the width and the unscaled
     * measureWidth to the height.
     */
    val cardWidthDp = 152
    val cardHeightDp = 240
    val widthFactor = 19
    val widthDivisor = 30
    val cardView: OfflinePaymentVerticalCardView =
        itemView.findViewById(R.id.payment_info_vertical_card_view)
    val dimmedView: View = itemView.findViewById<View>(R.id.dimmed_view)
    val paymentAuthLayout: View = itemView.findViewById(R.id.payment_auth_layout)
    val noAuthSettingView: View = itemView.findViewById(R.id.no_auth_setting_view)
    val signLayout: View = itemView.findViewById(R.id.sign_layout)
    val signView: ImageView = itemView.findViewById(R.id.sign_view)

    val errorLayout: View = itemView.findViewById(R.id.error_layout)
    val errorLogoView: ImageView = itemView.findViewById(R.id.error_logo_view)
    val errorTitleView: TextView = itemView.findViewById(R.id.error_title_view)
    val errorTitleSecondView: TextView = itemView.findViewById(R.id.error_title_view)

    /**
     * Set by bindPaymentInfo and read by updateAuthState. It is null until the first bind, and
     * then updateAuthState skips its visibility rules.
     */
    var paymentInfo: PaymentRequest? = null
    fun bindPaymentInfo(paymentRequest: PaymentRequest, measureWidth: Int = 0) {
        this.paymentInfo = paymentRequest

        // Integer arithmetic truncates. A measureWidth of 30 gives a margin of 30*19/30 = 19, so
        // the width becomes roundPx(171) and the height roundPx(270). With the default of 0, both
        // stay at the base 152 and 240.
        val margin: Int = measureWidth * widthFactor / widthDivisor
        cardView.layoutParams.width =
            DensityUtil.roundPx(cardWidthDp + margin)
        cardView.layoutParams.height =
            DensityUtil.roundPx(cardHeightDp + measureWidth)
        cardView.setPaymentInfo(paymentRequest)
        cardView.setContentsVisibility(!paymentRequest.isSafetyLocked())
        errorLayout.visibility =
            if (paymentRequest.isSafetyLocked()) View.VISIBLE else View.GONE

        // Branches are checked in order, so the first true condition picks the icon and title.
        // When none match, only the title is overwritten and the icon is left as an earlier bind
        // set it.
        if (paymentRequest.isSamsungPayable()) {
            errorLogoView.setBackgroundResource(
                R.drawable.ic_offline_notipicto_safemode_44_dp
            )
            errorTitleView.setText(R.string.payment_use_safe_service)
        } else if (paymentRequest.isSafetyLockYn()) {
            errorLogoView.setBackgroundResource(
                R.drawable.ic_offline_notipicto_expirydate_44_dp
            )
            errorTitleView.setText(R.string.payment_expire_card)
        } else if (paymentRequest.isUsable()) {
            errorLogoView.setBackgroundResource(
                R.drawable.ic_offline_notipicto_cancelcard_44_dp
            )
            errorTitleView.setText(R.string.payment_not_vailable_card)
        } else {
            errorTitleView.text = ""
        }


        // update accessibility info
        cardView.contentDescription = this.paymentInfo?.let { info ->
            when (PgCode.fromCode(info.pgCode)) {
                PgCode.AUTH_EXEMPT_FIRST, PgCode.AUTH_EXEMPT_SECOND -> ""
                PgCode.AUTH_EXEMPT_THIRD -> ""
                else -> {
                    // The alias name wins unless it is null or blank; otherwise the payment method
                    // name is used. A blank identifier is dropped.
                    val title =
                        if (!info.aliasName.isNullOrBlank()) info.aliasName else info.paymentMethodName
                    val identifier =
                        if (!info.paymentIdentifier.isNullOrBlank()) info.paymentIdentifier else ""
                    val separator = ""
                    // This reads errorTitleView's current text, so the error branch above must run
                    // first for the description to match the shown error.
                    val lockInfo =
                        if (info.isSafetyLocked()) {
                            val lockText = errorTitleView.text
                            val context = errorTitleView.context
                            val method: Method =
                                Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                            val lockMessage = try {
                                method.isAccessible = true
                                method.invoke(context, R.string.payment_lock_message)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as String
                            "$separator$lockText$separator$lockMessage"
                        } else ""
                    title + separator + identifier + separator + lockInfo
                }
            }
        } ?: ""

        // With accessibility on, no listener is attached here, and the view keeps whatever
        // listener it already had.
        if (!ViewUtils.isAccessibilityEnabled(dimmedView.context)) {
            // consumes clicks on the dimmed area without further action
            dimmedView.setOnClickListener { }
        }

        // auth info init
        signLayout.visibility = View.GONE
        // Reset on every bind so a recycled holder doesn't keep an earlier card's sign or auth
        // layout; updateAuthState then decides their state.
        paymentAuthLayout.visibility = View.GONE
    }

    /**
     * Call after bindPaymentInfo. signImage shows the sign layout. simplePay and dimmedAdapter
     * together decide the no-auth-setting view. A non-null dimmedAdapter keeps the card contents
     * hidden and fades in the dimmed and auth layouts.
     */
    fun updateAuthState(
        signImage: Bitmap? = null, simplePay: Boolean = false,
        dimmedAdapter: ((PaymentRequest?) -> (Unit))? = null
    ) {
        val paymentInfo = this.paymentInfo
        if (paymentInfo != null) {
            val allLock = paymentInfo.isSafetyLocked()
            // Locked cards, and the three exempt codes below, hide the three overlay views and
            // return before the click listeners are reassigned. Listeners from an earlier call
            // therefore stay attached.
            if (allLock) {
                noAuthSettingView.visibility = hiddenVisibility
                dimmedView.visibility = hiddenVisibility
                paymentAuthLayout.visibility = hiddenVisibility
                return
            }

            val pgCode =
                PgCode.fromCode(paymentInfo.pgCode)
            when (pgCode) {
                PgCode.AUTH_EXEMPT_FIRST, PgCode.AUTH_EXEMPT_SECOND, PgCode.AUTH_EXEMPT_THIRD -> {
                    noAuthSettingView.visibility = hiddenVisibility
                    dimmedView.visibility = hiddenVisibility
                    paymentAuthLayout.visibility = hiddenVisibility
                    return
                }
                else -> {}
            }

            signImage?.let {
                signLayout.visibility = View.VISIBLE
                signView.setImageBitmap(it)
            } ?: run {
                signLayout.visibility = hiddenVisibility
            }

            // Visible only for the two AUTH_REQUIRED codes, with simplePay false and a
            // dimmedAdapter given. For example, AUTH_REQUIRED_FIRST with simplePay true stays
            // hidden.
            noAuthSettingView.visibility =
                if ((pgCode == PgCode.AUTH_REQUIRED_FIRST || pgCode == PgCode.AUTH_REQUIRED_SECOND) && simplePay == false && dimmedAdapter != null) View.VISIBLE else hiddenVisibility
            cardView.setContentsVisibility(dimmedAdapter == null)
        }

        // Reached even when paymentInfo is null; both listeners are given this holder.
        noAuthSettingView.setOnClickListener(EasyPaymentSettingClickListener(this))

        paymentAuthLayout.setOnClickListener(AuthLayoutClickListener(this, dimmedAdapter))

        dimmedAdapter?.let {
            // The fade starts only when one of the two views isn't VISIBLE yet, so a repeated call
            // on an overlay already shown doesn't restart it. Both alphas drop to 0. The dimmed
            // view then fades in over 250 ms at once, and the auth layout over 250 ms after a 150
            // ms delay.
            if (dimmedView.visibility != View.VISIBLE || paymentAuthLayout.visibility != View.VISIBLE) {
                paymentAuthLayout.alpha = 0f
                dimmedView.alpha = 0f
                paymentAuthLayout.animate()
                    .alpha(1f)
                    .setStartDelay(150)
                    .setDuration(250)
                    .setListener(ShowOnStartListener(this))

                dimmedView.animate()
                    .alpha(1f)
                    .setStartDelay(0)
                    .setDuration(250)
                    .setListener(ShowViewOnAnimationStart(this))
            }
        } ?: run {
            // Without a dimmedAdapter both overlays are hidden, which matches the card contents
            // being shown above.
            paymentAuthLayout.visibility = hiddenVisibility
            dimmedView.visibility = hiddenVisibility
        }
    }

    /**
     * Has effect only while accessibility is enabled; exceptions from these calls are caught and
     * ignored.
     */
    fun setAccessibilityEnabled(enabled: Boolean) {
        try {
            if (ViewUtils.isAccessibilityEnabled(cardView.context)) {
                cardView.verticalCardView?.setAccessibilityFocusEnabled(enabled)

                if (enabled) {
                    cardView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    cardView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Every hide in updateAuthState uses this value, while bindPaymentInfo uses View.GONE
         * directly.
         */
        const val hiddenVisibility = View.GONE
    }
}
