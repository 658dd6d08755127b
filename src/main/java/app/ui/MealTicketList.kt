/*
 * Builds the meal ticket screens in Jetpack Compose. MealTicketScreen keeps one FeatureViewModel,
 * asks it to load the ticket list and hands it to the theme's content. MealTicketPager shows a
 * horizontal pager of ticket pages, with a dot indicator under it when there are several tickets.
 * MealTicketContent picks the layout for one ticket from its type and passes it fixed action
 * objects. A few layouts also get the view model's loading flag and a handler that wraps the view
 * model.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import com.ixdatro.payco.mealticket.home.model.MealTicketType

@Composable
fun MealTicketContent(modifier: Modifier, info: MealTicketInfo, viewModel: FeatureViewModel) {
    // Each ticket type maps to exactly one layout call. HIDDEN, and any type not listed, renders
    // nothing, so such a ticket still takes a pager page but that page is empty.
    when (info.type) {
        MealTicketType.ACTIONS -> showTicketActions(modifier, info, ActionsPrimaryAction.INSTANCE, ActionsSecondaryAction.INSTANCE)
        MealTicketType.BODY -> showTicketBody(modifier, info, BodyPrimaryAction.INSTANCE, BodySecondaryAction.INSTANCE, BodyTertiaryAction.INSTANCE)
        MealTicketType.HEADER -> showTicketHeader(modifier, info, TicketLongPressActionA.INSTANCE, HeaderSecondaryAction.INSTANCE)
        // OPTIONS, TOGGLE and CARD are the only branches given viewModel.isLoading and an object
        // built on the view model. The other branches get only the ticket and shared INSTANCE
        // singletons.
        MealTicketType.OPTIONS -> showTicketOptions(modifier, info, viewModel.isLoading, OptionsPrimaryAction.INSTANCE, OptionsSecondaryAction.INSTANCE, SetFlagAction(viewModel))
        MealTicketType.DETAIL -> showTicketDetail(modifier, info, DetailPrimaryAction.INSTANCE, DetailSecondaryAction.INSTANCE, DetailTertiaryAction.INSTANCE)
        MealTicketType.SECTION -> showTicketSection(modifier, info, SectionPrimaryAction.INSTANCE, SectionSecondaryAction.INSTANCE, SectionTertiaryAction.INSTANCE)
        MealTicketType.FOOTER -> showTicketFooter(modifier, info, FooterPrimaryAction.INSTANCE, FooterSecondaryAction.INSTANCE, FooterTertiaryAction.INSTANCE)
        MealTicketType.SUMMARY -> showTicketSummary(modifier, info, SummaryPrimaryAction.INSTANCE, SummarySecondaryAction.INSTANCE, SummaryTertiaryAction.INSTANCE)
        MealTicketType.TOGGLE -> showTicketWithToggle(modifier, info, viewModel.isLoading, TogglePrimaryAction.INSTANCE, ToggleSecondaryAction.INSTANCE, ToggleTertiaryAction.INSTANCE, BooleanToggleHandler(viewModel))
        MealTicketType.CARD -> showTicketCard(modifier, info, viewModel.isLoading, CardPrimaryAction.INSTANCE, CardSecondaryAction.INSTANCE, CardTertiaryAction.INSTANCE, FlagUpdateAction(viewModel))
        MealTicketType.THREE_ACTIONS -> MealTicketThreeActions(modifier, info, ThreeActionsPrimaryAction.INSTANCE, ThreeActionsSecondaryAction.INSTANCE, ThreeActionsTertiaryAction.INSTANCE)
        MealTicketType.TWO_ACTIONS_ALT -> MealTicketTwoActionsAlt(modifier, info, TwoActionsAltPrimaryAction.INSTANCE, TwoActionsAltSecondaryAction.INSTANCE)
        MealTicketType.THREE_ACTIONS_B -> MealTicketThreeActionsB(modifier, info, ThreeActionsBPrimaryAction.INSTANCE, ThreeActionsBSecondaryAction.INSTANCE, ThreeActionsBTertiaryAction.INSTANCE)
        MealTicketType.THREE_ACTIONS_C -> MealTicketThreeActionsC(modifier, info, ThreeActionsCPrimaryAction.INSTANCE, ThreeActionsCSecondaryAction.INSTANCE, ThreeActionsCTertiaryAction.INSTANCE)
        MealTicketType.THREE_ACTIONS_ALT -> MealTicketThreeActionsAlt(modifier, info, ThreeActionsAltPrimaryAction.INSTANCE, ThreeActionsAltSecondaryAction.INSTANCE, ThreeActionsAltTertiaryAction.INSTANCE)
        MealTicketType.TWO_ACTIONS -> MealTicketTwoActions(modifier, info, TwoActionsPrimaryAction.INSTANCE, TwoActionsSecondaryAction.INSTANCE)
        MealTicketType.TWO_ACTIONS_B -> MealTicketTwoActionsB(modifier, info, TwoActionsBPrimaryAction.INSTANCE, TwoActionsBSecondaryAction.INSTANCE)
        MealTicketType.TWO_ACTIONS_C -> MealTicketTwoActionsC(modifier, info, TwoActionsCPrimaryAction.INSTANCE, TwoActionsCSecondaryAction.INSTANCE)
        MealTicketType.LIST -> showTicketList(modifier, info, ListPrimaryAction.INSTANCE, ListSecondaryAction.INSTANCE)
        MealTicketType.HIDDEN -> {}
        else -> {}
    }
}
@Composable
fun PageIndicator(modifier: Modifier, count: Int, state: PagerState) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // One indicator per page. A count of zero leaves the Row empty.
            for (i in 0 until count) {
                // The alpha animates towards 1 for the current page and 0.3 for the others. It
                // re-animates whenever currentPage changes.
                val alpha = animateFloatAsState(targetValue = if (i == state.currentPage) 1f else 0.3f)
                // The extra width animates between 15dp for the current page and 0dp for the
                // others. Only the current dot stretches.
                val width = animateDpAsState(targetValue = if (i == state.currentPage) 15.dp else 0.dp)
                // animateFloatAsState returns the same State instance across recompositions.
                // Keying remember on it therefore builds the graphics-layer block once per dot,
                // not on every frame.
                Row(modifier = Modifier.graphicsLayer(remember(alpha) { IndicatorGraphicsLayer(alpha) }), verticalAlignment = Alignment.Top) {
                    // Each dot is always 5dp high and 5dp plus the animated extra wide. For
                    // example, with 4 pages and currentPage 2, dot 2 settles at 20dp by 5dp at
                    // alpha 1, and dots 0, 1 and 3 at 5dp by 5dp at alpha 0.3.
                    Canvas(
                        modifier = Modifier
                            .height(5.dp)
                            .width(5.dp + width.value),
                        onDraw = remember(width) { IndicatorCanvasDraw(width) }
                    )
                }
            }
        }
    }
}
@Composable
fun MealTicketPager(modifier: Modifier, list: List<MealTicketInfo>, viewModel: FeatureViewModel) {
    // The pager starts at page 0 with no offset. Its page count comes from the lambda built over
    // the ticket list.
    val state = rememberPagerState(0, 0f, MealTicketCountLambda(list))
    state.targetPage
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start
    ) {
        // The 20dp horizontal content padding narrows each page so the edges of neighbouring pages
        // can show. The 8dp page spacing separates those edges.
        HorizontalPager(
            state = state, modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 20.dp), pageSpacing = 8.dp, pageContent = PagerPageContentLambda(list, viewModel)
        )
        // The indicator is shown only for two or more tickets, using list.size as the dot count. A
        // single ticket shows just the pager.
        if (list.size > 1) PageIndicator(Modifier.fillMaxWidth(), list.size, state)
    }
}
@Composable
fun MealTicketScreen() {
    // remember keeps the same view model instance across recompositions of this screen, so its
    // state is not lost.
    val viewModel = remember { FeatureViewModel() }
    viewModel.loadTicketList()
    // The theme's content lambda receives the view model, which links the loaded list to the rest
    // of the UI.
    AppTheme(content = ComposableListLambda(viewModel))
}
