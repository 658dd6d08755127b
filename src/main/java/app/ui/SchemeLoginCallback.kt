package app.ui

import android.app.Activity
import android.content.Intent

import com.ixdatro.payco.login.model.LoginResult

// Ends the scheme bridge screen when its login is over: a finished login hands the launching intent back as the
// result, an error shows its message first.
class SchemeLoginCallback(
    val fromAppScheme: Boolean,
    private val activity: Activity,
    private val intent: Intent,
) : LoginCallback {

    override fun onCancel() {
        activity.finish()
    }

    override fun onLoginSuccess(loginResult: LoginResult) {
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun onLoginError(errorMessage: String) {
        if (errorMessage.isNotBlank()) {
            CustomToast.show(activity, errorMessage, true)
        }
        activity.finish()
    }
}
