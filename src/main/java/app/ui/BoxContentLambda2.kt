/*
 * Restart lambda for a composable: invoking it with a Composer re-runs fixedHeightBox with the
 * modifier, weight, content and both flag values captured at construction. The file-level
 * suppression permits references to members the compiler would otherwise treat as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls [SnapListScreen.fixedHeightBox] again with the captured arguments.
 */
class BoxContentLambda2(
    val modifier: Modifier,
    val weight: Float,
    val content: (BoxScope, Composer, Int) -> Unit,
    val flags: Int,
    val flags1: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {
        return dispatch(176484, p0, p1)
    }

    /**
     * The key is reduced modulo a seed-derived divisor. Only a remainder that matches a case runs;
     * any other remainder yields null.
     */
    public fun dispatch(i: Int, vararg p: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        // p[0] is the Composer, and the second invoke argument is ignored. The lowest bit of the
        // changed flags is set before they pass through updateChangedFlags.
        6664 -> {fixedHeightBox(
            modifier,
            weight,
            content,
            (p[0] as Composer),
            updateChangedFlags(flags or 1),
            flags1
        )
            Unit}
        else -> null
    }
}
