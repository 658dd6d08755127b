package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes ChipFlow when its recompose scope restarts
class ComposableContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val items: List<CouponBannerItem>,
    @JvmField val onAction: (String, String) -> Unit,
    @JvmField val changedFlags: Int
) : (Composer, Int) -> Unit {

    private fun renderContent(
        i: Int,
        vararg args: Any?,
    ): Any? = when (i % (0x586c8949 xor DispatchSeed.current())) {
        6664 -> {
            val composer = args[0] as Composer
            val changedFlags = this.changedFlags
            ChipFlow(
                modifier,
                items,
                onAction,
                composer,
                updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
            )
            Unit
        }

        else -> null
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        renderContent(
            1146884,
            composer,
            changed,
        )
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = renderContent(i, *args)
}
