/*
 * Builds a vertical snapping picker. snapLazyList sizes a Box to show visibleCount rows above and
 * below a centre row, fills a LazyColumn through LazyMethodListContent, and draws two dividers
 * over that centre row. One listState is shared by the column, the snap fling behaviour, a derived
 * first-visible index and two launched effects: one calls ScrollToTopCoroutine when the list size
 * changes, and the other calls ScrollToItemCoroutine with onSelect when the derived index changes.
 * previewSnapList passes ten sample entries and a remembered index to TransferListScreen inside
 * AppTheme.
 */
package app.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun previewSnapList() {

    // The index state survives recomposition, but the list below is rebuilt on every
    // recomposition.
    val selectedItemIndex = remember { mutableIntStateOf(0) }

    val currentList = mutableListOf<PeriodDetailByDate>().apply {
        // it+1 makes the ten entries run from 1 to 10.
        repeat(10) {
            add(PeriodDetailByDate(it+1))
        }
    }

    AppTheme {
        TransferListScreen(
            list = currentList,
            selectedIndex = selectedItemIndex
        )
    }
}

/**
 * 固定高度的 Box
 */
@Composable
fun fixedHeightBox(
    modifier: Modifier = Modifier,
    height: Dp,
    content: @Composable BoxScope.() -> Unit = DefaultBoxContent
) {
    // Only the height is fixed here; width and other sizing come from the caller's modifier.
    Box(
        modifier = modifier
            .height(height),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * 带聚焦指示器的滑动选择器
 *
 * @param modifier 修饰符
 * @param initialIndex 初始选中项索引
 * @param itemCount 列表项总数
 * @param list 列表数据
 * @param itemSize 列表项高度
 * @param visibleCount 选中项上下各显示的项数
 * @param onSelect 选中回调
 */
@Composable
fun snapLazyList(
    modifier: Modifier,
    initialIndex: Int = 0,
    itemCount: Int,
    list: List<LabelItem> = arrayListOf(),
    itemSize: Dp = 35.dp,
    visibleCount: Int = 2,
    onSelect: (index: Int) -> Unit
) {
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = initialIndex
    )

    // With the default visibleCount of 2, childCount is 5: two rows above, the centre row and two
    // rows below.
    val childCount = remember(visibleCount) { visibleCount * 2 + 1 }
    // The height is childCount rows, e.g. 5 × 35 dp = 175 dp, so exactly that many rows fit in the
    // Box.
    val listHeight = remember(itemSize, childCount) { (childCount * itemSize.value).dp }

    // derivedStateOf notifies readers only when the computed value changes, so the effect keyed on
    // it restarts only then.
    val firstVisibleItemIndex by remember {
        derivedStateOf {
            FirstVisibleItemIndexProvider(listState)
        }
    }

    val scope = rememberCoroutineScope()

    // The fling behaviour is built on the same listState, so flings settle with an item snapped
    // into place.
    val flingBehavior = rememberSnapFlingBehavior(
        lazyListState = listState
    )

    // Keyed on list.size, this runs on first composition and again only when the count changes,
    // not when entries change at the same size.
    LaunchedEffect(list.size) {
        ScrollToTopCoroutine(
            listState = listState
        )
    }

    Box(
        modifier = modifier
            .height(listHeight),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            LazyMethodListContent(
                itemAmount = visibleCount,
                list = list,
                itemSize = itemSize,
                itemCount = itemCount,
                scope = scope,
                onSelect = onSelect,
                listState = listState
            )
        }

        // This one-row-tall band is centred in the childCount-row Box and drawn after the
        // LazyColumn, so its dividers sit on top of the list and frame the middle row.
        Column (
            modifier = Modifier
                .align(Alignment.Center)
                .height( itemSize )
                .fillMaxWidth() ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = getPaletteColor05()
            )
            // The weighted spacer pushes the second divider to the bottom edge of the band.
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = paletteColor08
            )
        }
    }

    // Each change of the derived index cancels any running call and starts ScrollToItemCoroutine
    // again.
    LaunchedEffect(firstVisibleItemIndex) {
        ScrollToItemCoroutine(
            listItemAmount = visibleCount,
            listState = listState,
            onSelect = onSelect
        )
    }
}
