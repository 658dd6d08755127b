package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds the arguments of a [SectionComponents.SectionCard] call, together with the caller's changed/default flags, for recomposition. */
class ListSectionContent(val modifier: Modifier, val firstTitle: String, val firstSubtitle: String?, val firstItems: List<AmountEntry>?, val secondTitle: String?, val secondSubtitle: String?, val secondItems: List<AmountEntry>, val changedFlags: Int, val defaultFlags: Int) {
    @Composable
    fun Content() {
        SectionCard(modifier, firstTitle, firstSubtitle, firstItems, secondTitle, secondSubtitle, secondItems)
    }
}
