/*
 * Forwards an activity result to the caller of the registration screen. When dispatch takes its
 * handling branch, it copies the result code and data onto the activity and finishes it.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class CardRegistrationResultCallback2(@JvmField val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        dispatch(92654, result)
    }

    /**
     * The branch is chosen by the code modulo a value mixed with RndEngine output, and any other
     * outcome returns null.
     */
    private fun dispatch(what: Int, vararg payload: Any?): Any? = when (what % (0x586C8949 xor RndEngine.nextInt().toInt())) {
        7744 -> {
            val result = payload[0] as ActivityResult
            activity.setResult(result.resultCode, result.data)
            activity.finish()
            null
        }
        else -> null
    }

    fun dispatchCall(what: Int, vararg payload: Any?): Any? = dispatch(what, *payload)

}
