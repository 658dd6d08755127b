/*
 * Acts as a two-argument callback for email validity updates. It stores the address and flag on
 * the activity, then recomputes whether the bottom positive button is enabled from the view
 * model's current method value.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class EmailInputListener(val activity: PaymentMethodSelectRegistrationMethodActivity) : Function2<Boolean, String, Unit> {
    fun dispatch(i: Int, vararg v: Any?): Any? { return handleEmailChange(i, *v) }
    override fun invoke(emailIsValid: Boolean, emailAddress: String) {
        handleEmailChange(625294, emailIsValid, emailAddress)
    }

    // Routes a command code to its handler; unknown codes yield null.
    private fun handleEmailChange(command: Int, vararg v: Any?): Any? {
        when (command % (0x586c8949 xor DispatchSeed.get())) {
            6664 -> {
                val emailIsValid = v[0] as Boolean
                val emailAddress: String = v[1] as String
                activity.emailAddress = emailAddress
                activity.emailIsValid = emailIsValid
                // When no method value is set yet, the fields are still stored but the button
                // state is left as it was.
                val model = PaymentMethodSelectRegistrationMethodActivity.getViewModel(activity).methodLiveData.value
                if (model != null) {
                    // The button is forced off when the model's authentication field matches the
                    // decoded text, ignoring case, and the email has not been changed. Otherwise
                    // it follows emailIsValid.
                    activity.binding.bottomActionButtonBar.setPositiveButtonEnable(
                        if (StringDecoder.decode("", (RecipeBook.lookupIndex() xor 0x5ea).toShort())
                                .equals(model.emailAuthenticationRequired, true) && !activity.emailIsChanged
                        ) false else emailIsValid
                    )
                }
                return Unit
            }
            else -> return null
        }
    }
}
