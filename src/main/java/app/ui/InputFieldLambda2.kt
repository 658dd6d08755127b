/*
 * Holds the arguments of one KeyButton call as fields, so the Compose runtime can later rerun that
 * call by invoking this object with a new Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [PinKeypad.KeyButton] with its captured arguments.
 */

class InputFieldLambda2(
    val modifier: Modifier,
    val text: String,
    val onValueChange: (String) -> Unit,
    val changedFlags  : Int
)
    : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument goes unused; the captured flags, with bit 1 set, are passed through
        // updateChangedFlags and handed to KeyButton as its change mask.
        PinKeypad.KeyButton(
            modifier = modifier,
            text = text,
            onValueChange = onValueChange,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
