/*
 * Provides a singleton zero-argument factory that returns a new ViewModelHolder3 on every call.
 * invoke builds the holder directly, without going through dispatch.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NewInstanceFactory4 : Lambda<ViewModelHolder3>(0), Function0<ViewModelHolder3> {
    override fun invoke() = ViewModelHolder3()

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            6662 -> ViewModelHolder3()
            else -> null
        }
    }
}
