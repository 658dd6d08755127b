package app.ui

import kotlin.jvm.internal.Lambda

class InstanceFactory : Lambda<Any?>(0), Function0<Any?> {
    private fun createInstance(i: Int, vararg p: Any?): Any? {
        // the case is picked from the call code modulo a runtime dispatch key
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return InstanceImpl()
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return createInstance(1171142)
    }

    fun dispatch(i: Int, vararg p: Any?): Any? { return createInstance(i, *p) }

    companion object {
        @JvmField
        val INSTANCE = InstanceFactory()
    }
}
