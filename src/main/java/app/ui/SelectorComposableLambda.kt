/*
 * Wraps a call to BannerSection.OptionSelector as a two-argument composable lambda. It captures
 * the items, title, modifier, selection callback and both flag values, so the selector can be
 * invoked again later with a new Composer and the same arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class SelectorComposableLambda(
    @JvmField val items: List<String>,
    @JvmField val title: String,
    @JvmField val modifier: Modifier,
    @JvmField val onSelect: (Int, String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaultsChanged: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedParam: Int) {
        BannerSection.OptionSelector(
            items,
            title,
            modifier,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
            defaultsChanged
        )
    }

    // Routes a numeric call id to the matching handler
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Id 6664 expects a Composer or null, then a Number; any other id returns null.
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            6664 -> invoke(args[0] as Composer?, (args[1] as Number).toInt())
            else -> null
        }
    }
}
