/*
 * Builds Compose layouts for a point history screen: fixed-size spacer blocks arranged as a
 * loading placeholder, and a live screen that feeds a view model's UI state into a bottom sheet.
 * PlaceholderLayout and SectionContent lay out the same block tree, each ending with two
 * HistoryHeader rows. HistoryScreen keeps its sheet-related holders in remembered state and passes
 * them, with a coroutine scope and the model, into the lambda objects given to the sheet and the
 * back handler, so all of them share the same instances.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

/**
 * Reading value during composition subscribes the reading scope, so it recomposes when the holder
 * changes.
 */
fun readState(state: MutableState<PeriodInfo?>): PeriodInfo? = state.value


@Composable
fun HistoryHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With spacedBy(10.dp), this 38dp block plus the 10dp gap is taken out of the row
            // width before the weighted row is measured.
            SizedSpacer(width = 38.dp, height = 20.dp)

            // weight(1f) lets this row fill whatever width remains, and SpaceBetween pushes its
            // two blocks to opposite edges.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                SizedSpacer(width = 60.dp, height = 22.dp)
                SizedSpacer(width = 40.dp, height = 22.dp)
            }
        }

        // Because size comes before padding, the 4dp top padding sits inside the 60x16dp bounds
        // instead of adding to them; align(End) right-aligns the block in the Column.
        BoxWithModifier(
            modifier = Modifier.align(Alignment.End).size(width = 60.dp, height = 16.dp).padding(top = 4.dp)
        )
    }
}


@Composable
fun PlaceholderLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SizedSpacer(width = 100.dp, height = 20.dp)
                SizedSpacer(width = 90.dp, height = 40.dp)
            }
            SizedSpacer(width = 100.dp, height = 50.dp)
        }

        // Inside spacedBy(20.dp) this 30dp Spacer also gets a 20dp gap on each side, so the blocks
        // around it end up 70dp apart.
        Spacer(modifier = Modifier.height(30.dp))

        SizedSpacer(width = 140.dp, height = 30.dp)
        SizedSpacer(width = 180.dp, height = 40.dp)
        BoxWithModifier(modifier = Modifier.fillMaxWidth().height(60.dp))

        HistoryHeader()
        HistoryHeader()
    }
}

@Composable
fun HistoryScreen(model: PointOfferwallHistoryViewModel) {
    // remember keeps these holders across recompositions; both start at null.
    val showSheet = remember { mutableStateOf<PeriodInfo?>(null) }
    val selectedDate = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // The confirmStateChange callback is remembered, so the sheet state gets the same instance on
    // every recomposition.
    val sheetState = rememberSheetState(
        confirmStateChange = remember { BottomSheetStateLambda() }
    )

    BackHandler(onBack = HistorySheetExpander(sheetState, scope, model))

    // Collection runs only while the lifecycle is at least STARTED and stops when it drops below
    // that.
    val state = model.uiState.collectAsStateWithLifecycle()

    // The state holders are passed as objects rather than their values, so each lambda reads the
    // current value when it runs rather than a snapshot taken at composition.
    BottomSheetWithOptions(
        modifier = Modifier,
        sheetState = sheetState,
        content = OfferwallHistoryContent(state, selectedDate, showSheet, scope, model, sheetState),
        tracer = PointHistoryTopBarLambda(model),
        close = SheetBodyLambda(state, model, selectedDate, scope, showSheet, sheetState)
    )
}

@Composable
fun PlaceholderContent() {
    AppTheme(configuration = PlaceholderActions.content)
}

/**
 * The block tree is the same as in PlaceholderLayout but written out separately, so a change to
 * one does not carry over to the other.
 */
@Composable
fun SectionContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SizedSpacer(width = 100.dp, height = 20.dp)
                SizedSpacer(width = 90.dp, height = 40.dp)
            }
            SizedSpacer(width = 100.dp, height = 50.dp)
        }

        Spacer(modifier = Modifier.height(30.dp))

        SizedSpacer(width = 140.dp, height = 30.dp)
        SizedSpacer(width = 180.dp, height = 40.dp)
        BoxWithModifier(modifier = Modifier.fillMaxWidth().height(60.dp))

        HistoryHeader()
        HistoryHeader()
    }
}
