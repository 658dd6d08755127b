/*
 * Builds a call-center contact block in Compose: a rounded surface whose content comes from a
 * stored lambda, and rows that show a phone icon next to the call-center number read from string
 * resources. Tapping a row hands that number and the current context to StartActivityByUrlAction.
 * The two row variants differ only in how the icon's content description is produced: one calls
 * CertificateUtil.decodeStringB, the other decodes inline, code point by code point.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.CertificateUtil
import app.ui.CharShifter
import app.ui.CodePointIterator
import app.ui.ComposableSingletons9
import app.ui.KeySeed
import app.ui.PaletteColors
import app.ui.PcgRandom
import app.ui.StartActivityByUrlAction
import app.ui.TextStyles
import app.ui.AppResources2
import app.AppResources5

@Composable
fun CallCenterSurface(
    modifier: Modifier
) {
    // The surface adds no children itself; ComposableSingletons9.contentLambda supplies its
    // content, and the caller's modifier sets size and padding.
    Surface(
        modifier = modifier,
        color = PaletteColors.paletteColor21,
        shape = RoundedCornerShape(20.dp),
        content = ComposableSingletons9.contentLambda
    )
}

@Composable
fun CallCenterRow(
    modifier: Modifier
) {
    // The context is read during composition because the click action needs it later, outside
    // composition.
    val context = LocalContext.current
    val callCenterPhone = stringResource(AppResources2.string.auth_biz_company_send_error_call_center_num)
    // The key is PcgRandom.nextLong() XORed with a constant and cut to 16 bits, then passed with
    // the string to decodeStringB.
    val contentDesc = CertificateUtil.decodeStringB("", (PcgRandom.nextLong() xor -11210).toShort())
    // The displayed number doubles as the click target, so editing that resource changes both the
    // label and the action.
    Row(
        modifier = modifier
            .clickable(onClick = StartActivityByUrlAction(callCenterPhone, context)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // FillBounds stretches the drawable into the 13dp square whatever its aspect ratio.
        Image(
            painter = painterResource(id = AppResources5.drawable.ic_tel),
            contentDescription = contentDesc,
            modifier = Modifier
                .size(13.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = callCenterPhone,
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyles.bodyStyle,
            color = PaletteColors.paletteColor04
        )
    }
}

@Composable
fun CallCenterRowWithModifier(
    modifier: Modifier
) {
    val context = LocalContext.current
    val callCenterPhone = stringResource(AppResources2.string.auth_biz_company_send_error_call_center_num)
    // Content description is decoded by shifting each code point by key plus index
    val descKey = (KeySeed.next() xor -17650).toShort()
    val encodedDesc = CodePointIterator("")
    // The UTF-16 length is never below the code point count, so descLength cannot overrun the
    // array.
    val descChars = IntArray("".length)
    var descLength = 0
    while (encodedDesc.hasNext()) {
        val codePoint = encodedDesc.nextCodePoint()
        val shifter = CharShifter.of(codePoint)
        // With descKey 5 at index 2 and toShift returning 10, the stored value is fromShift(17).
        descChars[descLength] = shifter.fromShift(descKey + descLength + shifter.toShift(codePoint))
        descLength++
    }
    // Only the filled prefix is used, since surrogate pairs leave unused slots at the end.
    val contentDesc = String(descChars, 0, descLength)
    Row(
        modifier = modifier
            .clickable(onClick = StartActivityByUrlAction(callCenterPhone, context)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = AppResources5.drawable.ic_tel),
            contentDescription = contentDesc,
            modifier = Modifier.size(13.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = callCenterPhone,
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyles.bodyStyle,
            color = PaletteColors.paletteColor04
        )
    }
}

@Composable
fun CallCenterSection() {
    // The section applies 20dp padding before full width, so the surface spans the width minus
    // 40dp.
    CallCenterSurface(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
    )
}
