/*
 * Stacks a 40dp palette-colored square and, drawn over it, the coupon terms sheet, which gets
 * sorting items derived from the filter state. Two item callbacks go to the sheet: one stores the
 * chosen item back into that state, and the other maps its label to a sorting type for the
 * tracker.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CouponSortingBox(filterState: MutableState<LabelledItem>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Spacer(modifier = Modifier
            .size(40.dp)
            .background(PaletteColors.paletteColor03))

        val sortingTypeItemsState = currentSortingItems(filterState)
        // Remembered once so the sheet keeps the same selection callback across recompositions
        val onSelected = remember { { selected: LabelledItem -> filterState.value = selected } }
        CouponTermsSheet(sortingTypeItemsState,
            onSelected,
            { selected ->
                val type = (selected.label).toCouponSortingType()
                CouponMainTracker.sendSortTypeTracker(type)
            },
            {})
    }
}
