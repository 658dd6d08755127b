/*
 * Draws one HomeWelfarePoint as a rounded card, 220dp tall, colored by the point's own
 * backgroundColor() and fontColor(). A tap on the card body hands the point to onClick, and the
 * bottom action button hands it to onPointDetail, so the caller decides what each gesture does.
 * The upper area shows the name, the total amount and the available amount, each only when its
 * field is non-null. The preview renders the card inside AppTheme with every field filled in.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

@Composable
fun WelfarePointCard(
    modifier: Modifier,
    point: HomeWelfarePoint,
    onClick: (HomeWelfarePoint) -> Unit,
    onPointDetail: (HomeWelfarePoint) -> Unit,
) {
    // The caller's modifier goes on this outer Box, so outside padding or placement stays outside
    // the clipped, clickable surface below.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: clip comes before background so the color stays inside the
        // rounded corners, and before clickable so the ripple follows the same shape. The fixed
        // height keeps every card the same size whatever its content.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color = point.backgroundColor())
                .clickable(onClickLabel = "") {
                    onClick(point)
                }
                .height(220.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The top padding is zero because the inner column adds its own 30dp at the top. The
            // 24dp at the bottom keeps the action button off the card edge.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this Box all the height the ActionButton leaves free, which
                // pins the button to the bottom of the 220dp card.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(top = 30.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // When name is null no Text is emitted, and spacedBy only puts its 12dp
                        // between children that are present, so no empty gap remains.
                        point.name?.let { text ->
                            Text(
                                text = text,
                                color = point.fontColor(),
                                style = TextStyles.pointName,
                            )
                        }
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title falls back to a string resource only when desc is null.
                            // The amount string is shown exactly as given, with no formatting
                            // here.
                            point.point?.let { pointValue ->
                                LabeledMessage(
                                    modifier = Modifier.fillMaxWidth(),
                                    title = point.desc ?: stringResource(R.string.home_mealticket_point_description_label_total_point),
                                    message = pointValue,
                                    titleStyle = TextStyles.pointLabel,
                                    titleColor = point.fontColor().copy(alpha = 0.7f),
                                    messageStyle = TextStyles.pointAmount,
                                    messageColor = point.fontColor(),
                                )
                            }
                            // Both the label and the amount use 0.7 alpha, while the total above
                            // uses full color for its amount, so the total stands out more.
                            point.availablePoint?.let { availablePointValue ->
                                LabeledMessage(
                                    modifier = Modifier.fillMaxWidth(),
                                    title = stringResource(R.string.home_mealticket_point_description_label_available_point),
                                    message = availablePointValue,
                                    titleStyle = TextStyles.pointLabel,
                                    titleColor = point.fontColor().copy(alpha = 0.7f),
                                    messageStyle = TextStyles.availablePointAmount,
                                    messageColor = point.fontColor().copy(alpha = 0.7f),
                                )
                            }
                        }
                    }
                }
                // The button text always comes from a fixed resource, not from the point's own
                // actionButtonText field.
                ActionButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.mealticket_common_use),
                ) {
                    onPointDetail(point)
                }
            }
        }
    }
}

/**
 * The preview sets every optional field, so all three text blocks and the button show up together.
 */
@Preview
@Composable
fun WelfarePointCardPreview() {
    AppTheme {
        WelfarePointCard(
            modifier = Modifier.padding(16.dp),
            point = HomeWelfarePoint(
                name = "Sample Welfare",
                backgroundColorValue = 4294343475L,
                fontColorValue = 4294312847L,
                desc = "잔여",
                point = "20,000",
                availablePoint = "150,000",
                pointDetailUrl = "",
                actionUrl = "",
                actionButtonText = "충전",
                cashBack = "30",
                incentive = "1,200",
                expiryData = "2026.12.31 소멸 예정",
                isExpiring = true,
                showWebViewButton = true,
                code = "WELFARE_125130909038",
            ),
            onClick = { },
            onPointDetail = { },
        )
    }
}
