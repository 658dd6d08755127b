/*
 * Mirrors focus changes onto the alias input in the activity's binding, then calls the activity's
 * static focus-gained or focus-lost handler with the view, which is asserted non-null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.alias.PaycoPointCardIssuanceAnonymousUserInputAliasActivity

class AliasFocusListener2(
    val activity: PaycoPointCardIssuanceAnonymousUserInputAliasActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?, hasFocus: Boolean
    ) {
        val binding = activity.binding
        binding.aliasInput.setFocused(hasFocus)
        if (hasFocus) {
            PaycoPointCardIssuanceAnonymousUserInputAliasActivity.onFocusGained(activity, v!!)
        } else {
            PaycoPointCardIssuanceAnonymousUserInputAliasActivity.onFocusLost(activity, v!!)
        }
    }
}
