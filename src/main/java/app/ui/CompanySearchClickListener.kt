/*
 * Forwards each click to the search view's searchClickListener, read at click time; if it is null,
 * nothing happens.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.widget.SubOptionCompanySearchView

class CompanySearchClickListener(@JvmField val searchView: SubOptionCompanySearchView) : View.OnClickListener {
    override fun onClick(view: View?) {
        searchView.searchClickListener?.onClick(view)
    }
}
