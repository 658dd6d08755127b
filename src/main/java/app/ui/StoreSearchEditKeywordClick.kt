/*
 * Click handler that switches StoreSearchActivity to its EDIT_KEYWORD display type, whichever view
 * was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchEditKeywordClick(
    val activity: StoreSearchActivity
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        StoreSearchActivity.changeDisplayType(activity, StoreSearchActivity.DisplayType.EDIT_KEYWORD)
    }
}
