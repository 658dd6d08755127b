/*
 * Acts as a three-argument composable lambda taking a Modifier, the Composer and the change-flag
 * integer. The invoke, renderUseButton and dispatch entry points all end in renderContent.
 * renderContent decides from the flags whether to skip, reads the label resource, reuses or
 * rebuilds a remembered click handler bound to onClick and info, and hands both to
 * BottomButtonKt.renderActionButton.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * mealticket_common_use 문구의 버튼을 그린다.
 * 클릭 콜백은 [onClick] 과 [info] 로 만든다.
 */
class MealTicketUseLambda(
    @JvmField val onClick: Function1<MealTicketInfo, Unit>,
    @JvmField val info: MealTicketInfo,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private fun renderContent(modifier: Modifier, composer: Composer, input: Int) {
        var changed = input
        // A value of 0 in the modifier's bits means unknown, so the composer is asked; 4 records
        // changed and 2 records unchanged.
        if (changed and 14 == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        // Skips only when the bits under mask 91 equal 18 exactly and the composer allows
        // skipping; for example, input 16 with an unchanged modifier gives 18, so the body is
        // skipped.
        if (changed and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            val firstKey = (TraceSeed.value() xor 0xffff80f2.toInt()).toShort()
            val seed = TraceSeed.value()
            ComposerKt.traceEventStart(
                2066476673,
                changed,
                -1,
                StringDecoderN.decode("", firstKey, (seed xor 0xfffff4da.toInt()).toShort())
            )
        }
        val actionLabel = StringResources_androidKt.stringResource(R.string.mealticket_common_use, composer, 0)
        composer.startReplaceGroup(899017581)
        // The non-short-circuit or makes both changed calls run every time, because each records
        // its value in the slot table and the slot order must not vary between compositions.
        val observable = (composer.changed(onClick) or composer.changed(info))
        val onClickExtracted = onClick
        val infoExtracted = info
        var result = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been stored yet.
        if (observable || result === Composer.Empty) {
            result = MealTicketUseClickLambda(onClickExtracted, infoExtracted)
            composer.updateRememberedValue(result)
        }
        composer.endReplaceGroup()
        BottomButtonKt.renderActionButton(
            modifier,
            actionLabel,
            null,
            0L,
            0L,
            result as Function0<Unit>,
            composer,
            changed and 14,
            28,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    fun renderUseButton(modifier: Modifier, composer: Composer, input: Int) = renderContent(modifier, composer, input)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderContent(modifier = p1 as Modifier, composer = p2 as Composer, input = (p3 as Number).toInt())
        return Unit
    }

    /**
     * Negative descriptors leave a negative remainder and match no case; case 1 needs a boxed Int,
     * while case 6665 accepts any Number.
     */
    fun dispatch(descriptor: Int, vararg arguments: Any?): Any? =
        when (descriptor % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                renderContent(arguments[0] as Modifier, arguments[1] as Composer, arguments[2] as Int)
                null
            }
            6665 -> {
                renderContent(arguments[0] as Modifier, arguments[1] as Composer, (arguments[2] as Number).toInt())
                Unit
            }
            else -> null
        }
}
