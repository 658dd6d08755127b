/*
 * Renders a row of three pill-shaped buttons for choosing an ID card type, driven by a
 * MutableLiveData that holds the current choice. CardTypeRow observes that LiveData as Compose
 * state, marks the button whose enum constant matches the current value as selected, and gives
 * each button a click handler built around the same LiveData. CardTypeButton draws one button and
 * picks its background color from the selection flag. Button labels are not literals; they are
 * computed at runtime from lR() results. The two previews compose these with fixed input.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType.ALIEN_REGISTRATION_CARD
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType.DRIVER_LICENSE
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType.RESIDENCE_CARD

@Preview(name = "신분증 종류가 표시되어 있는 Preview (주민카드, 운전면허증)", showBackground = true)
@Composable
fun PreviewCardTypeRow() {
    // The value is set before composition because observeAsState yields null for an unset LiveData
    // and the row would then draw nothing; here the residence card button shows as selected.
    val liveData = MutableLiveData<PaycoPointCardIssuanceIdCardType>()
    liveData.value = RESIDENCE_CARD

    CardTypeRow(cardTypeLiveData = liveData)
}

@Composable
fun CardTypeRow(
    cardTypeLiveData: MutableLiveData<PaycoPointCardIssuanceIdCardType>,
) {
    // This triggers a recomposition whenever the LiveData changes, and it holds null until the
    // LiveData has a value.
    val idCardTypeState = cardTypeLiveData.observeAsState()

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // While the state is null the whole body is skipped, so an unset LiveData leaves an empty
        // Row.
        idCardTypeState.value?.let { idCardType ->
            // Button labels are decoded at runtime
            val firstShift = (TJ.lR() xor 0xfffff3a8.toInt()).toShort()
            // The third argument to fCQ.Kl has the form (m and t) or (t.inv() and m.inv()), which
            // is the complement of t xor m. It uses a second lR() result.
            val tjValue = TJ.lR()
            CardTypeButton(
                isSelected = idCardType == RESIDENCE_CARD,
                label = fCQ.Kl("", firstShift, (((-8547).inv() and tjValue) or (tjValue.inv() and 0x2162.inv())).toShort()),
                onClick = ResidenceCardSelector(cardTypeLiveData)
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The two constants in the key expression below are the same value, so the key is
            // sjValue xor 0x4f43, cut to a Short.
            val sjValue = sJ.lR()
            CardTypeButton(
                isSelected = idCardType == DRIVER_LICENSE,
                label = rCQ.ZR("", ((20291.inv() and sjValue) or (sjValue.inv() and 0x4f43)).toShort()),
                onClick = DriverLicenseSelector(cardTypeLiveData)
            )

            Spacer(modifier = Modifier.width(6.dp))
            val wdValue = Wd.lR()
            // (w or c) and (w.inv() or c.inv()) equals w xor c, and 0x1257 equals 4695, so the key
            // is wdValue xor 0x1257 truncated to 16 bits.
            val key = ((wdValue or 0x1257) and (wdValue.inv() or 4695.inv())).toShort()
            // The array is sized to the char count. A code point never takes fewer than one char,
            // so index never exceeds that size, and String(codes, 0, index) reads only filled
            // slots.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // The mask cycles by position. For example, if Vl.lR has 4 entries, index 4 reuses
                // entry 0.
                val mask = Vl.lR[index % Vl.lR.size].toInt()
                // Each code point is shifted in the codec's code space by mask xor (2 * key +
                // index), then turned back into a code point.
                codes[index] = glyph.fromCode(glyph.toCode(codePoint) + (mask xor (key + key + index)))
                index++
            }
            CardTypeButton(
                isSelected = idCardType == ALIEN_REGISTRATION_CARD,
                label = String(codes, 0, index),
                onClick = SetAlienCardTypeAction(cardTypeLiveData)
            )
        }
    }
}

@Composable
fun CardTypeButton(
    isSelected: Boolean,
    label: String,
    onClick: (() -> Unit)
) {
    // A 100.dp corner radius is more than half the 42.dp height, so the ends are fully rounded;
    // the width follows the label.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .height(42.dp),
        shape = RoundedCornerShape(100.dp),
        backgroundColor = colorResource(
            id = if (isSelected) {
                // Selected buttons are black and unselected ones use the disabled-button color.
                // The same flag is also passed to ClickableTextItem.
                R.color.payco_black
            } else {
                R.color.payco_point_card_issuance_button_disabled_color
            }
        ),
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Only the text item receives onClick; the Card itself is given no click handler.
            ClickableTextItem(
                isSelected = isSelected,
                onClick = onClick,
                text = label
            )
        }
    }
}

@Preview(name = "활성화된 신분증 종류 선택 버튼", showBackground = true)
@Composable
fun PreviewCardTypeButton() {
    // The key has the same xor shape as in CardTypeRow: sjValue xor 0x283d, where 0x283d equals
    // 10301.
    val sjValue = sJ.lR()
    CardTypeButton(
        isSelected = true,
        label = rCQ.LR("", ((sjValue or 0x283d) and (sjValue.inv() or 10301.inv())).toShort()),
        onClick = NoOpAction16.EMPTY_ACTION
    )
}
