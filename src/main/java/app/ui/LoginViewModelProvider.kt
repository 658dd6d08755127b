/*
 * Singleton factory that returns a new LoginViewModel2 on each call.
 */
package app.ui

object LoginViewModelProvider : () -> LoginViewModel2 {
    override fun invoke(): LoginViewModel2 = LoginViewModel2()
}
