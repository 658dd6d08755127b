package app.ui

class DefaultFactoryLambda : Function0<SendMoneyApi?> {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return SendMoneyApi()
            else -> return null
        }
    }

    override fun invoke(): SendMoneyApi? {
        return handle(867892) as SendMoneyApi?
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmField
        val instance = DefaultFactoryLambda()
    }
}
