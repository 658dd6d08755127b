/*
 * Installs a fresh AuthProvider's PaymentPwSettingLauncher state as AuthProvider.instance.
 */
package app.ui

object InquiryRegistry {

    @JvmStatic
    fun initialize() {
        AuthProvider.instance = AuthProvider().apply {
            state = PaymentPwSettingLauncher()
        }.state
    }
}
