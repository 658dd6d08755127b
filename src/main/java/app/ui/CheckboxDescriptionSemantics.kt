/*
 * Supplies a Compose semantics block that sets a checkbox's accessibility contentDescription. Its
 * active branch uses the bare label when labelOnlyState is true, and otherwise joins the label, a
 * separator and a checked or unchecked state string obtained from context through a method looked
 * up by name. Both states are read on every invocation, so the text follows their current values.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.InvocationTargetException

class CheckboxDescriptionSemantics(val labelOnlyState: MutableState<Boolean>, val label: String, val context: Context, val checkedState: MutableState<Boolean>) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The description is set and Unit returned only when the code modulo the XOR of this constant
     * and MersenneRandom.nextInt() equals 6663; any other remainder returns null and leaves the
     * receiver untouched.
     */
    private fun applyContentDescription(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            (args[0] as SemanticsPropertyReceiver).contentDescription = if (labelOnlyState.value)
                label
            else {
                // The resource id follows checkedState, so toggling the box changes which
                // accessibility string is fetched.
                val resId = if (checkedState.value)
                    PdsResources.string.pds_checkbox_checked_accessibility
                else
                    PdsResources.string.pds_checkbox_unchecked_accessibility

                // The state text is looked up by reflection; class and method names are decoded at runtime
                val classKey = (MersenneRandom.nextInt() xor -2641).toShort()
                val classMask = (MersenneRandom.nextInt() xor -6604).toShort()
                val classChars = IntArray("".length)
                val classIterator = CodePointIterator("")
                var classLength = 0
                while (classIterator.hasNext()) {
                    val codePoint = classIterator.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    // Each character value is offset by the key plus its own index, then by the
                    // mask, and re-encoded by the same shifter that read it.
                    val value = classKey + classLength + shifter.decodeValue(codePoint)
                    classChars[classLength] = shifter.encodeValue(value + classMask)
                    classLength++
                }
                val ownerClass = Class.forName(String(classChars, 0, classLength))

                val methodKey = (SeedProviderT.seed() xor -9704).toShort()
                val methodChars = IntArray("".length)
                val methodIterator = CodePointIterator("")
                var methodLength = 0
                while (methodIterator.hasNext()) {
                    val codePoint = methodIterator.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    val encoded = shifter.decodeValue(codePoint)
                    val tableKey = KeyTable.values[methodLength % KeyTable.values.size]
                    val offset = methodKey + methodLength
                    // Unlike the class name, each character here subtracts the key-plus-index
                    // XORed with a KeyTable entry chosen cyclically by index.
                    methodChars[methodLength] = shifter.encodeValue(encoded - (offset xor tableKey.toInt()))
                    methodLength++
                }
                // The lookup needs a public method taking a single primitive int, matching the
                // resource id passed below.
                val getter = ownerClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType!!)

                val stateText = try {
                    getter.isAccessible = true
                    getter.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflective
                    // wrapper; the result is then cast to String.
                    throw e.cause!!
                } as String

                val separatorKey = (SeedProviderK.seed() xor 0x5018).toShort()
                val separatorMask = (SeedProviderK.seed() xor 23307).toShort()
                label + KeyPairStringDecoder.decode("", separatorKey, separatorMask) + stateText
            }
            Unit
        }

        else -> null
    }

    override fun invoke(p1: SemanticsPropertyReceiver) {
        applyContentDescription(601033, p1)
    }
    fun dispatch(code: Int, vararg args: Any?) = applyContentDescription(code, *args)
}
