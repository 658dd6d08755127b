/*
 * Draws PointFamilyInputBottomSheet filling the whole screen, handing it the view model held by
 * this class.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [PointFamilyInputBottomSheet]лҘј нҷ”л©ҙ м „мІҙ нҒ¬кё°лЎң к·ёлҰ¬лҠ” м»ҙнҸ¬м Җлё”мһ…лӢҲлӢӨ.
 */
class ContentComposable6(val content: PointFamilyInputViewModel2) {

    @Composable
    fun Content() {
        PointFamilyInputBottomSheet(Modifier.fillMaxSize(), this@ContentComposable6.content)
    }
}
