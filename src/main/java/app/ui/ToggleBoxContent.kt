/*
 * Draws a terms row whose checkbox state lives in a remembered boolean, with a label built
 * character by character before the row is emitted.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToggleBoxContent() {
    val checkedState = remember { mutableStateOf(false) }
    val rowModifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth()
    val currentChecked = checkedState.value
    // Remembering the callback keeps the same lambda instance across recompositions; it writes
    // straight into checkedState, which triggers recomposition.
    val onCheckedChanged: (Boolean) -> Unit = remember { { newValue: Boolean -> checkedState.value = newValue } }

    // Decodes the row label.
    val keyBase = (LabelSeed.value() xor -21887).toShort().toInt()
    val keyStep = (LabelSeed.value() xor -9255).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each character's code is shifted by index times keyStep, xored with keyBase.
        codes[index] = codec.fromCode(((index * keyStep) xor keyBase) + codec.toCode(ch))
        index++
    }
    var label = String(codes, 0, index)

    TermsRow(rowModifier, label, true, currentChecked, onCheckedChanged, null)
}
