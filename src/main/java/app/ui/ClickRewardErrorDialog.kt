/*
 * Shows an error message from ClickRewardErrorDialogData in a bottom-anchored, undimmed dialog,
 * and routes a click to an event or URL. The init block builds the Dialog once: it sets the
 * inflated content view, blocks cancelling, and installs show and dismiss listeners that receive
 * this holder. showDialog styles the window, fills the message text and shows it. The static
 * handleBannerClick reads the holder's context and data. Unless the event is closed, it tries the
 * target coupon item event first, then the collection banner, then the plain target URL.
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
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardErrorDialogData
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.tracking.GaEventType

class ClickRewardErrorDialog(private val context: Context, private val data: ClickRewardErrorDialogData) {
    companion object {
        const val EMPTY_MESSAGE: String = ""

        @JvmStatic
        fun handleBannerClick(holder: ClickRewardErrorDialog) {
            // A closed event makes the click do nothing at all.
            if (!holder.data.eventClosed) {
                val item = holder.data.targetCouponItemEvent
                if (item != null) {
                    val event = ""
                    // The analytics event is sent before routing and carries the coupon item's
                    // event id.
                    GaTracker.trackError(
                        gaEventType = GaEventType.makeCustomGaData(
                            "",
                            event,
                            item.mEventId
                        )
                    )

                    CouponEventRouter.startEvent(
                        context = holder.context,
                        eventId = item.mEventId,
                        eventName = item.mEventName,
                        linkTypeCode = item.mLinkTypeCode,
                        linkUrl = item.mLinkUrl,
                        isPaymentBridgeEvent = item.mPaymentBridgeEvent,
                    )
                } else {
                    val bannerView = holder.data.couponCollectionBanner
                    if (bannerView != null) {

                        // With an empty banner id, an Activity context and a non-empty link, the
                        // URL is opened directly and the method returns, skipping
                        // CouponEventRouter.
                        if (bannerView.getBannerId() == "" && holder.context is Activity && bannerView.getLinkUrl().isNotEmpty()) {
                            UrlHandler.handleUrl(
                                holder.context,
                                null,
                                bannerView.getLinkUrl()
                            )
                            return
                        }

                        CouponEventRouter.startEvent(
                            context = holder.context,
                            eventId = bannerView.getEventId(),
                            eventName = bannerView.getDisplayTitle(),
                            linkTypeCode = bannerView.getBannerId(),
                            linkUrl = bannerView.getLinkUrl(),
                            isPaymentBridgeEvent = bannerView.isPayBridgeEvent(),
                        )
                    } else {
                        val linkUrl = holder.data.targetUrl
                        if (linkUrl != null) {
                            // The URL opens only from an Activity context and when it is
                            // non-empty; otherwise the click has no effect.
                            if (holder.context is Activity && linkUrl.isNotEmpty()) {
                                UrlHandler.handleUrl(
                                    holder.context,
                                    null,
                                    linkUrl
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    var dialog = Dialog(context)

    private val view: View = LayoutInflater.from(context).inflate(R.layout.coupon_click_reward_error_dialog, null)

    init {
        dialog.setContentView(view)
        // Back presses and outside touches cannot close the dialog, so it must be dismissed in
        // code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnShowListener(ShowDialogPoster(this));

        dialog.setOnDismissListener(ErrorDialogDismissListener(this));
    }

    fun showDialog() {
        // Calling this again while the dialog is visible does nothing.
        if (dialog.isShowing) {
            return
        }

        // show dialog.
        try {
            // 다이얼로그의 위치, 사이즈, 애니매이션 설정
            dialog.window?.let { window ->
                window.attributes.apply {
                    gravity = Gravity.BOTTOM
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // ANDing with the inverse clears only the dim-behind bit and keeps every other
                    // flag as it was.
                    flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    windowAnimations = R.style.DialogFadeInOutStyle
                }.also {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setDimAmount(0f) // 디밍을 0으로 해준다.
                    // The edited params are assigned back so the window applies them.
                    window.attributes = it
                }
            }

            // Click Reward Error Dialog UI 설정
            view.findViewById<TextView>(R.id.error_message_text_view).apply {
                text = data.errorMessage
            }

            dialog.show()

        } catch (e: Exception) {
            // Any failure while styling or showing is logged, not rethrown, so the dialog may
            // simply not appear.
            Log2.e.printSend("", "" + e.message, e)
        }
    }

    fun getContext(): Context = context

    fun getData(): ClickRewardErrorDialogData = data

    fun isShowing(): Boolean = dialog.isShowing
}
