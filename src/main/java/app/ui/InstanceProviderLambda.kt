package app.ui

object InstanceProviderLambda : () -> Any? {
    // Divisor that maps call codes to their cases
    private val modulus get() = 0x586c8949 xor MersenneRandom.nextInt()

    override fun invoke(): Any? = dispatch(734462)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % modulus) {
            6662 -> ApiRequestRepository()
            else -> null
        }
    }
}
