/*
 * Forwards a click on the header to the filter view's listener, whichever view was clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineHeaderFilterView

internal class OnOfflineHeaderClickListener(private val onOfflineHeaderFilterView: OnOfflineHeaderFilterView) : View.OnClickListener {
    override fun onClick(view: View) {
        this.onOfflineHeaderFilterView.onOfflineListener.onFilterClick()
    }
}
