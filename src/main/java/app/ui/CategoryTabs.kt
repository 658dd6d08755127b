/*
 * Draws a sideways-scrolling row of pill-shaped category tabs with one highlighted. CategoryRow
 * puts a default-category tab first, with index -1, and then one Tab for each list entry. Every
 * tab reports a click through the same onSelected callback, passing its index and its Category.
 * The caller holds the selection: it passes the selected Category in and must update it in the
 * callback for the highlight to move, as both previews do with remembered state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Tab(
    tab: Category,
    selected: Category,
    index: Int = -1,
    onSelect: (Int, Category) -> Unit
) {
    // A tab is selected only when both id and name match, not by identity, so two distinct
    // Category objects with equal id and name are highlighted together.
    val isSelected = tab.categoryId == selected.categoryId && tab.categoryName == selected.categoryName
    // Background and selectable come before padding, so both the rounded fill and the click area
    // include the 16dp side padding. heightIn keeps each tab at least 42dp tall whatever its text.
    val tabModifier = Modifier
        .wrapContentSize()
        .heightIn(min = 42.dp)
        .background(
            if (isSelected) PaletteColors.highlightColor else PaletteColors.paletteColor01,
            RoundedCornerShape(96.dp)
        )
        .selectable(
            selected = isSelected,
            onClick = { onSelect(index,tab) },
            role = Role.Tab
        )
        .padding(horizontal = 16.dp)
    Box(
        modifier = tabModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = tab.categoryName!!,
            color = if (isSelected) PaletteColors.paletteColor26 else PaletteColors.paletteColor04,
            style = if (isSelected) TextStyles.selectedTab else TextStyles.tab
        )
    }
}

@Composable
fun CategoryRow(
    modifier: Modifier = Modifier,
    list: List<Category> = listOf(),
    selected: Category,
    onSelected: (index: Int, category: Category) -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenWidth = configuration.screenWidthDp.dp
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Leading tab for the default category
        item{
            // Index -1 marks this leading tab so a callback can tell it from list entries, which
            // start at 0.
            Tab(
                tab = Categories.defaultCategory(list.isNotEmpty()),
                selected = selected,
                index = -1,
                onSelect = onSelected
            )
        }

        // Indices count positions in list only, without the leading tab, so the third list entry
        // reports 2 even though it is the fourth tab on screen.
        itemsIndexed(list) { index,tab ->
            Tab(tab = tab, selected = selected, index = index, onSelect = onSelected)
        }
    }

}

@Preview
@Composable
private fun Preview() {
    val defCategory = Categories.defaultCategory(true)
    val category = Categories.category()
    val selectedCategory = remember { mutableStateOf(defCategory) }
    AppTheme {
        // The list contains defCategory itself, so while it is selected the leading tab and the
        // first list entry both light up. The two copies of category also highlight together when
        // either is clicked.
        CategoryRow(
            list = listOf(defCategory, category, category),
            selected = selectedCategory.value,
            onSelected = { _, c -> selectedCategory.value = c }
        )
    }
}

@Preview
@Composable
fun CategoryRowPreview() {
    val list = listOf(
        Category(0, "", "", Categories.CategoryType.All),
        Category(0, "", "", Categories.CategoryType.Favorite),
        Category(5, "", "", Categories.CategoryType.Normal),
        Category(15, "", "", Categories.CategoryType.Normal),
        Category(4, "", "", Categories.CategoryType.Normal),
        Category(13, "", "", Categories.CategoryType.Normal),
        Category(3, "", "", Categories.CategoryType.Normal),
        Category(6, "", "", Categories.CategoryType.Normal),
        Category(7, "", "", Categories.CategoryType.Normal),
        Category(16, "", "", Categories.CategoryType.Normal),
        Category(19, "", "", Categories.CategoryType.Normal),
        Category(8, "", "", Categories.CategoryType.Normal),
        Category(14, "", "", Categories.CategoryType.Normal)
    )
    // The first entry starts as the selection. The callback ignores the index and stores the
    // Category, and the recomposition that follows moves the highlight.
    var selectedCategory by remember { mutableStateOf(list.first()) }
    AppTheme {
        CategoryRow(
            list = list,
            selected = selectedCategory,
            onSelected = { _, c -> selectedCategory = c }
        )
    }
}
