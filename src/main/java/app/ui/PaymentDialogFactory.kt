/*
 * Supplies a new SendMoneyAccountViewModel each time it is invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0

object PaymentDialogFactory : Function0<SendMoneyAccountViewModel> {
    override fun invoke(): SendMoneyAccountViewModel = SendMoneyAccountViewModel()
}
