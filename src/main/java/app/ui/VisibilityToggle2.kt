/*
 * Callback that shows the owner fragment's toggleView when given true and sets it to GONE, so it
 * takes no layout space, when given false. It acts only when handle's remainder is 6663.
 */
package app.ui

import android.view.View

class VisibilityToggle2(
    val owner: OfflineMembershipFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        handle(1110493, isEnabled)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                (os[0] as Boolean).let { isEnabled ->
                    if (isEnabled) {
                        // binding is forced non-null, so this must run only while the fragment's
                        // view binding exists.
                        owner.binding!!.toggleView.visibility = View.VISIBLE
                    } else {
                        owner.binding!!.toggleView.visibility = View.GONE
                    }
                }
            }
            else -> return null
        }
        // Unit marks that the toggle branch ran; unmatched codes return null.
        return Unit
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
