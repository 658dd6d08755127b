/*
 * A zero-argument callback that hides the given visibility state when invoked.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class HideProgressAction(private val controller: MutableVisibilityState) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        controller.setVisible(false)
    }

}
