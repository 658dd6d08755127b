/*
 * A no-argument factory object that returns a new OtpApi each time it is invoked.
 */
package app.ui

object OtpApiFactory : Function0<Any> {
    override fun invoke(): Any = OtpApi()
}
