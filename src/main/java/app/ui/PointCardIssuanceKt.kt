/*
 * Builds the two-choice selectors for the point card issuance screen, each bound to a
 * MutableLiveData<Boolean>. CardTypeSection and PrepaidTransportationSection draw a bold title and
 * a faded subtitle, then pass the same LiveData to UsageOptions, either directly or through
 * UsageCards. UsageOptions observes the value and writes false when the left option is tapped and
 * true when the right one is. It also slides a card under the chosen half. The card's size comes
 * from a row size measured into remembered state, so it stays zero-sized until the first layout
 * pass reports that size.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.livedata.observeAsState

/**
 * Reads the state's value. Called during composition, this read subscribes the caller to the
 * state, so a newly measured size recomposes the indicator.
 */
fun getContentSize(state: MutableState<IntSize>): IntSize {
    return state.value
}

@Preview
@Composable
fun PreviewCardTypeSection() {
    // Preview input starts at false, so the left option shows as selected and bold.
    val data = MutableLiveData<Boolean>()
    data.value = false

    CardTypeSection(data)
}

@Composable
fun CardTypeSection(data: MutableLiveData<Boolean>) {
    // Observed as nullable: until data holds a value this is null, and the subtitle choice below
    // then falls to the else branch just as false does.
    val isVisa by data.observeAsState()

    // The selector at the bottom passes true only for the first option's marker, so a small dot
    // follows the left label but not the right one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.point_card_issuance_card_type),
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.payco_black),
            fontSize = 20.dp.toSp(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        // A value of true picks the normal subtitle resource; false or null picks the other one.
        Text(
            text = stringResource(id = if (isVisa == true) R.string.point_card_issuance_card_type_normal_sub_title else R.string.point_card_issuance_card_type_visa_sub_title),
            modifier = Modifier
                .alpha(0.6f)
                .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.black),
            fontSize = 14.dp.toSp()
        )

        /**
         * 카드 종류 선택 영역.
         */
        UsageOptions(
            stringResource(id = R.string.point_card_issuance_card_type_used_visa), true,
            stringResource(id = R.string.point_card_issuance_card_type_not_used_visa), false,
            data,
            modifier = Modifier
                .padding(
                    start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp
                )
        )
    }
}

@Preview
@Composable
fun PreviewPrepaidTransportationSection() {
    val data = MutableLiveData<Boolean>()
    data.value = false

    // Starts at false, so the left option is the one shown selected.
    PrepaidTransportationSection(data)
}

@Composable
fun PrepaidTransportationSection(data: MutableLiveData<Boolean>) {
    // Same layout as CardTypeSection, but the title sits in a Row and the subtitle is fixed.
    // UsageCards draws the selector with no dot markers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
            ) {
            Text(
                text = stringResource(id = R.string.point_card_issuance_prepaid_transportation),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = R.color.payco_black),
                fontSize = 20.dp.toSp(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )
        }

        Text(
            text = stringResource(id = R.string.point_card_issuance_prepaid_transportation_sub_title),
            modifier = Modifier
                .alpha(0.6f)
                .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.black),
            fontSize = 14.dp.toSp()
        )

        /**
         * 선불 교통 사용 유무 선택 영역
         */
        UsageCards(
            stringResource(id = R.string.point_card_issuance_used),
            stringResource(id = R.string.point_card_issuance_not_used),
            data,
            modifier = Modifier
                .padding(
                    start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp
                )
        )

    }
}

@Preview
@Composable
fun PreviewUsageCards() {
    val data = MutableLiveData<Boolean>()
    data.value = false

    // Both marker flags are true, so the preview shows a dot after each label.
    UsageOptions(
        stringResource(id = R.string.point_card_issuance_used), true,
        stringResource(id = R.string.point_card_issuance_not_used), true,
        data
    )
}

@Composable
fun UsageCards(
    textUsed: String,
    textNotUsed: String,
    data: MutableLiveData<Boolean>,
    modifier: Modifier = Modifier
) {
    // Delegates with both marker flags false, so neither label gets a dot.
    UsageOptions(textUsed, false, textNotUsed, false, data, modifier)
}

@Composable
fun UsageOptions(
    textUsed: String,
    isUsedVisa: Boolean,
    textNotUsed: String,
    isUsedNormal: Boolean,
    data: MutableLiveData<Boolean>,
    modifier: Modifier = Modifier,
) {
    // This is null until data has a value. Null fails both the == false and == true checks below,
    // so the indicator sits on the right half and neither label is bold.
    val isUsedPrepaid by data.observeAsState()
    // Holds the inner size of the indicator row in pixels. It starts at IntSize.Zero and is
    // written by onSizeChanged below, and because it is remembered it survives recomposition.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Animates the slide, with a target of 0 for false and half the measured width otherwise. For
    // example, an inner row 320 dp wide gives a 160 dp target, so true moves a 160 dp card exactly
    // onto the right half. A width change also changes the target and reruns the animation.
    val indicatorOffset = animateDpAsState(
        targetValue = if (isUsedPrepaid == false) 0.dp else with(density) {
            getContentSize(contentSize).width.toDp() / 2
        }
    )

    // Rounded track whose two Row children overlap. The later child draws on top, so the labels
    // sit above the sliding card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                colorResource(id = R.color.payco_point_card_issuance_button_disabled_color),
                RoundedCornerShape(16.dp)
            ),
    ) {

        // Sliding indicator behind the selected option, half the measured row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(4.dp)
                .onSizeChanged {
                    // Measured after padding(4.dp), so this is the size inside the padding.
                    // Writing it triggers recomposition, which resizes the indicator.
                    contentSize.value = it
                }
        ) {
            // Size is half the measured width and the full measured height, converted from pixels
            // to dp. With the 64 dp track the inner height is 56 dp. Before the first measurement
            // both values are 0, so the card has no size.
            Card(
                modifier = Modifier
                    .then(with(LocalDensity.current) {
                        Modifier.size(
                            getContentSize(contentSize).width.toDp() / 2,
                            getContentSize(contentSize).height.toDp()
                        )
                    })
                    .absoluteOffset(x = indicatorOffset.value),
                shape = RoundedCornerShape(12.dp),
                elevation = 0.dp
            ) {
            }
        }

        // Two equal-weight halves that hold the tap targets and labels over the indicator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // The background is transparent so the indicator beneath shows through. The 4 dp outer
            // padding lines up with the indicator row's inset.
            Card(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 4.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = colorResource(id = android.R.color.transparent),
                elevation = 0.dp
            ) {
                // The whole left half is clickable. Tapping it writes false into data, and
                // observing that value moves the indicator to offset 0 and bolds this label.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { data.value = false },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bold only on an explicit false, matching the zero indicator offset.
                    Text(
                        text = textUsed,
                        fontWeight = if (isUsedPrepaid == false) FontWeight.Bold else FontWeight.Normal
                    )
                    // The marker dot is drawn only when the caller sets this flag.
                    if (isUsedVisa) {
                        Box(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(4.dp)
                                .background(colorResource(id = R.color.payco_black), CircleShape)
                        )
                    }
                }
            }

            Card(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = colorResource(id = android.R.color.transparent),
                elevation = 0.dp
            ) {
                // Tapping the right half writes true, which moves the indicator to half the width
                // and bolds this label.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { data.value = true },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bold only on true. The indicator reaches the right half for both true and
                    // null, so with null the card is shown there while neither label is bold.
                    Text(
                        text = textNotUsed,
                        fontWeight = if (isUsedPrepaid == true) FontWeight.Bold else FontWeight.Normal
                    )
                    // Adds a marker dot after the right label only when the caller sets this flag.
                    if (isUsedNormal) {
                        Box(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(4.dp)
                                .background(colorResource(id = R.color.payco_black), CircleShape)
                        )
                    }
                }
            }
        }
    }
}
