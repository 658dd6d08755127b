package app.ui

object UnitFunction0 : () -> Unit {
    // Routes a call to its handler by key.
    private fun dispatchUnit(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
            else -> return null
        }
    }

    override fun invoke(): Unit = dispatchUnit(746592) as Unit

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchUnit(i, *os)

}
