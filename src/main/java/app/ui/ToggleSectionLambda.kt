// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ToggleSectionLambda(
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Restarts showWebView with the same captured MutableState, so the recomposed call reads and
     * writes the state object the first call used; changed is ignored in favour of the stored
     * flags with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        WebViewComposable.showWebView(
            visibleState,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // An unmatched id returns null without invoking, and a second argument that is not a
            // Number throws ClassCastException.
            6664 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
            else -> null
        }
}
