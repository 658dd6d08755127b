/*
 * A two-argument callback that returns Unit and keeps no state, so the single instance in the
 * companion can be shared.
 */
package app.ui

class UnitActionLambda3 : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        dispatch(1061974, p1, p2)
    }

    private fun runBody(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        6664 -> {
        // Both arguments are only unpacked; the action itself does nothing.
        (args[0] as Number).toInt()
        args[1] as PointDeed
        Unit
    }
        else -> null
    }

    fun dispatch(__hash: Int, vararg args: Any?): Any? = runBody(__hash, *args)

    companion object {
        @JvmField
        val instance = UnitActionLambda3()
    }

}
