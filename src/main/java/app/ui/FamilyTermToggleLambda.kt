/*
 * Handles a checkbox change for one family term. It replaces the matching term in the owner's list
 * with a copy that carries the new checked flag, then recomputes the owner's all-checked flag from
 * the updated list.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class FamilyTermToggleLambda(
    val owner: SelectionState2,
    val term: PointFamilyTerm,
) : (Boolean) -> Unit {
    private fun applyFamilyTerm(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        6663 -> {
            val updated = term.copy(isChecked = os[0] as Boolean)
            // Entries are matched by id, so every entry sharing that id is replaced.
            owner.terms.mapStateList { if (it.id == updated.id) updated else it }
            owner.setAllChecked(owner.terms.value.all { it.isChecked })
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Boolean) {
        applyFamilyTerm(880023, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = applyFamilyTerm(i, *os)
}
