/*
 * A zero-argument function that finishes the held activity: invoke passes a fixed opcode to
 * invokeFinish, whose only case calls finish.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

class CloseActivityAction(@JvmField val activity: PointCardConfigurationCardPasswordActivity) : () -> Unit {
    private fun invokeFinish(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
                6662 -> {
                    activity.finish()
                    return Unit
                }
                else -> return null
            }
        }
    override fun invoke() {
        invokeFinish(237132)
    }
    /**
     * Callers can tell a handled opcode, which returns Unit, from an unhandled one, which returns
     * null.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return invokeFinish(opcode, *args)
    }
}
