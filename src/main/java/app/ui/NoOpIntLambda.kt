package app.ui

/**
 * 전달받은 Int 값을 사용하지 않고 아무 동작도 하지 않는 람다 객체.
 */
object NoOpIntLambda : (Int) -> Unit {
    private fun dispatchLambda(op: Int, vararg args: Any?): Any? {
        when (op % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                (args[0] as Number).toInt()
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: Int) {
        dispatchLambda(1049843, p1)
    }

    fun callDispatch(op: Int, vararg args: Any?): Any? = dispatchLambda(op, *args)
}
