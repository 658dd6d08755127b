/*
 * Shows one ValidatedTextField centered in a full-size, padded, colored box, with its text held in
 * a remembered MutableState so edits survive recomposition. That state starts from a decoded
 * string and is written through a remembered setter object; the keyboard's Done action passes the
 * current focus manager to ImeActionClearFocus.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

class FocusedTextFieldContent {

    @Composable
    fun composeContent() {

        val focusManager = LocalFocusManager.current

        // remember runs this block only on first composition, so the seeds are derived and the
        // string decoded once rather than on every recomposition.
        val focusedText: MutableState<String> = remember {
            val seedShort = (SeedGenerator.getCachedInt() xor 0X3EC3).toShort()
            val seedInt: Int = SeedGenerator.getCachedInt()
            // The or/and-with-inverses form equals seedInt xor 0x6DC3 (28099 is the same
            // constant), then toShort keeps only its low 16 bits.
            val seedShort1 = ((seedInt or 0x6DC3) and (seedInt.inv() or 28099.inv())).toShort()
            mutableStateOf(ReflectionHelper.decodeString("", seedShort, seedShort1))
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .background(PaletteColors.paletteColor25),
            contentAlignment = Alignment.Center
        ) {
            ValidatedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = focusedText.value,
                onValueChange = remember { TextStateSetter2(focusedText) },
                placeholder = PayloadCodec.decodeString("", (RegisterBank.computeIntHash() xor 0X4978).toShort()),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = ImeActionClearFocus(focusManager),
                )
            )
        }
    }
}
