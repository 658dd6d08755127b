package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Shows the banners stored under one key. Each key gets its own ViewModel through viewModel(key =
 * key), so two placements with different keys never share a banner list. It passes loop = false,
 * which turns off swiping, so only auto-scroll moves the pages.
 */
@Composable
fun BannerByKey(
    modifier: Modifier = Modifier,
    key: String,
    autoScroll: Boolean = true,
    intervalMillis: Long = 3000L,
    showIndicator: Boolean = false,
    contentScale: ContentScale = ContentScale.FillWidth,
    cornerRadius: Dp = 16.dp,
    padding: Dp = 10.dp,
    elevation: Dp = 10.dp,
    spacing: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    onClick: (Context, banner: FeatureBanner) -> Unit = BannerClickHandler.defaultOnClick(),
    vm: FeatureBannerViewModel = viewModel(key = key),
) {
    // Runs again only when key changes, so recomposing does not reload the banners.
    LaunchedEffect(key) {
        vm.loadBanners(key)
    }
    // Nothing is drawn until the ViewModel holds at least one banner.
    if (vm.getBanners().isNotEmpty()) {
        FeatureBannerPager(
            modifier = modifier,
            banners = vm.getBanners(),
            autoScroll = autoScroll,
            intervalMillis = intervalMillis,
            showIndicator = showIndicator,
            contentScale = contentScale,
            cornerRadius = cornerRadius,
            elevation = elevation,
            padding = padding,
            spacing = spacing,
            verticalPadding = verticalPadding,
            onClick = onClick,
            onPageChanged = null,
            loop = false,
        )
    }
}

/**
 * Page count given to the pager in FeatureBannerPager. Real banners repeat across these pages
 * through page % banners.size.
 */
const val maxBanners = 1000

/**
 * Draws the pages of a pagerState it does not own. Callers create and drive that state, and only
 * the remainder of a page number picks a banner. It expects banners to be non-empty, because the
 * modulo and the indicator both divide by its size.
 */
@Composable
fun PagerBanners(
    modifier: Modifier = Modifier,
    banners: List<FeatureBanner>,
    pagerState: PagerState,
    showIndicator: Boolean = false,
    contentScale: ContentScale = ContentScale.FillWidth,
    cornerRadius: Dp = 16.dp,
    elevation: Dp = 10.dp,
    padding: Dp = 10.dp,
    spacing: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    onClick: (Context, banner: FeatureBanner) -> Unit = BannerClickHandler.defaultOnClick(),
    loop: Boolean = true,
) {
    val ctx = LocalContext.current
    Box(modifier = modifier) {
        // With the default padding of 10dp this is 5dp. The side contentPadding is then 10 + 5 =
        // 15dp, which lets the edges of the neighbouring pages show.
        val halfSpacing = (padding / 2f)
        // userScrollEnabled takes loop, so loop = false keeps the user from swiping.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = spacing, bottom = verticalPadding),
            contentPadding = PaddingValues(horizontal = elevation + halfSpacing),
            userScrollEnabled = loop,
        ) { page ->
            val banner = banners[page % banners.size]

            BannerPagerItem(
                banner = banner,
                halfSpacing = halfSpacing,
                cornerRadius = cornerRadius,
                contentScale = contentScale,
                ctx = ctx,
                onClick = onClick
            )
        }
        // The default elevation and padding give an x offset of -(12 + 10 + 10) = -32dp from the
        // bottom-right corner.
        if (showIndicator) {
            PageIndicator(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = -(12.dp + elevation + padding), y = -(10.dp)),
                current = pagerState.currentPage % banners.size,
                count = banners.size,
            )
        }
    }
}

/**
 * 외부 배너 오토 스크롤
 * @param modifier 외부 여백 등
 * @param banners FeatureBanners
 * @param autoScroll 자동 스크롤
 * @param intervalMillis 스크롤 간격(ms)
 * @param showIndicator 페이지 인디케이터 출력
 * @param contentScale 이미지 스케일
 * @param cornerRadius 모서리 둥글기
 * @param elevation 외부 여백 등
 * @param padding 페이지 내부 배너 간 여백 등
 * @param spacing 상단 패딩
 * @param verticalPadding 하단 패딩
 * @param onClick 페이지 클릭콜백 (context 와 항목)
 * @param onPageChanged 페이지 변경 콜백
 * @param loop 사용자 스크롤 허용
 */
@Composable
fun FeatureBannerPager(
    modifier: Modifier = Modifier,
    banners: List<FeatureBanner>?,
    autoScroll: Boolean = true,
    intervalMillis: Long = 3000L,
    showIndicator: Boolean = false,
    contentScale: ContentScale = ContentScale.FillWidth,
    cornerRadius: Dp = 16.dp,
    elevation: Dp = 10.dp,
    padding: Dp = 10.dp,
    spacing: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    onClick: (Context, banner: FeatureBanner) -> Unit = BannerClickHandler.defaultOnClick(),
    onPageChanged: ((page: Int, banner: FeatureBanner) -> Unit)? = null,
    loop: Boolean = true
) {
    // Returns before any remember call when there is nothing to show. After this check, banners is
    // treated as non-null.
    if (banners.isNullOrEmpty()) return
    val ctx = LocalContext.current
    // Read from the Context on each composition. When it is true, no auto-scroll effect is
    // composed at all.
    val autoScrollDisabled = AutoScrollSettings.isAutoScrollDisabled(ctx)
    // start in the middle so the pager can be scrolled in both directions
    val pagerState = rememberPagerState(initialPage = maxBanners / 2 + 1, pageCount = { maxBanners })

    // Auto-scroll needs autoScroll to be true, more than one banner, and the setting not disabled.
    if (autoScroll && banners.size > 1 && !autoScrollDisabled) {
        val lifeCycleOwner = LocalLifecycleOwner.current
        // Remembered flag that lets the timing loop skip a step while any scroll is in progress.
        val isRunning = remember {
            mutableStateOf(true)
        }
        LaunchedEffect(lifeCycleOwner) {
            // The loop runs only while the lifecycle is at least RESUMED. It is cancelled on pause
            // and starts again with a fresh delay on resume.
            lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(intervalMillis)
                    if (isRunning.value) {
                        // Moves one page forward instead of wrapping. Starting at page 501 with 3
                        // banners, page 501 % 3 = 0 shows the first banner, and page 502 shows the
                        // second.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
        }
        // Runs again whenever the scroll state flips. This covers user drags and also the
        // auto-scroll animation itself, and isRunning follows the state in both cases.
        LaunchedEffect(pagerState.isScrollInProgress) {
            isRunning.value = !pagerState.isScrollInProgress
        }
    }
    if (onPageChanged != null)
        LaunchedEffect(pagerState) {
            val page = pagerState.currentPage
            onPageChanged(page, banners[page % banners.size])
        }
    PagerBanners(
        modifier = modifier,
        banners = banners,
        pagerState = pagerState,
        showIndicator = showIndicator,
        contentScale = contentScale,
        cornerRadius = cornerRadius,
        elevation = elevation,
        padding = padding,
        spacing = spacing,
        verticalPadding = verticalPadding,
        onClick = onClick,
        loop = loop,
    )
}

/**
 * The indicator expects current to be zero-based and shows it shifted by one next to count.
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    current: Int,
    count: Int
) {
    Text(
        text = "${current + 1}" + "" + count,
        modifier = modifier
            .background(PageIndicatorBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = PageIndicatorTextColor,
        style = BannerTypography.pageIndicator,
    )
}

/**
 * Older pager that keeps its own state in the ViewModel and its own 3-second cycle. The pager page
 * count equals the banner count, so paging does not repeat the list endlessly here.
 */
@Deprecated(message = "use RollingFeatureBanner(bannerKey)")
@Composable
fun LegacyBanner(
    key: String,
    autoScroll: Boolean = true,
    cornerRadius: Dp = 0.dp,
    elevation: Dp = 10.dp,
    padding: Dp = 10.dp,
    spacing: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    onClick: (Context, banner: FeatureBanner) -> Unit = BannerClickHandler.defaultOnClick(),
    vm: FeatureBannerViewModel = viewModel(key = key),
    loop: Boolean = true
) {
    val ctx = LocalContext.current
    vm.setSearching(autoScroll)
    // Written on every composition, so a change to the setting is picked up the next time this
    // recomposes.
    vm.autoScrollDisabled = AutoScrollSettings.isAutoScrollDisabled(ctx)
    // Comparing against the stored bannerKey makes the refresh run only when the key actually
    // changes, not on every recomposition.
    if (key != vm.bannerKey) {
        vm.bannerKey = key
        vm.viewModelScope.launch {
            vm.refreshBanners()
        }
    }
    // The pageCount lambda reads the current list, so the count follows refreshes.
    val pagerState = rememberPagerState(
        initialPage = if (vm.isLooping()) 2 else 0,
        pageCount = { vm.getBanners().size },
    )
    var timer by remember { mutableStateOf<Timer?>(null) }
    var lastScrolled by remember { mutableStateOf(0L) }
    val halfSpacing = padding / 2f
    if (vm.getBanners().isNotEmpty()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = spacing, bottom = verticalPadding)
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = elevation + halfSpacing),
            userScrollEnabled = loop,
        ) { page ->
            val banners = vm.getBanners()
            BannerPagerItem(
                banner = banners[page % banners.size],
                halfSpacing = halfSpacing,
                cornerRadius = cornerRadius,
                ctx = ctx,
                onClick = onClick
            )
        }
        // Keyed on a timestamp. Each time scrolling stops, lastScrolled changes, this effect
        // restarts, waits 3 seconds and advances one page. That animation stops in turn and sets a
        // new timestamp, which keeps the cycle going.
        LaunchedEffect(lastScrolled) {
            if (vm.autoScrollDisabled) return@LaunchedEffect
            delay(3000L)
            // The modulo wraps the last page back to the first. With 4 banners, page 3 scrolls to
            // (3 + 1) % 4 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % vm.getBanners().size)
        }
        // When scrolling ends and auto-scroll is allowed, a new timestamp restarts the delay
        // above. A swipe by the user therefore postpones the next automatic move.
        LaunchedEffect(pagerState.isScrollInProgress) {
            timer?.cancel()
            timer = null
            if (!pagerState.isScrollInProgress && !vm.autoScrollDisabled) {
                lastScrolled = System.currentTimeMillis()
            }
        }
    }

}
