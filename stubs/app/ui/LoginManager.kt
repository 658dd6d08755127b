// Stand-in for the login SDK's login manager (imported as app.ui.LoginManager): keeps the session tokens;
// without the SDK no login can be carried out, so a login request ends as cancelled.
package app.ui

import android.app.Activity
import com.ixdatro.payco.login.model.PaycoLoginRequest

class LoginManager private constructor() {
    private var accessToken: String? = null
    private var refreshToken: String? = null

    fun getAccessToken(): String? = accessToken

    fun getRefreshToken(): String? = refreshToken

    fun isLogin(): Boolean = !accessToken.isNullOrEmpty()

    fun login(activity: Activity, request: PaycoLoginRequest, callback: LoginCallback) {
        callback.onCancel()
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
