/*
 * On any click, closes the given input-id activity by calling finish, regardless of which view was
 * tapped.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdClickListener(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.finish()
}
