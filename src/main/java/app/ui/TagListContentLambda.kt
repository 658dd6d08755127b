/*
 * Restart block that calls ItemList again with the captured modifier and tag lists, so Compose can
 * re-run that call with the same arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class TagListContentLambda(
    private val modifier: Modifier,
    private val tags: List<String>,
    private val extraTags: List<String>,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        // The incoming bits are ignored, and the captured flags get their lowest bit set first.
        ItemList(
            modifier,
            tags,
            extraTags,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
