/*
 * Renders the terms checkbox group as a composable two-argument lambda. Both the generic invoke
 * and the typed invoke(Composer, Int) route into handle with fixed codes. Each of the two matching
 * branches either skips when Compose reports nothing changed, or calls CheckboxGroupContent inside
 * optional trace events whose names are rebuilt per character. The items come from the view
 * state's detail, and they are passed together with TextValidator and an OpenWebViewLambda bound
 * to the activity. The branches differ in that one casts the flags strictly to Int and returns
 * null, while the other accepts any Number and returns Unit.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.test.terms.TermsTest2Activity
import kotlin.jvm.internal.Lambda

class TermsTestContent2(
    @JvmField val viewState: TitledItem,
    @JvmField val activity: TermsTest2Activity
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        // Only two remainders draw content. Any other remainder returns null without touching the
        // composer.
        when (i % (0x586c8949 xor SwitchKey.get())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // (changed and 11) == 2 is the Compose test that no input changed. When the
                // composer also allows skipping, the group is skipped and the previous UI is kept.
                // For example, changed = 2 skips, while changed = 3 does not, because 3 and 11
                // gives 3.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decode the trace name character by character
                        val nameMask = (DecodeKey.get() xor 0x6b82).toShort()
                        val nameStep = (DecodeKey.get() xor 0x7e56).toShort()
                        val nameChars = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.next()
                            val mapper = CharMapper.of(codePoint)
                            nameChars[nameLength] =
                                mapper.fromCode(mapper.toCode(codePoint) - ((nameLength * nameStep) xor nameMask.toInt()))
                            nameLength++
                        }
                        // This start is paired with traceEventEnd below. Both calls check
                        // isTraceInProgress, so nothing is emitted while tracing is off.
                        traceEventStart(-70367341, changed, -1, String(nameChars, 0, nameLength))
                    }
                    // A new OpenWebViewLambda bound to the activity is created on every run that
                    // is not skipped.
                    CheckboxGroup.CheckboxGroupContent(
                        Modifier, viewState.detail.items, OpenWebViewLambda(activity), TextValidator,
                        composer, 3142, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6664 -> {
                val composer = args[0] as Composer
                // Unlike the branch above, this branch accepts any Number for the flags, so a
                // boxed Long or Short does not fail the cast.
                val changed = (args[1] as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decode the trace name character by character
                        val nameKey = (DecodeKey.get() xor 0x2ade).toShort()
                        val nameChars = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.next()
                            val mapper = CharMapper.of(codePoint)
                            // Here position n adds twice the key plus n to the input code instead
                            // of subtracting.
                            nameChars[nameLength] = mapper.fromCode(2 * nameKey + nameLength + mapper.toCode(codePoint))
                            nameLength++
                        }
                        traceEventStart(-70367341, changed, -1, String(nameChars, 0, nameLength))
                    }
                    CheckboxGroup.CheckboxGroupContent(
                        Modifier, viewState.detail.items, OpenWebViewLambda(activity), TextValidator,
                        composer, 3142, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(1013454, p1, p2)
    }

    /**
     * This is the typed entry point for callers that hold a Composer, and it discards handle's
     * result.
     */
    fun invoke(composer: Composer, changed: Int) {
        handle(497331, composer, changed)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
