/*
 * Renders the family history screen: a horizontal row of filter buttons above a list of history
 * entries, or an empty message when there are none. Labels, selection and entries are read from
 * the view model on each composition, and the status buttons call togglePointStatus on it
 * directly. The family button instead launches a coroutine on the supplied scope to show the
 * bottom sheet. The list keeps its scroll position in the caller-owned list state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.milevo.payapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; the view model, scope, sheet state and list state are all supplied by
 * the caller.
 */
class FamilyHistoryContent(
    private val state: FamilyHistoryViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val listState: LazyListState
) {
    /**
     * Declared on BoxScope, so it can only be called inside a Box; the root column fills that box.
     */
    @Composable
    fun BoxScope.Content() {
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The family filter comes first, then one button per entry of pointStatuses() in that
            // order; the horizontal content padding insets the first and last buttons by 20dp.
            LazyRow(
                Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    item {
                        // Showing the sheet is a suspend call, so the plain click handler launches
                        // it on the passed scope.
                        SelectFamilyFilterButton(
                            text = state.selectedFamilyName(),
                            isSelected = state.isFamilyFilterSelected(),
                            onClick = { scope.launch { sheetState.show() } }
                        )
                    }
                    state.pointStatuses().forEach { status ->
                        item {
                            // Selection is membership in selectedPointStatuses(), so several
                            // statuses can show as selected at once; a click only forwards the
                            // status to the view model to toggle.
                            SelectPointFilterButton(
                                text = status.name.localizedString,
                                isSelected = status in state.selectedPointStatuses(),
                                onClick = { state.togglePointStatus(status) }
                            )
                        }
                    }
                }
            )
            // weight(1F) gives this box all the height left after the filter row, so the list
            // scrolls inside it. In the fade overlay, zIndex(2F) keeps it drawn above the list
            // declared after it, and the infinite end offset makes the gradient span its full 20dp
            // height.
            Box(Modifier.weight(1F).fillMaxWidth(), Alignment.TopStart) {
                // Fades the list out below the filter row.
                Box(
                    modifier = Modifier
                        .zIndex(2F)
                        .align(Alignment.TopCenter)
                        .height(20.dp)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.linearGradient(
                                0F to PaletteColors.paletteColor26,
                                1F to Color.Transparent,
                                start = Offset(0F, 0F),
                                end = Offset(0F, Float.POSITIVE_INFINITY)
                            )
                        )
                )
                // A count of zero picks the centered empty message; any other count shows the lazy
                // list.
                if (state.historyItemCount() == 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 80dp bottom padding against 16dp top shifts the centered message
                        // above the middle of the box.
                        Column(
                            Modifier
                                .padding(horizontal = 37.dp)
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.point_family_history_empty_title),
                                color = PaletteColors.emptyTitleColor,
                                style = AppTextStyles.emptyTitle
                            )
                        }
                    }
                } else {
                    // Entries come from familyHistoryItems with the same view model; the 30dp top
                    // padding starts the first entry below the 20dp fade when the list is at rest.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        content = { familyHistoryItems(state) },
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
                        verticalArrangement = Arrangement.spacedBy(26.dp)
                    )
                }
            }
        }
    }
}
