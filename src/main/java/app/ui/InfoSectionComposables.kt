/*
 * Shows a list of checkable items inside a bottom sheet. ItemSheet hosts a full-screen tappable
 * area behind the sheet. A tap raises a counter and opens the sheet. The sheet's content is
 * MessageSheet, which draws a title, an optional subtitle and a lazy list of CheckItemRow entries.
 * When a row reports a change, ItemSheet records the (checked, text) pair in checkOption and hides
 * the sheet. buildItems supplies ten placeholder rows used by default and by the preview.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

// Sheet filled with the sample items.
@Composable
private fun Preview() {
    // Title and subtitle are both empty, so the blank subtitle is skipped and only the title line
    // and rows are laid out.
    MessageSheet(
        title = "",
        subtitle = "",
        items = buildItems(),
        onCheckedChange = { _, _ -> }
    )
}

@Composable
fun ItemSheet(items: List<CheckItem> = buildItems()) {
    // Starts at 1, so the itemDec > 0 check handed to confirmValueChange is true from the first
    // composition, and clicks only raise it.
    var itemDec = remember { 1 }
    val scope = rememberCoroutineScope()
    // The confirmValueChange lambda ignores the target value and decides only from itemDec, so
    // showing and hiding are judged by the same test.
    val state = rememberSheetState(confirmValueChange = { itemDec > 0 })
    // Holds the last pair reported by a row; it starts as unchecked with empty text.
    val checkOption = remember { mutableStateOf(CsvOption(false, "")) }
    // sheetContent supplies the sheet body, and the trailing lambda supplies the layer drawn
    // behind it.
    BottomSheetWithOptions(
        modifier = Modifier.fillMaxSize(),
        state = state,
        sheetContent = {
            MessageSheet(
                title = "",
                items = items,
                onCheckedChange = { checked, text ->
                    checkOption.value = CsvOption(checked, text)
                    scope.launch { state.hide() }
                }
            )
        }
    ) {
        // Fills the whole screen so a tap anywhere outside the sheet opens it; show() runs in the
        // remembered coroutine scope.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    itemDec += 1
                    scope.launch { state.show() }
                }
        )
    }
}

@Composable
fun MessageSheet(
    title: String,
    subtitle: String? = null,
    changes: Boolean = false,
    items: List<CheckItem>,
    openCategories: (Context, String, String) -> Unit = CategoryActions.defaultOpenCategories(),
    onCheckedChange: (Boolean, String) -> Unit
) {
    // Remembered so the scroll position survives recomposition; it is also read below to decide
    // when to draw the fade.
    val state = rememberLazyListState()
    val configuration = LocalConfiguration.current
    // Used in dp; for example, an 800 dp screen caps the sheet at 480 dp.
    val screenHeight = configuration.screenHeightDp
    val context = LocalContext.current

    // At most 60% of the screen height
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(min = 0.dp, max = (screenHeight * 0.6f).dp)
            .background(colorResource(id = R.color.pds_payco_white))
    ) {
        // When true, title and subtitle go through RichText; otherwise they use plain Text with
        // the same padding, colour and styles, plus a fixed 13 sp subtitle.
        if (changes) {
            RichText(
                Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                title,
                colorResource(id = R.color.pds_payco_black),
                style = AppTextStyles.title
            )
            // A null, empty or whitespace-only subtitle draws nothing, so no 8 dp gap is left
            // under the title.
            if (!subtitle.isNullOrBlank()) {
                RichText(
                    Modifier
                        .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    subtitle,
                    colorResource(id = R.color.pds_payco_black),
                    style = AppTextStyles.body
                )
            }
        } else {
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = colorResource(id = R.color.pds_payco_black),
                style = AppTextStyles.title
            )
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = colorResource(id = R.color.pds_payco_black),
                    fontSize = 13.sp,
                    style = AppTextStyles.body
                )
            }
        }
        // Later children of a Box are drawn over earlier ones, which lets the fade overlay sit on
        // top of the list.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = state
            ) {
                // Each row receives openCategories with the composition's Context already bound,
                // so rows only pass a name and a link.
                items(items) { item ->
                    CheckItemRow(
                        item = item,
                        onCheckedChange = onCheckedChange,
                        onOpen = { name, link -> openCategories(context, name, link) }
                    )
                }
            }
            // Fades the top edge of the list while it scrolls
            if (state.isScrollInProgress) {
                // The 20 dp gradient runs from white to transparent and is composed only while a
                // scroll is in progress.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    colorResource(id = R.color.pds_payco_white),
                                    colorResource(id = android.R.color.transparent)
                                )
                            )
                        )
                )
            }
        }
    }
}

/**
 * Returns ten entries with empty strings: the first six carry true and the last four carry false.
 */
fun buildItems(): List<CheckItem> = ArrayList<CheckItem>().apply {
    add(SheetItem("", "", true))
    add(SheetItem("", "", true))
    add(SheetItem("", "", true))
    add(SheetItem("", "", true))
    add(SheetItem("", "", true))
    add(SheetItem("", "", true))
    add(SheetItem("", "", false))
    add(SheetItem("", "", false))
    add(SheetItem("", "", false))
    add(SheetItem("", "", false))
}
