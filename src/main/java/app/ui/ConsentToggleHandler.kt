/*
 * Copies a toggle's checked value into the fragment's flashOn, then calls onResult with the
 * fragment's current state, so that call already sees the new value.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConsentToggleHandler(
    private val state: OfflinePaymentFragment2
) : Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        state.flashOn = isChecked
        OfflinePaymentFragment2.onResult(state, state.state)
    }
}
