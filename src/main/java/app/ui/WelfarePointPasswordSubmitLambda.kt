package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlin.jvm.internal.Lambda

class WelfarePointPasswordSubmitLambda(
    @JvmField val activity: WelfarePointCardCommonV2PasswordActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The branch is picked at runtime from the call id and the dispatch key.
    private fun route(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val confirm = args[0] as Boolean
                val step = PasswordPromptState()
                step.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
                // The step message is decoded from an obfuscated literal.
                val baseSeed = DispatchKey.value()
                val base = ((baseSeed or 0xffffe97b.toInt()) and (baseSeed.inv() or (-5765).inv())).toShort().toInt()
                val offsetSeed = DispatchKey.value()
                val offset = (((-14144).inv() and offsetSeed) or (offsetSeed.inv() and 0x373f.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val symbol = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(symbol)
                    val measured = strategy.measure(symbol)
                    val shift = base + length
                    codes[length] = strategy.transform((shift and measured) + (shift or measured) - offset)
                    var carry = 1
                    while (carry != 0) {
                        val partial = length xor carry
                        carry = (length and carry) shl 1
                        length = partial
                    }
                }
                step.message = String(codes, 0, length)
                step.confirmed = confirm
                step.visible = false
                step.ready = false
                step.cancelable = true
                WelfarePointCardCommonV2PasswordActivity.stepHandler(activity).handleStep(step)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(confirm: Any?): Any? {
        return route(370563, confirm)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }
}
