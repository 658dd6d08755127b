/*
 * Acts as a two-argument function on a VipBenefit and a String. Its handled branch only
 * type-checks both arguments and returns Unit, with no other effect.
 */
package app.ui

object StringArgAction : Function2<VipBenefit?, String, Unit> {
    private fun checkName(request: Int, vararg args: Any?): Any? {
        return when (request % (0x586c8949 xor MersenneRandom.nextInt())) {
            // A second argument that is not a String makes the cast throw.
            6664 -> {
                args[0] as VipBenefit?
                args[1] as String
                Unit
            }

            else -> {
                null
            }
        }
    }

    override fun invoke(param1: VipBenefit?, param2: String) {
        checkName(55184, param1, param2)
    }

    fun dispatch(request: Int, vararg args: Any?): Any? {
        return checkName(request, *args)
    }
}
