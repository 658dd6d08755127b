/*
 * Maps a PointPartnerTerms item to its partnerPointTypeName, returned as a CharSequence.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

class TermsTextSelector : (PointPartnerTerms) -> CharSequence {
    override fun invoke(terms: PointPartnerTerms): CharSequence {
        return terms.partnerPointTypeName
    }
}
