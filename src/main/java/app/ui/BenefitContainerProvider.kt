/*
 * Builds a lookup that, each time it is called, finds the benefit container inside the given view.
 */
package app.ui

import app.AppResources5
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

private fun BenefitContainerProvider(view: View): () -> ConstraintLayout = {
    view.findViewById(AppResources5.id.benefit_container)
}
