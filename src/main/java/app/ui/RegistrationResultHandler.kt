/*
 * Serves as an activity-result callback. On RESULT_OK it refreshes the given activity's
 * resultView, and any other result code is ignored.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

/** Handles registration result callbacks. */
class RegistrationResultHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : (ActivityResult) -> Unit {

    /**
     * Handle the activity result.
     *
     * @param result the activity result
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            activity.binding.resultView.refresh()
    }

    /**
     * Implementing the function type lets an instance be passed wherever an (ActivityResult) ->
     * Unit callback is expected.
     */
    override fun invoke(result: ActivityResult) {
        handleActivityResult(result)
    }
}
