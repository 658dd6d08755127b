/*
 * Constrains a Compose layout element to the parent's top and start edges, with its bottom tied to
 * the given reference's top.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinker2(private val layoutReference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  /**
   * Implementing the function type lets an instance stand in for a constraint lambda.
   */
  override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    bottom.linkTo(layoutReference.top)
  }
}
