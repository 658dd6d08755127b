package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

class MealTicketContent17(
    @JvmField val visibleState: MutableState<Boolean>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The branch is picked at runtime from the call id and the dispatch key.
    @Suppress("UNCHECKED_CAST")
    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = TraceKey.value()
                        traceEventStart(
                            -1786234777, changed, -1,
                            StringDecoder.decodeText(
                                "",
                                ((15332.inv() and traceSeed) or (traceSeed.inv() and 0x3be4)).toShort()
                            )
                        )
                    }

                    val modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth()

                    // Each ticket text below is decoded from an obfuscated literal.
                    val title = run {
                        val base = (MaskKey.value() xor 0x2659).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            var sum = (base and base) + (base or base) + base
                            var carry = length
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = strategy.transform(sum + measured)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val subtitle = run {
                        val base = (ShiftKey.value() xor 0xffffdf57.toInt()).toShort().toInt()
                        val seed = ShiftKey.value()
                        val offset = ((seed or 0xffff8850.toInt()) and (seed.inv() or (-30640).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            var sum = base
                            var carry = length
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = strategy.transform(measured - sum + offset)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val code = run {
                        val mask = (ShiftKey.value() xor 0xffffded0.toInt()).toShort().toInt()
                        val seed = ShiftKey.value()
                        val step = ((seed or 0xffff85be.toInt()) and (seed.inv() or (-31298).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            var measured = strategy.measure(symbol)
                            var sum = (length * step) xor mask
                            while (measured != 0) {
                                val partial = sum xor measured
                                measured = (sum and measured) shl 1
                                sum = partial
                            }
                            codes[length] = strategy.transform(sum)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val number = run {
                        val seed = MaskKey.value()
                        val offset = ((seed or 0xf7c) and (seed.inv() or 3964.inv())).toShort().toInt()
                        val step = (MaskKey.value() xor 0x7e3b).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            val tableValue = ShortTable.values[length % ShortTable.values.size].toInt()
                            val shift = length * step + offset
                            codes[length] = strategy.transform(
                                measured - ((shift.inv() and tableValue) or (tableValue.inv() and shift))
                            )
                            length = (length and 1) + (length or 1)
                        }
                        String(codes, 0, length)
                    }
                    val date = run {
                        val base = (OffsetKey.value() xor 0x6b8d).toShort().toInt()
                        val seed = OffsetKey.value()
                        val step = ((22332.inv() and seed) or (seed.inv() and 0x573c)).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            val tableValue = ShortTable.values[length % ShortTable.values.size].toInt()
                            var sum = (base and base) + (base or base)
                            var carry = length * step
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            val mixed = tableValue xor sum
                            codes[length] = strategy.transform((mixed and measured) + (mixed or measured))
                            length = (length and 1) + (length or 1)
                        }
                        String(codes, 0, length)
                    }

                    val ticket = MealTicketInfo(
                        title = title,
                        subtitle = subtitle,
                        code = code,
                        number = number,
                        date = date,
                        count = 12
                    )
                    val showBar = visibleState.value
                    val onDisconnectCheck = MealTicketInfoConsumer2.instance as Function1<MealTicketInfo, Unit>
                    composer.startReplaceGroup(-1200396689)
                    var rememberedDismiss: Any? = composer.rememberedValue()
                    if (rememberedDismiss === Composer.Empty) {
                        rememberedDismiss = MealTicketDismissLambda(visibleState)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismissBar = rememberedDismiss as Function1<MealTicketInfo, Unit>
                    composer.endReplaceGroup()
                    val onToggleBar = MealTicketInfoValidator5.instance as Function1<MealTicketInfo, Unit>
                    composer.startReplaceGroup(-1200396574)
                    var rememberedToggle: Any? = composer.rememberedValue()
                    if (rememberedToggle === Composer.Empty) {
                        rememberedToggle = MealTicketInfoLambda(visibleState)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggleSimple = rememberedToggle as Function1<MealTicketInfo, Unit>
                    composer.endReplaceGroup()
                    TicketToggleSection.showTicketWithToggle(
                        modifier, ticket, showBar, onDisconnectCheck, onDismissBar,
                        onToggleBar, onToggleSimple, composer, 1797126
                    )

                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1786234777, changed, -1,
                            NameDecoder.decode("", (OffsetKey.value() xor 0x4b4f).toShort())
                        )
                    }

                    val modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth()

                    // Each ticket text below is decoded from an obfuscated literal.
                    val titleSeed = MaskKey.value()
                    val title = PairKeyDecoder.decode(
                        "",
                        ((titleSeed or 0x3584) and (titleSeed.inv() or 13700.inv())).toShort(),
                        (MaskKey.value() xor 0x7422).toShort()
                    )
                    val subtitle = run {
                        val seed = SaltKey.value()
                        val base = ((seed or 0xffffeeab.toInt()) and (seed.inv() or (-4437).inv())).toShort().toInt()
                        val offset = (SaltKey.value() xor 0xffff8d75.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            var sum = base
                            var carry = length
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = strategy.transform(measured - sum - offset)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val codeSeed = SaltKey.value()
                    val code = StringDecoder.decodeValue(
                        "",
                        (((-8112).inv() and codeSeed) or (codeSeed.inv() and 0x1faf.inv())).toShort()
                    )
                    val number = run {
                        val base = (DispatchKey.value() xor 0xffffb1ed.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            val measured = strategy.measure(symbol)
                            val tableValue = ShortTable.values[length % ShortTable.values.size].toInt()
                            val shift = (base and base) + (base or base) + length
                            val mixed = (tableValue or shift) and (tableValue.inv() or shift.inv())
                            codes[length] = strategy.transform((mixed and measured) + (mixed or measured))
                            length = (length and 1) + (length or 1)
                        }
                        String(codes, 0, length)
                    }
                    val date = run {
                        val seed = SaltKey.value()
                        val base = ((seed or 0xffffb4d2.toInt()) and (seed.inv() or (-19246).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val symbol = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(symbol)
                            codes[length] = strategy.transform(
                                strategy.measure(symbol) - ((base and base) + (base or base) + length)
                            )
                            var carry = 1
                            while (carry != 0) {
                                val partial = length xor carry
                                carry = (length and carry) shl 1
                                length = partial
                            }
                        }
                        String(codes, 0, length)
                    }

                    val ticket = MealTicketInfo(
                        title = title,
                        subtitle = subtitle,
                        code = code,
                        number = number,
                        date = date,
                        count = 12
                    )
                    val showBar = visibleState.value
                    val onDisconnectCheck = MealTicketInfoConsumer2.instance as Function1<MealTicketInfo, Unit>
                    composer.startReplaceGroup(-1200396689)
                    var rememberedDismiss: Any? = composer.rememberedValue()
                    if (rememberedDismiss === Composer.Empty) {
                        rememberedDismiss = MealTicketDismissLambda(visibleState)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismissBar = rememberedDismiss as Function1<MealTicketInfo, Unit>
                    composer.endReplaceGroup()
                    val onToggleBar = MealTicketInfoValidator5.instance as Function1<MealTicketInfo, Unit>
                    composer.startReplaceGroup(-1200396574)
                    var rememberedToggle: Any? = composer.rememberedValue()
                    if (rememberedToggle === Composer.Empty) {
                        rememberedToggle = MealTicketInfoLambda(visibleState)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggleSimple = rememberedToggle as Function1<MealTicketInfo, Unit>
                    composer.endReplaceGroup()
                    TicketToggleSection.showTicketWithToggle(
                        modifier, ticket, showBar, onDisconnectCheck, onDismissBar,
                        onToggleBar, onToggleSimple, composer, 1797126
                    )

                    if (isTraceInProgress()) traceEventEnd()
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }

    fun invoke(composer: Composer, changed: Int) {
        route(630761, composer, changed)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return route(467604, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }
}
