/*
 * Callback for the result of an easy-payment password setting, taking one Boolean and running all
 * of its steps in a fixed order. It reports a page label to GaTracker, broadcasts the flag, hands
 * it back to the caller, then closes the activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.greenrobot.eventbus.EventBus

class EasyPaySettingResultHandler(private val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity) : Lambda<Unit>(1), Function1<Boolean, Unit>  {

    override fun invoke(p1: Boolean) {
        // The Boolean picks between two labels, so true and false each report a different page.
        val label = if (p1)
            S(
                "\uE2A8\uE2D2\uE2C3\uE2A9\uE2BC\uE2A3\uE282\uE2A2\uE2B5\uE290\uE296\uE2A8\uE2D5\uE2DE\uE2A5\uE29C\uE2A1\uE2C9\uE2B7\uE28C\uE286\uE2C0\uE29D\uE2C7\uE2A7\uE2D8\uE2BB\uE2AC\uE2D6\uE2C4\uE2BD",
                -11180, -7632
            ) else S("ERHXJXX^WHJY^oLSXPfNU]RPP", 8335, 26182)
        GaTracker.trackPage(label)
        // A QuickPaymentSetting event carrying the same flag goes to the default EventBus.
        EventBus.getDefault().post(QuickPaymentSetting(p1))
        // The result must be set before finish, so the caller receives RESULT_OK with the flag as
        // an extra.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                S(
                    "\uE10A\uE140\uE12B\uE127\uE10E\uE155",
                    28360, 27549
                ), p1
            )
        )
        activity.finish()
    }

}
