/*
 * Click listener that ignores the clicked view and opens search from PaycoInfoActivity through
 * SearchLauncher.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class TermsClickListener6(
    private val activity: PaycoInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SearchLauncher.openSearch(activity)
    }
}
