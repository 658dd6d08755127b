package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.customviews.CampusMainV2HeaderView

/**
 * Forwards the text to the header's [CampusMainV2HeaderView.onClickEmailCert] callback.
 */
class CampusHeaderClickListener(
    val header: CampusMainV2HeaderView,
    val emailText: String,
) : View.OnClickListener {

    override fun onClick(v: View) {
        header.onClickEmailCert?.invoke(emailText)
    }
}
