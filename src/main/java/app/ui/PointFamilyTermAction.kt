/*
 * Zero-argument callback that passes the term's description and detail URL to onLinkClick. It
 * throws if term is null when invoked.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class PointFamilyTermAction (
        private val onLinkClick: (String, String) -> Unit,
        private val term: PointFamilyTerm?
) : () -> Unit {

    override fun invoke() {
        onLinkClick(this.term!!.description, this.term.detailUrl)
    }
}
