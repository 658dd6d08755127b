/*
 * Shows the fixed payment title drawable in a 145 by 32 dp box, with a content description decoded
 * at runtime from two keys derived from DispatchSeed.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PaymentTitleImageContent() {
    // FillWidth scales the image so its width matches 145 dp, and its height follows from the
    // aspect ratio.
    Image(
        painter = painterResource(com.nhn.sdk_visa.R.drawable.vts_payment_title_image),
        contentDescription = StringDecoder2.decodeWithKeyA(
            "",
            (DispatchSeed.get() xor -24995).toShort(),
            (DispatchSeed.get() xor -11870).toShort()
        ),
        modifier = Modifier
            .width(145.dp)
            .height(32.dp),
        contentScale = ContentScale.FillWidth

    )
}
