/*
 * Builds the intent that opens the easy-payment password setting screen, carrying the caller's
 * flag as a boolean extra; each call returns a new intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

class PasswordSettingIntentFactory {

    fun createPasswordIntent(activity: Context, flag: Boolean): Intent {
        return Intent(activity, RenewalOfflinePaymentEasyPaymentSettingPasswordActivity::class.java).apply {
            putExtra("elbi", flag)
        }
    }
}
