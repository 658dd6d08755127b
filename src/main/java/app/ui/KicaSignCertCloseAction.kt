/*
 * No-argument function that closes the held KicaSignCertActivity by calling finish(), routed
 * through the same remainder-selected handler shape as the banner actions.
 */
package app.ui

import com.milevo.payapp.menu.kica.sign_cert.KicaSignCertActivity

class KicaSignCertCloseAction(
    @JvmField val activity: KicaSignCertActivity,
) : () -> Any? {

    private fun onCloseClicked(i: Int, vararg parts: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // This handler acts on remainder 6662, not 6663, and ignores any extra arguments
            // passed through dispatch.
            6662 -> {
                activity.finish()
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = onCloseClicked(140092)

    fun dispatch(i: Int, vararg parts: Any?): Any? {
        return onCloseClicked(i, *parts)
    }
}
