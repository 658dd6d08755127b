/*
 * Takes a String and applies it, with true, to the partner view model of the held
 * PointSwapImportFragment. Routing uses the same salted-modulo dispatch as the other lambdas, and
 * unmatched remainders return null.
 */
package app.ui

class StringPreferenceLambda(@JvmField val fragment: PointSwapImportFragment) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return invokeDispatch(1086233, p1)
    }

    private fun handleValue(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSalt.value())) {
        6663 -> {
            val v = args[0] as String
            val f = PointSwapImportFragment.getPartnerViewModelOf(fragment)
            f.applyValue(v, true)
            Unit
        }
        else -> null
    }

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = handleValue(id, *args)
}
