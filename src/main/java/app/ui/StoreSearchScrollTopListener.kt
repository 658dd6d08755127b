/*
 * Handles the store search scroll-top button: animates the result list to position 0, then hides
 * the button.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchScrollTopListener(private val activity: StoreSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.resultList.smoothScrollToPosition(0);
        activity.binding.scrollTopButton.visibility = View.GONE;
    }
}
