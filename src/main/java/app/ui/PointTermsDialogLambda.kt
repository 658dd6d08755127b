/*
 * Handles chosen partner terms for the point swap export screen. It logs, records an analytics
 * event carrying the partner point type name, then shows a terms-agree dialog whose button hands
 * the fragment and terms to TermsClickListener.
 */
package app.ui

import app.AppResources5
import android.os.Bundle
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.toast.logger.Log2

internal class PointTermsDialogLambda(val fragment: PointSwapExportFragment): Function1<PointPartnerTerms?, Unit> {
    override fun invoke(terms: PointPartnerTerms?) {
        Log2.d.print(decodeTag(), decodeMessage())

        val fragment = this.fragment
        // A null terms value throws here, before analytics or the dialog run.
        terms!!

        val analyticsBundle = Bundle().apply {
            putString(decodeKey(), terms.partnerPointTypeName)
        }

        Analytics.logEventWithParams(decodeEvent(), analyticsBundle)

        // requireActivity throws if the fragment is not attached; the title formats the partner
        // point type name into its string resource.
        ConfigHolder4.DEFAULT_HOLDER.showTermsAgreeDialog(
            context = fragment.requireActivity(),
            title = fragment.getString(AppResources5.string.point_swap_single_terms_agree_title_format, terms.partnerPointTypeName),
            terms = terms.termsList,
            positiveButtonTitle = fragment.getString(AppResources5.string.point_swap_link_submit_btn),
            listener = TermsClickListener(fragment, terms)
        )
    }

    private fun decodeTag()              = ""
    private fun decodeMessage()          = ""
    private fun decodeKey()              = PairedKeyDecoder.decode(
        "",
        (MaskSource.read() xor 0x27d7).toShort(),
        (MaskSource.read() xor 0x33a5).toShort()
    )
    private fun decodeEvent()            = ShortKeyDecoder.decode("", (PcgRandom.nextLong().toInt() xor -6252).toShort())
}
