package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

/**
 * PaycoTermsView 항목 뷰에서 약관 문구를 꺼냄 — (view: View) -> CharSequence
 */
internal object TermsTextExtractor : (View) -> CharSequence {
    override fun invoke(view: View): CharSequence {
        return if (view is PaycoTermsView.PaycoTermsElementView) {
            view.getTermsText()
        } else {
            ""
        }
    }
}
