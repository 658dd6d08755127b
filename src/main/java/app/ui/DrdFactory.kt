package app.ui

object DrdFactory : () -> CertKeypadHost {

    private fun createHost(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return CertKeypadHost()
            else -> return null
        }
    }

    override fun invoke(): CertKeypadHost {
        return createHost(152222) as CertKeypadHost
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createHost(i, *os)
    }
}
