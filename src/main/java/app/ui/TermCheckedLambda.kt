/*
 * Handles a term's checkbox toggle. It copies the term with the new state and swaps it into the
 * view model's terms list, then recomputes allChecked over the whole list.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class TermCheckedLambda(
    private val viewModel: FamilyInviteViewModel,
    private val term: PointFamilyTerm
): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val updatedTerm = term.copy(isChecked = it)
        // An entry matches when it equals the updated term apart from isChecked. Any entries
        // identical in every other field all take the new state.
        viewModel.terms.mapStateList { t ->
            if (t.copy(isChecked = updatedTerm.isChecked) == updatedTerm) updatedTerm else t
        }
        viewModel.allChecked.value = viewModel.terms.value.all { term ->
            term.isChecked
        }
    }
}
