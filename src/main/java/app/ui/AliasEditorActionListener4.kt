/*
 * Reacts to the keyboard's done action on the alias field by running the activity's focus-lost
 * handling, then starting a search with the field's current text.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.alias.PaycoPointCardIssuanceAnonymousUserInputAliasActivity

class AliasEditorActionListener4(private val activity: PaycoPointCardIssuanceAnonymousUserInputAliasActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 6 == EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            PaycoPointCardIssuanceAnonymousUserInputAliasActivity.onFocusLost(activity, view)
            // The cast fails if the activity's view model is of another type.
            val ad = activity.getViewModel() as LetteringFilterViewModel
            ad.search(activity.binding.aliasEditText.editableText.toString())
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false
    }
}
