/*
 * Wraps a SummaryCardCompact call as a two-argument function that takes a Composer and an int and
 * renders the captured card fields.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class BannerContentLambda2(
    val type: Int,
    val title: String,
    val imageUrl: String,
    val selected: Boolean,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Composer)
        (p2 as Number).toInt()
        val type = type
        val title = title
        val imageUrl = imageUrl
        val selected = selected
        val changedFlags = changedFlags
        // The int argument is only cast. The stored changedFlags has its lowest bit set by or 1
        // and passes through updateChangedFlags, while extraFlags is passed on unchanged.
        SummaryCardCompact(
            type, title, imageUrl, selected, p1,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
        return Unit
    }
}
