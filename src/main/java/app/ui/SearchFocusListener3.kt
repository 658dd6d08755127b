/*
 * Switches the store search screen between keyword editing and item display as the search field
 * gains or loses focus.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class SearchFocusListener3(
    private val activity: StoreSearchActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The view argument is ignored; only the focus state picks the display type.
        if (hasFocus) {
            activity.changeDisplayType(StoreSearchActivity.DisplayType.EDIT_KEYWORD)
        } else {
            activity.changeDisplayType(StoreSearchActivity.DisplayType.DISPLAY_ITEM)
        }
    }
}
