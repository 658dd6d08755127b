/*
 * Expands or collapses a terms element's sub-terms list on click. Each click flips the toggle's
 * checked state and reads it back to pick a direction. Both directions set the header's
 * accessibility text to the item title, then a separator from decodeSeparator, then a status
 * string, announce the change, and run a height animation on the sub-terms layout.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View

import com.ixdatro.payco.pds.views.terms.PaycoTermsView

class TermsExpandClickListener(
    val termsElementView: PaycoTermsView.PaycoTermsElementView,
    val subTermsItem: AgreementItemBase
) : View.OnClickListener {
    private fun handleToggle(view: View?) {
        termsElementView.toggleView.setChecked(!termsElementView.toggleView.checked)
        val isExpanded: Boolean = termsElementView.toggleView.checked
        if (isExpanded) {

            AccessibilityHelper.DEFAULT.attachDelegate(
                termsElementView.headerLayout,
                (subTermsItem.termsTitle() + decodeSeparator(
                    run {
                        // A fresh seed is folded into a Short key on each call, and the collapse
                        // path uses the same expression.
                        val seed = SeedProviderT.seed()
                        ((seed or 0xffffad07.toInt()) and (seed.inv() or 21240)).toShort()
                    }
                )) + termsElementView.resources.getString(R.string.pds_terms_show_sub_terms_expand_status_accessibility)
            )
            AccessibilityHelper.DEFAULT.announce(
                termsElementView.context,
                termsElementView.resources.getString(R.string.pds_terms_show_sub_terms_expand_accessibility)
            )
            // The layout is measured first so that measuredHeight holds the height the expand
            // animation grows to.
            termsElementView.subTermsLayout.measure(-1, -2)
            val expandAnimation: HeightAnimation2 =
                HeightAnimation2(termsElementView, termsElementView.subTermsLayout.measuredHeight)
            // The duration is the height in dp, used as milliseconds: 300 px at density 2.0 gives
            // 150 ms.
            expandAnimation.setDuration(
                ((termsElementView.subTermsLayout.measuredHeight.toFloat() / termsElementView.subTermsLayout
                    .getResources().getDisplayMetrics().density)).toLong()
            )
            // The height is set to one pixel before the layout is shown, so it starts almost
            // closed and not at full size.
            termsElementView.subTermsLayout.getLayoutParams().height = 1
            termsElementView.subTermsLayout
                .setVisibility(View.VISIBLE)
            termsElementView.subTermsLayout
                .startAnimation(expandAnimation)
            return
        }
        AccessibilityHelper.DEFAULT.attachDelegate(
            termsElementView.headerLayout,
            (subTermsItem.termsTitle()) + decodeSeparator(
                run {
                    val seed = SeedProviderT.seed()
                    ((seed or 0xffffad07.toInt()) and (seed.inv() or 21240)).toShort()
                }
            ) + termsElementView.resources.getString(R.string.pds_terms_show_sub_terms_collapse_status_accessibility)
        )
        AccessibilityHelper.DEFAULT.announce(
            termsElementView.context,
            termsElementView.resources.getString(R.string.pds_terms_show_sub_terms_collapse_accessibility)
        )
        // Nothing is measured here, so the collapse uses the measuredHeight left by the last
        // measure pass.
        val animation3: CollapseAnimation =
            CollapseAnimation(termsElementView, termsElementView.subTermsLayout.measuredHeight)
        animation3.setDuration(
            (termsElementView.subTermsLayout.measuredHeight.toFloat() / termsElementView.subTermsLayout
                .getResources().getDisplayMetrics().density).toLong()
        )
        termsElementView.subTermsLayout
            .startAnimation(animation3)
    }

    // Decodes the text placed between the item title and the expand state
    private fun decodeSeparator(key: Short): String {
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Moves each glyph offset up by three times the key plus the code point's index.
            codes[length] = mapper.fromOffset(key + key + key + length + mapper.toOffset(codePoint))
            length++
        }
        return String(codes, 0, length)
    }

    override fun onClick(view: View) {
        handleToggle(view)
    }

}
