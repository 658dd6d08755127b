/*
 * On click, passes the view's cert set to its item listener, if one is set.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.kica.view.KicaCertView

class KicaCertClickListener(private val certView: KicaCertView) : View.OnClickListener {
    override fun onClick(v: View?) {
        certView.onItemClickListener?.onCertSet(certView.certSet)
    }
}
