/*
 * Passes each received string on to the view model's SMS code request.
 */
package app.ui

class StringCallbackLambda4(private val callback: SmsVerifyViewModel) : (String) -> Unit {

    override fun invoke(str: String) {
        this.callback.requestSmsCode(str)
    }
}
