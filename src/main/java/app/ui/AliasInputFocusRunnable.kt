/*
 * Runnable that, when run, looks up the given activity's binding, takes its alias text field and
 * hands it to the activity's focus-gained handler.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.alias.PaycoPointCardIssuanceAnonymousUserInputAliasActivity

class AliasInputFocusRunnable(private val activity: PaycoPointCardIssuanceAnonymousUserInputAliasActivity) : Runnable {
    override fun run() {
        val aliasText = PaycoPointCardIssuanceAnonymousUserInputAliasActivity.getBinding(this.activity).aliasText
        PaycoPointCardIssuanceAnonymousUserInputAliasActivity.onFocusGained(this.activity, aliasText)
    }
}
