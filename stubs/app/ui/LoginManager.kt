// Stand-in for the login SDK's login manager (imported as app.ui.LoginManager): keeps the session tokens;
// without the SDK no login can be carried out, so a login request ends as cancelled and a profile request fails;
// logout drops the tokens.
package app.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import com.ixdatro.payco.login.model.LoginRequest
import com.ixdatro.payco.login.model.PaycoLoginRequest

class LoginManager private constructor() {
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var config: LoginParams? = null
    val tokenStore: TokenStore = TokenStore()

    fun configure(params: LoginParams) {
        config = params
    }

    fun getAccessToken(): String? = accessToken

    fun getRefreshToken(): String? = refreshToken

    fun isLogin(): Boolean = !accessToken.isNullOrEmpty()

    fun login(activity: Activity, request: PaycoLoginRequest, callback: LoginCallback) {
        callback.onCancel()
    }

    fun login(activity: Activity, request: LoginRequest, callback: LoginCallback) {
        callback.onCancel()
    }

    fun logout(activity: ComponentActivity, callback: SuccessCallback5) {
        accessToken = null
        refreshToken = null
        callback.onSuccess()
    }

    fun fetchProfile(callback: SuccessCallback5) {
        callback.onFail()
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance

        @JvmStatic
        fun getManager(): LoginManager = instance

        @JvmStatic
        fun getLoginModule(): LoginManager = instance
    }
}
