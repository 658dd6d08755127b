package app.ui

object UnitAction3 : (Boolean) -> Unit {
    // The selector is reduced by a runtime modulus before it is matched.
    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> { (os[0] as Boolean); return Unit }
            else -> return null
        }
    }

    override fun invoke(p1: Boolean) { dispatchAction(0x8FC67, p1) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchAction(i, *os)
}
