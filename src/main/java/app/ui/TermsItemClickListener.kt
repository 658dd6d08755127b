/*
 * Forwards each click on a terms item view to the holder's reportSink, together with the bound
 * item.
 */
package app.ui

import android.view.View

class TermsItemClickListener(
    private val handler: TermsItemViewHolder,
    private val item: ServiceTerms
) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.reportSink(item)
    }
}
