/*
 * Builds a table from each PaymentMethodRegistrationType ordinal to a case number: 1 for CARD, 2
 * for ACCOUNT, 3 for PHONE and 4 for NONE. A when over the type can then switch on small ints.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

object PaymentRegistrationTypeMap {
    // Maps each registration type's ordinal to its switch case number.
    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$payment$method$registration$select$PaymentMethodSelectRegistrationMethodActivity$PaymentMethodRegistrationType`: IntArray

    init {
        // The array is sized by values(), so every ordinal is a valid index, and any constant not
        // listed below keeps 0.
        val cases = IntArray(PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.values().size)
        // Each assignment has its own try. A NoSuchFieldError for one constant missing at run time
        // then skips only that entry and leaves the rest of the table filled.
        try {
            cases[PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.CARD.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.PHONE.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.NONE.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$payment$method$registration$select$PaymentMethodSelectRegistrationMethodActivity$PaymentMethodRegistrationType` = cases
    }
}
