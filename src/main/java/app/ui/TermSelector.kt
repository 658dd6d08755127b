/*
 * Maps a term to the stored selected term when their descriptions match, and otherwise returns the
 * input unchanged.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class TermSelector(val selected: PointFamilyTerm) : (PointFamilyTerm) -> PointFamilyTerm {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {

            0x1a07 -> {
                val term = os[0] as PointFamilyTerm
                // This compares the input's termDescription() with selected.description. For
                // example, when both are equal strings, the selected instance is returned and the
                // input is discarded.
                if (term.termDescription() == selected.description)
                    selected
                else
                    term
            }

            else -> null
        }
    }

    override fun invoke(term: PointFamilyTerm): PointFamilyTerm =
        handle(394823, term) as PointFamilyTerm

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
