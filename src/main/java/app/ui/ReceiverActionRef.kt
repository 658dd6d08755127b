/*
 * Holds a function reference bound to a receiver handled as OrderTypeSelectorHost, with arity
 * zero; its name and signature come from string decoders. invoke goes through callReceiverAction,
 * whose matching branch logs an analytics event, shows the order type selector and returns Unit;
 * every other id returns null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * [OrderTypeSelectorHost] 수신 객체에 바인딩된 함수 참조.
 * 호출 시 이벤트를 기록한 뒤 수신 객체의 showOrderTypeSelector()를 실행한다.
 */
class ReceiverActionRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    OrderTypeSelectorHost::class.java,
    StringDecoderH.decodeString("", (RuntimeKey.value() xor 0x6f3a).inv().toShort()),
    StringDecoderLowerU.decodeString("", (RuntimeKey.value() xor 0x3d82).inv().toShort()),
    0
), () -> Unit {
    private fun callReceiverAction(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> {
                // The cast throws if the bound receiver is not an OrderTypeSelectorHost.
                val target = this.receiver as OrderTypeSelectorHost
                val firstKey = (LabelKey.value() xor 0xffffa6db.toInt()).toShort()
                val secondKey = (LabelKey.value() xor 0xffffad92.toInt()).toShort()
                // The event is logged before the selector is shown.
                Analytics.logEventWithParams(StringDecoderU.decodeString("", firstKey, secondKey), null)
                OrderTypeSelectorHost.showOrderTypeSelector(target)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        callReceiverAction(443342)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return callReceiverAction(id, *args)
    }
}
