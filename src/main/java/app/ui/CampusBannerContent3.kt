/*
 * Shows one campus banner through CampusBannerCompose.showCampusBanner, passing a padded
 * full-width modifier, a text built at runtime from a cached seed and a mask table, the BLACK
 * banner type, the banner icon and UnitAction9.instance.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milevo.payapp.model.my.MyBizCampusBannerType

object CampusBannerContent3 {
    @Composable
    fun bannerContent() {
        CampusBannerCompose.showCampusBanner(
            modifier,
            run {
                // decodes the embedded string code point by code point
                val seed = SeedGenerator.cachedInt
                // The key comes only from SeedGenerator.cachedInt, so every position in the loop
                // shares the same key.
                val key = ((5084.inv() and seed) or (seed.inv() and 0x13dc)).toShort()
                // Each code point fills at most one slot, and a string never has more code points
                // than chars, so the array cannot overflow.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val value = codec.toCode(point)
                    // The mask cycles through ShortTable.values by index modulo the table size.
                    val mask = ShortTable.values[index % ShortTable.values.size]
                    codes[index] = codec.fromCode(((key + key + index) xor mask.toInt()) + value)
                    index++
                }
                // Only the first index slots were written, so the string is cut there and not at
                // the array length.
                String(codes, 0, index)
            },
            MyBizCampusBannerType.BLACK,
            painterResource(AppResources5.drawable.my_biz_banner_icon),
            UnitAction9.instance,
        )
    }
    private val modifier: Modifier
        get() = Modifier.padding(horizontal = 20.dp).fillMaxWidth()
}
