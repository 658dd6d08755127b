/*
 * Renders a meal ticket detail screen driven by TicketViewModel's uiState. The route collects that
 * state and draws nothing until it reaches TicketLoaded. It then hands the loaded detail to a
 * layout that stacks a colored header above a detail card inside one vertical scroll. Every user
 * action is passed down as a plain lambda and ends in a view model method, and most of them
 * receive the same detail instance that was rendered. The preview and ViewModelHost each build
 * their own view model and start loading it before the route reads any state.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

/**
 * Preview entry that, like ViewModelHost, creates its own view model instead of taking one as a
 * parameter.
 */
@Preview
@Composable
fun MealTicketDetailPreview(){

    val context = LocalContext.current

    // remember with no keys creates the view model and calls startLoading once, when this
    // composable enters composition. Recompositions reuse it and do not restart loading, while
    // leaving and re-entering composition builds a fresh one.
    val viewModel =  remember {
        TicketViewModel().also {
            it.startLoading(context)
        }
    }

    ThemeWrapper {
        MealTicketDetailRoute(viewModel = viewModel)
    }
}

@Composable
fun MealTicketDetailRoute(
    modifier : Modifier=Modifier,
    viewModel : TicketViewModel
){
    // uiState is collected only while the lifecycle is at least STARTED, and its current value is
    // read again when collection resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Binding the state to a local val lets the TicketLoaded branch smart-cast it, which a
    // delegated property cannot do.
    when (val state = uiState) {
        // While loading, and in any state other than TicketLoaded, nothing is drawn, so the screen
        // stays empty instead of showing a placeholder.
        TicketLoading -> Unit
        is TicketLoaded -> {
            // Each lambda below captures this info, so a click reports the detail from the
            // composition that created that lambda.
            val info = state.detail
            MealTicketDetailContent(
                modifier =modifier,
                type =viewModel.viewType, detail = info,
                onDismiss = { viewModel.onDismiss() },
                onSecondClick = { viewModel.onSecondClick(info) },
                onThirdClick = { viewModel.onThirdClick(info) },
                onFourthClick = { viewModel.onFourthClick(info) },
                onFifthClick = { viewModel.onFifthClick(info) },
                onSixthClick = { viewModel.onSixthClick(info) },
                onLinkClick = { link -> viewModel.onLinkClick(link) }
            )
        }
        else -> Unit
    }


    }



/**
 * The header takes the dismiss and second-click callbacks, and the card takes the third to sixth
 * clicks plus link clicks.
 */
@Composable
internal fun MealTicketDetailContent(modifier : Modifier=Modifier, type : TICKET_VIEW_TYPE, detail : ValidMealTicketDetail,onDismiss: () -> Unit ,onSecondClick: () -> Unit,onThirdClick: () -> Unit ,onFourthClick: () -> Unit,onFifthClick: () -> Unit,onSixthClick: () -> Unit,onLinkClick:(String)->Unit){

    // rememberScrollState keeps the scroll offset across recompositions.
    val scrollState = rememberScrollState()

    Box(modifier = modifier) {

        Column (

            modifier=Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            // The background and top-rounded shape are applied before the header appends its own
            // 36dp bottom padding, so the colored area extends through that padding.
            MealTicketHeader(modifier=Modifier.background(Color(detail.backgroundColor), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)).fillMaxWidth(),type=type,detail=detail,onDismiss=onDismiss,onSecondClick = onSecondClick)


            MealTicketDetailCard(modifier=Modifier.padding(vertical = 32.dp, horizontal = 34.dp).fillMaxWidth(),detail = detail,onThirdClick =onThirdClick, onFourthClick=onFourthClick, onFifthClick =onFifthClick , onSixthClick=onSixthClick,onLinkClick = onLinkClick)


        }
    }




}



/**
 * Builds a centered column of a title row with a close button, then detail info, usage counts and,
 * optionally, a use button.
 */
@Composable
internal fun MealTicketHeader(modifier : Modifier=Modifier, type : TICKET_VIEW_TYPE, detail : ValidMealTicketDetail, onDismiss: () -> Unit, onSecondClick : () -> Unit){

    Column(
        modifier=modifier.padding(bottom = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Box(
            modifier=Modifier
                .fillMaxWidth(),

            contentAlignment = Alignment.TopStart,
        ){

            // The title is centered and limited to 75% of the row, leaving 12.5% on each side; a
            // 360dp row gives a 270dp title with 45dp margins. A null title becomes an empty
            // string.
            Text(
                modifier=Modifier.align(Alignment.Center).fillMaxWidth(0.75f),
                text=detail.title?:"",color = HeaderContentColor,textAlign = TextAlign.Center,
                style = AppTypography.title
            )

            // Padding comes before size and clickable, so the tap target is only the 22dp icon,
            // while the unbounded 16dp-radius ripple draws a 32dp circle that reaches beyond it.
            Image(
                modifier=Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .size(22.dp)
                    .clickable(
                        indication = rememberRipple(bounded = false, radius = 16.dp),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onDismiss
                    )
                    .align(Alignment.CenterEnd),
                painter = painterResource(R.drawable.ic_pds_appbar_close_black_24dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(HeaderContentColor)
            )

        }

        MealTicketDetailInfo(Modifier.padding(horizontal = 30.dp).fillMaxWidth(), detail)

        // Usage info receives the view type plus the rest count, use count and total monthly
        // points taken straight from the detail.
        MealTicketUsageInfo(
            Modifier.padding(top = 20.dp, start = 30.dp, end = 30.dp).align(Alignment.CenterHorizontally),
            type, detail.mRestCount, detail.mUseCount, detail.mTotalMonthlyUsePoint
        )

        // The use button is shown only when the ticket provides button info
        detail.mMealTicketUseButtonInfo?.let { buttonInfo ->
            MealTicketUseButton(
                Modifier.padding(top = 22.dp, start = 30.dp, end = 30.dp).fillMaxWidth(),
                type, buttonInfo.mButtonLabel ?: "", onSecondClick
            )
        }
    }
}



/**
 * Shows the meal ticket detail route with a view model loaded for the current context.
 * */
@Composable
fun ViewModelHost() {

    val context = LocalContext.current

    // Creates and starts loading the view model once per entry into composition, the same way the
    // preview does.
    val viewModel =  remember {
        TicketViewModel().also {
            it.startLoading(context)
        }
    }

    ThemeWrapper {
        MealTicketDetailRoute(viewModel = viewModel)
    }
}
