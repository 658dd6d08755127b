/*
 * Forwards a click on any view to the cert view's optional onClickCert callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.customviews.CampusMainV2NeedCertView

class CertViewClickListener(private val certView: CampusMainV2NeedCertView) : View.OnClickListener {

    override fun onClick(view: View) {
        // Does nothing when no callback is set.
        certView.onClickCert?.invoke()
    }
}
