/*
 * Builds an explicit Intent for NationalSecretaryRegisterActivity carrying an optional access
 * token and two optional Boolean flags.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import java.io.Serializable

class NationalSecretaryRegisterIntents {

    fun buildRegisterIntent(
        context: Context,
        accessToken: String? = null,
        isSignUp: Boolean? = null,
        isPirate: Boolean? = null
    ): Intent {
        val intent = Intent(
            context,
            NationalSecretaryRegisterActivity::class.java
        )
        intent.putExtra(IntentParams.ACCESS_TOKEN, accessToken)
        // Casting to Serializable picks the putExtra overload that takes null, so an omitted flag
        // is stored as null.
        intent.putExtra("", isSignUp as Serializable?)
        intent.putExtra("", isPirate as Serializable?)
        return intent
    }
}
