/*
 * Wraps a meal ticket view model in a Boolean callback whose handler turns the target's loading
 * state on through setLoading.
 */
package app.ui

class SetFlagAction(@JvmField val target: MealTicketViewModel9) : (Boolean) -> Unit {
    override fun invoke (arg: Boolean) {
        dispatchInstance(249263, arg)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        // Because it is declared Unit, the router returns Unit for code 6663.
        fun op6663(): Unit {
            val a = args[0] as Boolean
            val b = true
            MealTicketViewModel9.setLoading(target, b)
        }
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> return op6663()
            else -> {}
        }
        return null
    }
}
