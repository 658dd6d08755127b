/*
 * Receives the outcome of a login: cancel, success with a LoginResult, or an error message.
 */
package app.ui

import com.ixdatro.payco.login.model.LoginResult

interface LoginCallback {
    fun onCancel()
    fun onLoginSuccess(loginResult: LoginResult)
    fun onLoginError(errorMessage: String)
}
