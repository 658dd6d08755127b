/*
 * Passes the opposite of the term's checked state to onToggle each time it is invoked.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class CheckedToggleLambda(
  private val onToggle: (Boolean) -> Unit,
  private val term: PointFamilyTerm
) : () -> Unit {
  override fun invoke() {
    onToggle(!term.isChecked)
  }
}
