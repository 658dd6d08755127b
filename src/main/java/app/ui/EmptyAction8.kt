package app.ui

object EmptyAction8 : () -> Unit {
    override fun invoke() {}

    // Routes an operation code to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            6662 -> invoke()
            else -> null
        }
    }
}
