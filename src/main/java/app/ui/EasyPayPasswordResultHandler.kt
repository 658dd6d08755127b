/*
 * Shows the given message as a short toast, runs ActivityLauncher7.openHelp2, then closes the
 * password activity it was built with.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

/** 메시지를 토스트로 띄운 뒤 [RenewalOfflinePaymentEasyPaymentSettingPasswordActivity]를 닫음 */
class EasyPayPasswordResultHandler(val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity) : (String?) -> Unit {
	/**
	 * A null message is passed straight to the toast.
	 */
	override fun invoke(message: String?) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
		ActivityLauncher7.openHelp2(activity)
		// Called last, so the help call runs before the activity finishes.
		activity.finish()
	}
}
