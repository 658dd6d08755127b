/*
 * Picks which PointFamilyTerm to use. Invoking the resolver with a candidate sends code 43053
 * through resolveTerm.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class PointFamilyTermResolver(
    val term: PointFamilyTerm
) : ((PointFamilyTerm) -> PointFamilyTerm) {

    override fun invoke(candidate: PointFamilyTerm): PointFamilyTerm {
        return resolveTerm(43053, candidate) as PointFamilyTerm
    }

    private fun resolveTerm(i: Int, vararg anydata: Any?): Any? {
        when (i) {
            43053 -> {
                val incomingTerm = anydata[0] as PointFamilyTerm

                // The candidate is kept when its termDescription() differs from the stored
                // description. On a match, the stored term instance is returned instead.
                return if (incomingTerm.termDescription() != term.description) {
                    incomingTerm
                } else {
                    term
                }
            }
            else -> return null
        }
    }
}
