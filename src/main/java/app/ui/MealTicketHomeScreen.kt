/*
 * Builds a home screen as a pull-to-refresh box around two equal-width columns that scroll
 * vertically together. The left column holds member, promotion, meal ticket, welcome, point,
 * option, card and logout sections, and the right column holds payment items and recent activity.
 * Every section reads from one ui state collected from the view model. Each click, show, select or
 * toggle callback goes straight back to a matching view model method, so the screen keeps only
 * scroll and refresh state of its own. Optional sections appear only when their state field is
 * non-null, and some need a further check.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Opting in is needed because the Material pull-refresh state, modifier and indicator are
 * experimental APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MealTicketHomeScreen(
    modifier: Modifier,
    viewModel: FlowViewModel
) {
    val context = LocalContext.current
    // A single scroll state is applied to the Row rather than to each Column, so both columns
    // scroll as one block.
    val scrollState = rememberScrollState()
    // The refresh state reads viewModel.loading on each recomposition, and pulling down calls
    // startCollecting on the view model.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.loading.value,
        onRefresh = { viewModel.startCollecting() }
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and
    // reading .value makes the screen recompose on every new emission.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The pull gesture is attached to the caller's modifier, so the whole box, including both
    // columns, responds to it.
    val refreshModifier = modifier.pullRefresh(pullRefreshState)
    // The same 20 dp value sets the outer horizontal padding, the gap between the columns and the
    // bottom gap under most sections.
    val paddingHorizontal = 20.dp
    Box(modifier = refreshModifier) {
        // Two columns side by side, scrolled together
        Row(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(horizontal = paddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(paddingHorizontal)
        ) {
            // Both columns use weight 1f, so they split the width left after padding and spacing
            // equally.
            Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                MemberHeader(
                    Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                    uiState.headerInfo,
                    uiState.memberInfo,
                    { name, params -> viewModel.onHeaderAction(name, params) },
                    { name, params -> viewModel.onHeaderLinkClick(name, params) }
                )
                // The banner gets the first image, or null when the image list is null.
                uiState.promotion?.let { promotion ->
                    PromotionBanner(
                        Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                        promotion.title,
                        promotion.images?.get(0),
                        promotion.detail,
                        { item -> viewModel.onPromotionShown(item) },
                        { name, params -> viewModel.onPromotionClick(name, params) },
                        { name, params -> viewModel.onPromotionClose(name, params) }
                    )
                }
                // The divider depends only on a non-null company, not on isMealTicketAvailable, so
                // it can appear even when the meal ticket banner below is skipped.
                if (uiState.promotion != null && uiState.myBizCompany != null) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = paddingHorizontal),
                        thickness = 1.dp,
                        color = PaletteColors.dividerColor()
                    )
                }
                // The meal ticket banner needs both a non-null company and isMealTicketAvailable
                // returning true, and its title and image are null when mealTicketAvailableFeature
                // is null.
                uiState.myBizCompany?.let { company ->
                    if (company.isMealTicketAvailable()) {
                        MealticketBanner(
                            Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                            company.mealTicketAvailableFeature?.title,
                            company.mealTicketAvailableFeature?.imageUrl,
                            company.myMealticketBanner,
                            { item -> viewModel.onMealTicketBannerShown(item) },
                            { name, params -> viewModel.onMealTicketBannerClick(name, params) }
                        )
                    }
                }
                uiState.welcomeInfo?.let { welcomeInfo ->
                    WelcomeSection(
                        Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                        welcomeInfo
                    ) { name, params -> viewModel.onWelcomeClick(name, params) }
                }
                // Only a positive balance shows the section, so null, zero or negative values hide
                // it. The extra start and end padding indents it more than its neighbours.
                uiState.pointBalance?.let { pointBalance ->
                    if (pointBalance > 0) {
                        PointSection(
                            Modifier.padding(start = paddingHorizontal, end = paddingHorizontal, bottom = paddingHorizontal).fillMaxWidth(),
                            pointBalance
                        ) { name, params -> viewModel.onPointClick(name, params) }
                    }
                }
                // The option section is always drawn, whatever the option fields hold.
                OptionSection(
                    Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                    uiState.options,
                    uiState.selectedOption,
                    uiState.optionTitle,
                    uiState.optionMessage,
                    uiState.optionEnabled,
                    { item -> viewModel.onOptionSelect(item) },
                    { item -> viewModel.onOptionToggle(item) },
                    { name, params -> viewModel.onOptionClick(name, params) }
                )
                // Null counts become an empty string instead of the text "null"; for example, a
                // cardCount of 3 becomes "3".
                val cardCount: String = uiState.cardCount?.toString() ?: ""
                val couponCount: String = uiState.couponInfo?.count?.toString() ?: ""
                val pointAmount: String = uiState.pointInfo?.amount?.toString() ?: ""
                MyCardOptions(
                    Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                    cardCount,
                    couponCount,
                    pointAmount,
                    uiState.pointInfo?.status == "\u000c"
                ) { name, params -> viewModel.onMyCardClick(name, params) }
                // The 60 dp bottom padding leaves space below the last item of the left column.
                LogoutRow(
                    Modifier.padding(start = 4.dp, end = 4.dp, bottom = 60.dp).fillMaxWidth(),
                    uiState.memberInfo,
                    { item -> viewModel.onLogoutClick(item) },
                    { item -> viewModel.onSettingsClick(item) }
                )
            }
            // The right column scrolls with the left one through the shared Row scroll state.
            Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                PaymentItemList(
                    Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                    uiState.paymentItems,
                    uiState.selectedPayment?.selectedId,
                    { item -> viewModel.onPaymentItemSelect(item) },
                    { name, params -> viewModel.onPaymentItemClick(name, params) },
                    { item -> viewModel.onPaymentItemShown(item) },
                    { name, params -> viewModel.onPaymentItemEvent(name, params) }
                )
                RecentSection(
                    Modifier.padding(bottom = paddingHorizontal).fillMaxWidth(),
                    uiState.recentItems,
                    uiState.recentTotal,
                    { name, params -> viewModel.onRecentClick(name, params) },
                    { item -> viewModel.onRecentShown(item) },
                    { item -> viewModel.onRecentMoreClick(item) }
                )
                // The 40 dp bottom padding ends the right column.
                FooterText("", Modifier.padding(bottom = 40.dp).fillMaxWidth())
            }
        }
        // The indicator is declared after the Row, so it draws on top, centred at the top of the
        // box. Its refreshing flag reads viewModel.loadingState, and scale = true sizes it with
        // the pull progress.
        PullRefreshIndicator(
            refreshing = viewModel.loadingState.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = PaletteColors.indicatorColor(),
            scale = true
        )
    }
}
