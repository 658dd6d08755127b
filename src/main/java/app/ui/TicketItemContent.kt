/*
 * Draws one row of a lazy ticket list per call. invoke passes the scope, index, Composer and
 * changed flags to draw, which records source information, works out dirty flags for scope and
 * index, and then either skips or composes the row. Composing remembers an Animatable alpha that
 * starts at 1 and a click wrapper around onItemClick. It passes them, together with a
 * TicketActionCallback, to BooleanChecker.itemRow, then draws a full-width 1dp divider. The
 * Animatable that sets the row's alpha is the same instance handed to that action callback.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * 식권 리스트의 `itemContent` 람다를 대체하는 클래스.
 * 각 행을 투명도 애니메이션과 함께 그리고, 행 아래에 1dp 구분선을 둔다.
 */
class TicketItemContent(
    val ticketItems: List<TicketItem>,
    val onItemClick: Function1<*, *>,
    val itemAction: Function2<*, *, *>,
    val dataSource: CategoryData,
    val coroutineScope: CoroutineScope,
) : LazyItemScope.(Int, Composer, Int) -> Unit {
    private fun draw(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor RuntimeKey.value())) {
            6666 -> {
                val scope = args[0] as LazyItemScope
                val index = (args[1] as Number).toInt()
                val composer = args[2] as Composer
                val changed = (args[3] as Number).toInt()
                val base = (SourceKey.value() xor -8135).toShort()
                val step = (SourceKey.value() xor 0x5e19).inv().toShort()
                // 난독화된 소스 정보 문자열 복원
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val key = KeyTable.keys[length % KeyTable.keys.size]
                    // Each code point is lowered by a key-table entry, taken cyclically, XORed
                    // with position times step plus base. The resulting string is recorded as
                    // source information.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (length * step + base)))
                    length++
                }
                sourceInformation(composer, String(codes, 0, length))
                var dirty = changed
                // Bits under mask 6 hold the scope's state. When they are zero,
                // composer.changed(scope) fills them: 4 if the scope changed, 2 if not.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                // Bits under mask 48 play the same role for index: 32 if it differs from the last
                // composition, 16 if it is equal.
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128, and the check needs 146, which is
                // 2+16+128. Example: scope unchanged gives 2 and index unchanged gives 16.
                // Skipping also needs bit 128 to arrive in changed, because nothing here sets it,
                // and bit 1 must be clear.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val firstKey = (LabelKey.value() xor 0xffffd660.toInt()).toShort()
                        val secondKey = (LabelKey.value() xor 0xffffe1cc.toInt()).toShort()
                        traceEventStart(-1091073711, dirty, -1, StringDecoderL.decodeString("", firstKey, secondKey))
                    }
                    // index must lie inside ticketItems; an index out of range throws.
                    val item = ticketItems[index]
                    // 행 투명도 애니메이션 값
                    composer.startReplaceGroup(61122571)
                    var rememberedAlpha = composer.rememberedValue()
                    if (rememberedAlpha === Composer.Empty) {
                        // Created only when the slot is empty, so the same fully opaque Animatable
                        // survives recomposition.
                        rememberedAlpha = Animatable(1f)
                        composer.updateRememberedValue(rememberedAlpha)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val animatedAlpha = rememberedAlpha as Animatable<Float, AnimationVector1D>
                    composer.endReplaceGroup()
                    val modifier = Modifier.alpha(animatedAlpha.value)
                    composer.startReplaceGroup(61122859)
                    val clickChanged = composer.changed(onItemClick)
                    var rememberedClick = composer.rememberedValue()
                    // The wrapper is rebuilt whenever onItemClick differs from the last
                    // composition, so a new lambda always takes effect.
                    if (clickChanged || rememberedClick === Composer.Empty) {
                        rememberedClick = TicketClickCallback(onItemClick)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val clickHandler = rememberedClick as Function1<*, *>
                    composer.endReplaceGroup()
                    // TicketActionCallback is built fresh on every composition, while the alpha
                    // and click handler are reused.
                    BooleanChecker.itemRow(
                        item,
                        modifier,
                        clickHandler,
                        TicketActionCallback(itemAction, dataSource, coroutineScope, animatedAlpha, item),
                        composer,
                        8,
                        0,
                    )

                    // 아이템 사이 구분선: 전체 너비, 1dp 높이, 하이라이트 색
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(AppColors.highlightColor),
                        composer,
                        0,
                    )
                    // Uses the same check as the start, so a trace is only closed when one could
                    // have been opened.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return draw(id, *args)
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        draw(831506, scope, index, composer, changed)
    }
}
