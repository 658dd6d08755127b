/*
 * Draws a full-width rounded card that observes an amount held in LiveData and passes it to
 * CardContent, together with the title, the click handler and the enabled flag. Two previews build
 * sample cards. Each preview rebuilds its text by reading code points from a literal and shifting
 * each one by a key taken from DispatchSeed and its position.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

@Composable
fun PointCard(
    title: String,
    amount: MutableLiveData<String>,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // observeAsState subscribes while the card is composed and recomposes it when the amount
    // changes, starting from the LiveData's current value, which may be null.
    val amountCurrent by amount.observeAsState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(R.color.payco_point_card_issuance_user_input_form_background_color),
        elevation = 0.dp,
    ) {
        CardContent(
            enabled = enabled,
            onClick = onClick,
            amount = amountCurrent,
            title = title
        )
    }
}


@Preview
@Composable
fun PreviewFilledCard() {
    val amountKey = (DispatchSeed.get() xor 0x27fb).toShort()
    val amountCodes = IntArray("".length)
    val amountReader = CodePointReader("")
    var amountLength = 0
    while (amountReader.hasNext()) {
        val point = amountReader.next()
        val codec = CodePointCodec.forCodePoint(point)
        // Each value is offset by the key XORed with its index, so position 0 uses the key alone
        // and position 1 flips its lowest bit.
        amountCodes[amountLength] = codec.fromValue((amountKey.toInt() xor amountLength) + codec.toValue(point))
        amountLength++
    }
    val value1 = MutableLiveData<String>().apply {
        value = String(amountCodes, 0, amountLength)
    }
    PointCard(
        title = TextDecoder.decode("", (LabelKey.value() xor -28849).toShort()),
        amount = value1,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewEmptyCard() {
    // This LiveData is never given a value, so the card receives a null amount.
    val value1 = MutableLiveData<String>()
    val titleKey = (DispatchSeed.get() xor -14255).toShort()
    val titleStep = (DispatchSeed.get() xor -30914).toShort()
    val titleCodes = IntArray("".length)
    val titleReader = CodePointReader("")
    var titleLength = 0
    while (titleReader.hasNext()) {
        val point = titleReader.next()
        val codec = CodePointCodec.forCodePoint(point)
        // Here the offset is subtracted and mixes the index times the step with the key, so
        // position 0 subtracts the key itself.
        titleCodes[titleLength] = codec.fromValue(codec.toValue(point) - ((titleLength * titleStep) xor titleKey.toInt()))
        titleLength++
    }
    PointCard(title = String(titleCodes, 0, titleLength), amount = value1, onClick = {})
}
