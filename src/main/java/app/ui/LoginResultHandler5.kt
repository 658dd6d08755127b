package app.ui

import androidx.activity.result.ActivityResult
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

/**
 * Handles results of the simple login flow.
 *
 * The result is passed to a callback if one is given; otherwise the handler
 * sets it on the activity and finishes the activity.
 */
class LoginResultHandler5(
    private val result: ((ActivityResult) -> Unit)?,
    private val finishActivityOnResult: Boolean,
    private val activity: PaycoSimpleLoginActivity,
) : (ActivityResult) -> Unit {

    override fun invoke(activityResult: ActivityResult) {
        if (result != null) {
            result.invoke(activityResult)
            return
        } else if (finishActivityOnResult) {
            activity.setResult(
                activityResult.resultCode,
                activityResult.data
            )
            activity.finish()
        }

        // These result codes are always handed back to the caller
        if (activityResult.resultCode == 49
            || activityResult.resultCode == 51
        ) {
            activity.setResult(
                activityResult.resultCode,
                activityResult.data
            )
            activity.finish()
        }
    }
}
