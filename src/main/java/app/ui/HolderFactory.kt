package app.ui

import android.content.Context
import kotlin.jvm.internal.Lambda

class HolderFactory(val context: Context) : Lambda<Any?>(0), Function0<Any?> {
    private fun createHolder(i: Int, vararg p: Any?): Any? {
        // the case is picked from the call code modulo a runtime dispatch key
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return MenuListAdapter(context)
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return createHolder(358432)
    }

    fun dispatch(i: Int, vararg p: Any?): Any? { return createHolder(i, *p) }
}
