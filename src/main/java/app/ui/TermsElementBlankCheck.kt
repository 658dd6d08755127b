package app.ui

import android.view.View

import com.ixdatro.payco.pds.views.terms.PaycoTermsView

/** 약관 항목 뷰가 활성 상태이고 내용이 비어 있지 않은지 확인 */
object TermsElementBlankCheck : (View) -> Boolean {
    override fun invoke(view: View): Boolean = (view is PaycoTermsView.PaycoTermsElementView) && (view.isActive() and !(view.getContent()?.isBlank() ?: true))
}
