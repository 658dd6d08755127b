/*
 * Forwards a click to the cert view's onClickCert callback; if that callback is null, the click
 * does nothing.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.campus.customviews.CampusMainV2NeedCertView

internal class CampusNeedCertClickListener(private val view: CampusMainV2NeedCertView) : View.OnClickListener {
    override fun onClick(it: View?) {
        view.onClickCert?.invoke()
    }
}
