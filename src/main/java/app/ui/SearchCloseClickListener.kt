/*
 * Closes the search activity when the attached view is clicked, whichever view that is.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.search.SearchActivity

class SearchCloseClickListener(
    private val searchActivity: SearchActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        searchActivity.finish()
    }
}
