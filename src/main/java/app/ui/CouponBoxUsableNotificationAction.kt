/*
 * Zero-argument action for the coupon box screen: passes a page value to GaTracker.trackPage, then
 * opens NotificationSettingActivity for a result, which a CouponBoxResultHandler bound to the same
 * activity receives.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.setting.NotificationSettingActivity

class CouponBoxUsableNotificationAction(private val receiver: CouponBoxUsableActivity): () -> Unit {

    override operator fun invoke() {
        val page = rCQ.LR("", (QR.lR() xor 0xffffe59a.toInt()).toShort())
        GaTracker.trackPage(page)
        // The tracking call runs before the launch, so the page is recorded even if the settings
        // screen is closed at once.
        IntentResultLauncher.launchForResult(receiver, Intent(receiver,NotificationSettingActivity::class.java), CouponBoxResultHandler(receiver))
    }
}
