/*
 * Draws a category screen: a row of categories on top and, below it, a scrolling list with a 20 dp
 * fade over its top edge. The constructor takes the view model, coroutine scope, list state and
 * three click callbacks, and renderContent passes them into the row and list builders. The same
 * listState goes to both CategoryClickLauncher and the LazyColumn, so the two share one scroll
 * state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class CategoryScreenContent(
    private val categoryData: CategoryViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onCategoryClick: (Int, CategoryHolder.CategoryType) -> Unit,
    private val onItemSelect: (MallInfo) -> Unit,
    private val onTitleClick: (Int, String) -> Unit
) {
    /**
     * values is applied before background, so the padded margin is left unpainted and only the
     * inner area gets paletteColor26.
     */
    @Composable
    fun renderContent(values: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .background(PaletteColors.paletteColor26()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected category is read from the view model on every recomposition, and a new
            // CategoryClickLauncher is built each time.
            CategoryRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 16.dp),
                categories = categoryData.categories,
                selected = categoryData.getSelectedCategory(),
                onCategoryClick = CategoryClickLauncher(scope, listState, onCategoryClick, categoryData)
            )
            // Box draws its children in order, so the gradient Box declared after the LazyColumn
            // is drawn over the list's top.
            Box(modifier = Modifier.fillMaxSize().background(PaletteColors.paletteColor24)) {
                // The 24 dp bottom content padding lets the last item scroll clear of the bottom
                // edge.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                    content = HistoryLazyListBuilder(categoryData, onItemSelect, onTitleClick, scope)
                )
                // White-to-transparent fade over the top edge of the list
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(Color(0xFFFFFFFF), Color(0x00FFFFFF))
                            )
                        )
                )
            }
        }
    }
}
