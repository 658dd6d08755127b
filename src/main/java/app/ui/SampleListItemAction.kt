/*
 * Forwards a string and an integer to the sample list view's onDeleteItem.
 */
package app.ui

import com.ixdatro.payco.pds.views.sample.list.SampleListView

class SampleListItemAction(private val view: SampleListView) : Function2<String, Int, Unit> {
    override fun invoke(p0: String, p1: Int) {
        this.view.onDeleteItem(p0, p1)
    }

}
