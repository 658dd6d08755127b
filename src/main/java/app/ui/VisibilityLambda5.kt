/*
 * Callback that shows or hides the host fragment's overlay view from a Boolean, and notifies the
 * view model when the overlay becomes visible.
 */
package app.ui

import kotlin.Unit

class VisibilityLambda5(@JvmField val owner: HostFragment) : Function1<Any?, Unit> {
    override fun invoke(it: kotlin.Any?): Unit = dispatchI(1_207_533, it) as Unit

    fun dispatchI(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor KeyProvider.seed())) {
        0x1A07 -> {
            val s = args[0] as Boolean?
            ViewVisibility.setVisible(HostFragment.getBinding(owner).overlayView, s!!)
            if (s) HostFragment.getViewModel(owner).onVisible()
            Unit
        }
        else -> null
    }
}
