/*
 * Supplier that reads passwordTryCount from the card issue config loaded for this activity, typed
 * as Any.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

internal class PasswordPrefsProvider(private val activity: PaycoPointCardCommonV2PasswordActivity) : () -> Any {
    override fun invoke(): Any = CardIssueConfig.load(activity).passwordTryCount
}
