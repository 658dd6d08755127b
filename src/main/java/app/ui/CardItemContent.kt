/*
 * Draws one card cell as a composable object: a flip card, a sold-out stamp when it applies, and
 * the card name. selectedState picks the visible side and goes to the side-select action.
 * checkedState turns flip rotation on and goes to the front click handler. Because the class
 * implements a composable function type, an instance can be passed wherever a composable lambda is
 * expected.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milevo.payapp.R

internal class CardItemContent(
    private val item: CardInfo3?,
    private val selectedState: MutableState<CardSide>,
    private val checkedState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val cardSide = CardSelectScreens.getCardSide(selectedState)
        val flipRotateEnabled = checkedState.value

        // 1) 플립 카드
        CardSelectScreens.FlipCardWithSides(
            flipped = cardSide,
            flipRotateEnabled = flipRotateEnabled,
            selectCardSide = CardSideSelectAction(item, selectedState),
            modifier = Modifier
                .layoutId("")
                .alpha(if ("" == item?.status) SOLD_OUT_ALPHA else FULL_ALPHA)
                .width(180.dp)
                .height(284.dp),

            frontContent = ReserveRegistContent(item),
            backContent = ImageBackgroundComposable(item),
            onClickFront = remember {
                // remember without keys keeps the instance built on first composition, so it stays
                // bound to the checkedState passed in then.
                MarkStateTrueLambda(checkedState)
            }
        )

        // 2) 매진 시 스탬프
        if ("" == item?.status) {
            // Uses the same status test that dims the card, so the stamp and the 0.3 alpha appear
            // together; a null item fails the test, so the card stays fully opaque and shows no
            // stamp.
            Image(
                painter = painterResource(id = R.drawable.point_card_sold_out_stamp),
                contentDescription = "",
                modifier = Modifier
                    .layoutId("")
                    .size(98.dp),
            )
        }

        // 3) 카드 이름 텍스트
        Text(
            modifier = Modifier
                .layoutId("")
                .fillMaxWidth()
                .wrapContentHeight(),
            text = item?.name ?: "",
            textAlign = TextAlign.Center,
            style = TextStyles.cardTitle,
            color = colorResource(id = R.color.pds_payco_black_dark)
        )
    }

    private companion object {
        /**
         * Alpha for a sold-out card, so it looks faded next to full-opacity cards.
         */
        const val SOLD_OUT_ALPHA = 0.3f
        const val FULL_ALPHA = 1f
    }
}
