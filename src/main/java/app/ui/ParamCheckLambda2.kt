package app.ui

object ParamCheckLambda2 : (String, String) -> Unit {

    private fun checkInputs(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val org = os[0] as String
                val org2 = os[1] as String
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: String, p2: String) {
        checkInputs(552514, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return checkInputs(i, *os)
    }
}
