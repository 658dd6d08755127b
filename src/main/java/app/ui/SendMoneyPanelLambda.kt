/*
 * A Compose restart body that renders CheckListUtil.CheckboxSection with a modifier, an agreement
 * list, a remembered Boolean state and two optional callbacks. It merges the caller's changed
 * flags with its own comparisons into a dirty mask, resolves defaulted parameters, and then stores
 * a copy of itself as the restart scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SendMoneyPanelLambda(
    val modifier: Modifier,
    val list: State<List<AgreementItemBase>>,
    val onSend: Function2<String, String, Unit>?,
    val onResult: Function2<Boolean, String, Unit>?,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        var modifier = this.modifier
        val list = this.list
        var onSend = this.onSend
        var onResult = this.onResult
        // Bit 0 is set on the incoming flags. After that bit, each of the four parameters owns a
        // 3-bit slot starting at bit 1.
        val changedFlags = updateChangedFlags(changed or 1)
        val defaults = this.defaults
        val startRestartGroup =
            composer.startRestartGroup(-651095229)
        // Default bits: 1 = modifier, 2 = list, 4 = onSend, 8 = onResult
        var dirty: Int
        // A defaulted parameter gets 6 in its slot without any comparison. Otherwise, if the
        // caller left the slot at 0, the composer is asked and writes 4 for changed or 2 for
        // unchanged.
        if ((defaults and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            dirty = (if (startRestartGroup.changed(modifier)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(list)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onSend)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onResult)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged pattern in all four slots. The mask also
        // takes in bit 0, so a changed slot or a set bit 0 breaks the match.
        if ((dirty and 0x16db) == 1170 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            // Defaults are resolved only on the non-skipped path. Modifier becomes the empty
            // Modifier and the callbacks become null, while list has no default value and keeps
            // its field.
            if ((defaults and 1) != 0) {
                modifier = Modifier
            }
            if ((defaults and 4) != 0) {
                onSend = null
            }
            if ((defaults and 8) != 0) {
                onResult = null
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -651095229,
                    dirty,
                    -1,
                    ""
                )
            }
            startRestartGroup.startReplaceableGroup(-374068647)
            // The state is created as false only while the slot is still Composer.Empty. Later
            // recompositions get the same instance back.
            var rememberedValue = startRestartGroup.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                val mutableStateOf = mutableStateOf(false)
                rememberedValue = mutableStateOf
                startRestartGroup.updateRememberedValue(mutableStateOf)
            }
            val mutableState = rememberedValue as MutableState<Boolean>
            startRestartGroup.endReplaceableGroup()
            val shifted = dirty shl 3
            CheckListUtil.CheckboxSection(
                modifier,
                list,
                mutableState,
                onSend,
                onResult,
                startRestartGroup,
                384 or (dirty and 14) or (dirty and 112) or (shifted and 0x1c00) or (shifted and 0xe000),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup =
            startRestartGroup.endRestartGroup()
        // A scope is returned only when the runtime keeps one for this group. The copy carries the
        // resolved values with the original changedFlags and defaults.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                SendMoneyPanelLambda(
                    modifier,
                    list,
                    onSend,
                    onResult,
                    changedFlags,
                    defaults
                ) as (Composer, Int) -> Unit
            )
        }
        return Unit
    }
}
