/*
 * Creates a PaymentApiClient3 through one opcode check, which both invoke and dispatch reach.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 호출될 때마다 새 PaymentApiClient3 인스턴스를 만들어 돌려주는 Function0
 */
object DefaultInstanceFactory : Lambda<Any>(0), Function0<Any> {

    private fun createInstance(opcode: Int, vararg args: Any?): Any? {
        // The opcode is reduced by a remainder against 0x586C8949 xor the next MersenneRandom
        // value. Only 6662 builds a client; any other result yields null, and the cast in invoke
        // then throws.
        return when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            6662 -> {
                PaymentApiClient3()
            }
            else -> null
        }
    }

    override fun invoke(): Any {
        return createInstance(346302) as Any
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return createInstance(opcode, *args)
    }
}
