/*
 * Draws the named-user ID input content by passing the activity's cardTypeLiveData to CardTypeRow.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdContent(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) {
    
    @Composable
    fun renderContent() {
        CardTypeRow(cardTypeLiveData = activity.cardTypeLiveData)
    }
}
