/*
 * Maps a view to its terms text; other views yield an empty string.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

internal object TermsTextMapper : (View) -> CharSequence {
    override fun invoke(view: View): CharSequence =
        if (view is PaycoTermsView.PaycoTermsElementView) view.getTermsText() else ""
}
