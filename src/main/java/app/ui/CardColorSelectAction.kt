/*
 * Adapts a card-colour selection activity to a no-argument function: invoke sends a fixed code
 * through dispatchInstance, whose single handler hands the held activity to the class's static VR.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class CardColorSelectAction(@JvmField val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) : () -> Unit {
    override fun invoke() {
        dispatchInstance(431212)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        fun op6662(): Any? {
            PaycoPointCardAnonymousUserSelectCardColorActivity.VR(activity)
            return Unit
        }
        // Only a remainder of 6662 runs the handler; any other remainder yields null.
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return op6662()
            else -> {}
        }
        return null
    }
}
