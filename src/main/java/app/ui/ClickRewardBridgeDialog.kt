/*
 * Shows a bottom-anchored, undimmed reward dialog with a message and a Lottie animation, and sends
 * a click to the reward's destination. The constructor inflates the layout once, makes the dialog
 * non-cancelable and passes this wrapper to the show and dismiss listeners. show() styles the
 * window, builds the text from brandName and earnedPoint, starts the animation and displays the
 * dialog, logging any exception instead of throwing it. openRewardTarget uses the same contentView
 * and data to pause the animation and choose a destination.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardBridgeDialogData
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.tracking.GaEventType
import java.lang.reflect.InvocationTargetException

class ClickRewardBridgeDialog(
    val context: Context,
    val data: ClickRewardBridgeDialogData
) {

    companion object {
        @JvmField
        val EMPTY: String = PayloadCodec.decodeString("", (ConstantKey.value() xor 0x53ba).toShort())

        // Stops the animation and opens whatever the reward points to
        @JvmStatic
        fun openRewardTarget(bridge: ClickRewardBridgeDialog) {
            bridge.contentView.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
            // Destinations are tried in order: coupon event, then collection banner, then
            // targetUrl. Only the first non-null one is used.
            val event = bridge.data.targetCouponItemEvent
            if (event != null) {
                AnalyticsLogger.send(GaEventType.makeCustomGaData("", "", event.mEventId) as GaEventData)
                CouponEventRouter.openEvent(
                    bridge.context, event.mEventId, event.mEventName,
                    event.mLinkTypeCode, event.mLinkUrl, event.mPaymentBridgeEvent
                )
            } else {
                val banner = bridge.data.couponCollectionBanner
                if (banner != null) {
                    // The URL is opened directly only when this type check passes, the context is
                    // an Activity and the URL is non-empty. Otherwise the banner is routed the
                    // same way as an event.
                    if (banner.linkTypeCode == "" && bridge.context is Activity) {
                        val linkUrl = banner.linkUrl
                        if (linkUrl.length > 0) {
                            UrlHandler.openUrl(bridge.context as Activity, null, banner.linkUrl)
                            return
                        }
                    }
                    CouponEventRouter.openEvent(
                        bridge.context, banner.eventId, banner.eventName,
                        banner.linkTypeCode, banner.linkUrl, banner.paymentBridgeEvent
                    )
                } else {
                    val targetUrl = bridge.data.targetUrl
                    // If targetUrl is null or empty, or the context is not an Activity, nothing is
                    // opened.
                    if (targetUrl != null && bridge.context is Activity && targetUrl.length > 0) {
                        UrlHandler.openUrl(bridge.context as Activity, null, targetUrl)
                    }
                }
            }
        }
    }

    val dialog: Dialog = Dialog(context)
    /**
     * openRewardTarget also uses this view to find the animation.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.coupon_click_reward_dialog, null)

    init {
        dialog.setContentView(contentView)
        // Neither the back key nor a touch outside closes the dialog, so it has to be dismissed
        // from code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(ShowListener(this))
        dialog.setOnDismissListener(ViewDismissListener(this))
    }

    fun show() {
        // Stops a second call from restarting the animation and showing the dialog again.
        if (dialog.isShowing) return

        try {
            dialog.window?.run {
                with(attributes) {
                    gravity = Gravity.BOTTOM
                    // Clearing the dim flag along with setDimAmount(0) keeps the content behind
                    // the dialog fully visible.
                    flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    windowAnimations = R.style.DialogFadeInOutStyle
                }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.0f)
                // The window applies the edited params only when they are assigned back.
                attributes = attributes
            }
            val textView = contentView.findViewById<TextView>(R.id.click_reward_text_view)
            // The message is formatted through a method looked up by reflection
            val formatter = Class.forName(
                StringCipher.decode(
                    "",
                    (RuntimeKey.value() xor 0xffffae07.toInt()).toShort(),
                    (RuntimeKey.value() xor 0xffffbaee.toInt()).toShort()
                )
            ).getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
            val message = try {
                formatter.isAccessible = true
                // Passes the string resource id, then brandName and earnedPoint as the format
                // arguments, in that order.
                formatter.invoke(
                    context,
                    R.string.coupon_click_reward_dialog_message,
                    arrayOf<Any?>(data.brandName, data.earnedPoint)
                )
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the log below records the underlying error.
                throw e.cause!!
            }
            textView.text = MarkupText.toStyled(message as String) as CharSequence
            contentView.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
            dialog.show()
        } catch (e: Exception) {
            // On any failure the dialog stays hidden and the error is only logged.
            Log2.e.printSend("", "" + e.message, e)
        }
    }

    fun isShowing(): Boolean = dialog.isShowing
}
