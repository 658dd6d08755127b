/*
 * Composes the dashboard state panel at full width. It rebuilds the panel's image resource string
 * from encoded text at run time and pairs it with a localized title.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun DashboardStateContent() {
    // 패널에 넘기는 문자열은 암호화된 형태로 보관되어 실행 시 복호화된다
    val seed = CipherKey.value()
    // Mixes the runtime seed with two fixed constants. The Short conversion then keeps only the
    // low 16 bits of the result.
    val key = (((-25096).inv() and seed) or (seed.inv() and 0x6207.inv())).toShort()
    val codes = IntArray("".length)
    val reader = EncodedText("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val shift = CharShift.of(codePoint)
        // Each code point is shifted back by three times the key plus its position, so the same
        // encoded character decodes differently at different positions.
        codes[count] = shift.encode(shift.decode(codePoint) - (key + key + key + count))
        count++
    }
    // Only the first count entries of codes hold decoded code points. The click callback does
    // nothing.
    ConstrainedGradientPanel(
        modifier = Modifier.fillMaxWidth(),
        imageRes = String(codes, 0, count),
        title = stringResource(id = R.string.couponsharepoint_home_dashboard_state_exist),
        callback = {
        }
    )
}
