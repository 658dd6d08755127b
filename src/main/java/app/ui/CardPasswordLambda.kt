/*
 * Returns the password try count from the card issue config loaded for the activity.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

internal class CardPasswordLambda(private val activity: WelfarePointCardCommonV2PasswordActivity) : Function0<Any?> {
    override fun invoke(): Any? = CardIssueConfig.load(activity).passwordTryCount
}
